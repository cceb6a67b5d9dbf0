/*
 * Shows a start button for the animal quiz, with an interstitial ad in front of it when one is
 * ready. onCreate creates the ad and sends one load request last. Each click either shows the
 * loaded ad and opens Animal once the ad closes, or opens Animal at once if no ad has loaded.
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

public class AnimalApp extends AppCompatActivity {
    Button animalBtn;InterstitialAd interstitialAdAnimal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_app);
        //Interstitial AD Animals

        interstitialAdAnimal = new InterstitialAd(this);
        interstitialAdAnimal.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));


        animalBtn =(Button) findViewById(R.id.aniBtnId);

        animalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // isLoaded is false until the request from the end of onCreate has filled, so an
                // early tap goes straight to Animal without an ad.
                if(interstitialAdAnimal != null && interstitialAdAnimal.isLoaded()){
                    interstitialAdAnimal.show();
                }else{
                    Intent animalIntent = new Intent(AnimalApp.this,Animal.class);
                    startActivity(animalIntent);

                }
                // The listener is attached again on every click and opens Animal only after a
                // shown ad is closed, so the quiz starts either way.
                interstitialAdAnimal.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent animalIntent = new Intent(AnimalApp.this,Animal.class);
                        startActivity(animalIntent);
                    }
                });
            }
        });

        //Adding Request
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAdAnimal.loadAd(adRequest);
    }
}
