/*
 * Shows a start button for the alphabet quiz, with an interstitial ad in front of it when one is
 * ready. onCreate creates the ad and sends its single load request last. Each click either shows
 * the loaded ad, with Alphabet opened once the ad closes, or opens Alphabet at once.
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

public class AlphabetApp extends AppCompatActivity {
    Button alphaApp;InterstitialAd interstitialAdAlpa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_app);
        interstitialAdAlpa = new InterstitialAd(this);
        interstitialAdAlpa.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));


        alphaApp = (Button) findViewById(R.id.aplhaBtnId);

        alphaApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // isLoaded stays false until the request sent at the end of onCreate has filled,
                // so taps before then open Alphabet with no ad.
                if(interstitialAdAlpa != null && interstitialAdAlpa.isLoaded()){
                    interstitialAdAlpa.show();
                }else{
                    Intent alphaIntent = new Intent(AlphabetApp.this,Alphabet.class);
                    startActivity(alphaIntent);

                }
                // The listener is set again on each click and opens Alphabet only when a shown ad
                // is closed, so the quiz starts in either case.
                interstitialAdAlpa.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent alphaIntent = new Intent(AlphabetApp.this,Alphabet.class);
                        startActivity(alphaIntent);
                    }
                });

            }
        });

//Adding Request
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAdAlpa.loadAd(adRequest);
    }

    }
