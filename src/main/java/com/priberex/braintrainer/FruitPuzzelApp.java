/*
 * Shows the fruit puzzle start screen with an interstitial ad. Tapping the start button shows the
 * ad if one is ready, and otherwise opens FruitPuzzel directly. A listener set on the tap opens
 * FruitPuzzel when the ad closes, so either way the user reaches the puzzle.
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

public class FruitPuzzelApp extends AppCompatActivity {
    Button fruitBtnApp;

    InterstitialAd fruitIntersatial;

      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruit_puzzel_app);

        fruitIntersatial = new InterstitialAd(this);
        fruitIntersatial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

        fruitBtnApp = (Button) findViewById(R.id.fruitBtnId);

        fruitBtnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the ad has not finished loading, the tap skips the ad.
                if(fruitIntersatial != null && fruitIntersatial.isLoaded()) {
                    fruitIntersatial.show();
                }else {
                    Intent fruitIntent = new Intent(FruitPuzzelApp.this, FruitPuzzel.class);
                    startActivity(fruitIntent);
                }

                // Registered on each tap; when a shown ad is dismissed, onAdClosed opens the
                // puzzle.
                fruitIntersatial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent fruitIntent = new Intent(FruitPuzzelApp.this, FruitPuzzel.class);
                        startActivity(fruitIntent);
                    }
                });

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The only ad request is made here in onCreate.
        fruitIntersatial.loadAd(adRequest);
    }
}
