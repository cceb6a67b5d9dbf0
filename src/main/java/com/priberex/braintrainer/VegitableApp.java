/*
 * Entry screen for the vegetable quiz. An interstitial ad is requested at creation, and pressing
 * the start button shows the ad if it has loaded or else opens Vegitable at once. When a shown ad
 * is closed, the listener set in the click handler opens Vegitable, so the quiz starts in both
 * cases.
 */
package com.priberex.braintrainer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class VegitableApp extends AppCompatActivity {
    Button vegiAppBtn;
    InterstitialAd vegIntersatial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegitable_app);
        vegIntersatial=new InterstitialAd(this);
        vegIntersatial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

        vegiAppBtn = (Button) findViewById(R.id.vegBtnId);

        vegiAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(vegIntersatial !=null && vegIntersatial.isLoaded())
                {
                    vegIntersatial.show();
                }
                else
                {
                    Intent vegaIntent = new Intent(VegitableApp.this, Vegitable.class);
                    startActivity(vegaIntent);
                }
                // Replaced on every click. If the ad was not loaded, Vegitable has already been
                // started above, and this listener only matters on a later click that shows the
                // ad.
                vegIntersatial.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent vegaIntent = new Intent(VegitableApp.this, Vegitable.class);
                        startActivity(vegaIntent);
                    }
                });
            }
        });
        // A single request is made at creation; until it completes, isLoaded() is false and clicks
        // open the quiz without an ad.
        AdRequest request=new AdRequest.Builder().build();
        vegIntersatial.loadAd(request);
    }
}
