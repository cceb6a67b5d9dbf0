/*
 * Shows a screen whose button leads into the subtraction quiz, with an interstitial ad shown first
 * when one has loaded. onCreate requests the ad once, as its final step. A click shows the loaded
 * ad, or otherwise opens Subtract directly.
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

public class SubtractApp extends AppCompatActivity {

    Button subtractapp;
    InterstitialAd subIntersatial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtract_app);
        subIntersatial=new InterstitialAd(this);
        subIntersatial.setAdUnitId("YOUR_SUBTRACT_INTERSTITIAL_AD_UNIT_ID");


        //actionbar//
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));
        //actionbar ends

        subtractapp=(Button)findViewById(R.id.subBtnId);
        subtractapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(subIntersatial!=null && subIntersatial.isLoaded()){
                    subIntersatial.show();
                }else{
                    Intent subIntent=new Intent(SubtractApp.this,Subtract.class);
                    startActivity(subIntent);
                }
                // The listener is attached during the click, after show(); when the ad is closed
                // it opens Subtract, so the player reaches the quiz whether or not an ad appeared.
                subIntersatial.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        Intent subIntent=new Intent(SubtractApp.this,Subtract.class);
                        startActivity(subIntent);

                    }


                });


            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        subIntersatial.loadAd(adRequest);

    }
}
