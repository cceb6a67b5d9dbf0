/*
 * Shows the opening screen, whose button leads to the Addition screen, with an interstitial ad in
 * between when one is ready. onCreate requests the ad once, as its last step. A click shows the ad
 * if it has loaded and otherwise starts Addition directly.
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

public class StartApp extends AppCompatActivity {

    Button startapp;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_app);
        interstitialAd =new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_START_INTERSTITIAL_AD_UNIT_ID");

        //actionbar//
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));
        //actionbar ends
        startapp=(Button)findViewById(R.id.startBtnId);
        startapp.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {


                if(interstitialAd!=null && interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else{
                    Intent addition=new Intent(StartApp.this,Addition.class);
                    startActivity(addition);
                }
               // Set during the same click as show(), this listener makes closing the ad start
               // Addition, so both paths end on the same screen.
               interstitialAd.setAdListener(new AdListener(){
                   @Override
                   public void onAdClosed() {
                       Intent addition=new Intent(StartApp.this,Addition.class);
                       startActivity(addition);
                    }

               });
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

}
