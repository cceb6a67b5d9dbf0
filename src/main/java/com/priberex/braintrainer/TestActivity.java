/*
 * Shows the result of a finished quiz round from the total and marks string extras that Multiply
 * and Subtract send. It displays the marks out of the total in a custom font and requests an
 * interstitial ad at the end of onCreate. The play-again button shows the ad if it has loaded and
 * otherwise finishes this screen; closing the ad finishes it too.
 */
package com.priberex.braintrainer;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TestActivity extends AppCompatActivity {

    TextView marks;
    Button playagain;
    InterstitialAd interstitialAdTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        interstitialAdTest=new InterstitialAd(this);
        interstitialAdTest.setAdUnitId("YOUR_RESULT_INTERSTITIAL_AD_UNIT_ID");
        //actionbar//
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));
        //actionbar ends
        marks=(TextView)findViewById(R.id.marksId);
        Typeface face= Typeface.createFromAsset(getAssets(),"fonts/britanic.ttf");
        marks.setTypeface(face);

        Intent in=getIntent();
        // Both extras are read as strings; a missing one gives null, which string concatenation
        // prints as the text null.
        String totalQuestions=in.getStringExtra("total");
        String totalScore=in.getStringExtra("marks");
        // With total "12" and marks "9" this shows "Your Marks" and, on the next line, "9 Out of
        // 12".
        marks.setText("Your Marks  \n"+totalScore +" Out of "+totalQuestions);

        playagain=(Button)findViewById(R.id.button4);
        playagain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if(interstitialAdTest!=null && interstitialAdTest.isLoaded()){
                    interstitialAdTest.show();
                }else{
                    // Finishing returns to the quiz screen that started this one, where the round
                    // has ended and the play-again button is visible.
                    finish();
                }
                // Attached during the click, after show(); closing the ad finishes this screen, so
                // both paths lead back.
                interstitialAdTest.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        finish();
                    }

                });

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAdTest.loadAd(adRequest);

    }
}
