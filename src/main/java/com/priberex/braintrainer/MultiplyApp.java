/*
 * Shows a screen whose button leads into the multiplication quiz, putting an interstitial ad in
 * between when one is ready. The ad is requested once, at the end of onCreate. A click shows the
 * ad if it has loaded; otherwise it opens Multiply straight away.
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

public class MultiplyApp extends AppCompatActivity {

    Button multiBtnApp;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiply_app);
        interstitialAd =new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_MULTIPLY_INTERSTITIAL_AD_UNIT_ID");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

        multiBtnApp=(Button)findViewById(R.id.multiBtnId);
        multiBtnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(interstitialAd!=null && interstitialAd.isLoaded()){
                    interstitialAd.show();
                }else{
                    Intent multiplyIntent=new Intent(MultiplyApp.this,Multiply.class);
                    startActivity(multiplyIntent);
                }
                // The listener is attached during the click, after show(); closing the ad then
                // opens Multiply, so the player reaches the quiz on either path.
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        Intent multiplyIntent=new Intent(MultiplyApp.this,Multiply.class);
                        startActivity(multiplyIntent);

                    }


                });

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }
}
