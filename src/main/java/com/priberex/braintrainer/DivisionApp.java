/*
 * Shows the division start screen with an interstitial ad. Tapping the start button shows the ad
 * if one has loaded, and otherwise opens the Division quiz directly. The ad listener opens
 * Division when the ad is closed, so both paths lead to the quiz.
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

public class DivisionApp extends AppCompatActivity {
    InterstitialAd divIntersatial;

    Button divApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_division_app);

        divIntersatial = new InterstitialAd(this);
        divIntersatial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

        divApp = (Button) findViewById(R.id.divBtnId);

        divApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If no ad has loaded yet, the tap goes straight to the quiz.
                if(divIntersatial != null && divIntersatial.isLoaded()) {
                    divIntersatial.show();
                }else {
                    Intent divIntent = new Intent(DivisionApp.this, Division.class);
                    startActivity(divIntent);
                }

                // The listener is registered on every tap; closing a shown ad is what starts
                // Division.
                divIntersatial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent divIntent = new Intent(DivisionApp.this, Division.class);
                        startActivity(divIntent);
                    }
                });

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested once, when the screen is created.
        divIntersatial.loadAd(adRequest);
    }
}
