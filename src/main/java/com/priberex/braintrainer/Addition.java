/*
 * Runs a timed addition quiz on one screen. playAgain clears the score and question count, shows
 * the first question and starts a RoundTimer. Its ticks update the seconds label, and its finish
 * hides the game area, shows the play-again button and opens TestActivity with the totals.
 * generateQuestion writes a sum of two random numbers, places the result on one of four buttons
 * and keeps that slot in correctLocation. chooseAnswer checks the tapped button against that slot,
 * updates the score and the feedback image, then draws the next question. The lifecycle methods
 * pause, resume and destroy the banner ad and cancel or restart the timer.
 */
package com.priberex.braintrainer;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class Addition extends AppCompatActivity {
    TextView questionText; TextView timertext;Button btn0; Button btn1; Button btn2;Button btn3;
    Button goButton; Button playAgainBtn;RelativeLayout relativeLayout; ImageView correctImage;
    /**
     * answer holds the four choices in button order and is rebuilt by each generateQuestion call;
     * slot correctLocation has the sum and the other three hold wrong values.
     */
    ArrayList<Integer> answer = new ArrayList<Integer>();int score = 0;
    /**
     * countTimer is 31000 ms, one second more than the 30s label shown at the start. onTick
     * divides by 1000 with integer division, so 30999 ms, for example, shows as 30s.
     */
    boolean gameisActive =true;  RoundTimer countDownTimer; long countTimer = 31000;
    int numberofQuestion = 0;GridLayout gridLayout; AdView mAdView;
    int correctLocation; TextView labelCorrect; TextView totalNumerofQuestion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition);

        //Banner AD
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

       ActionBar actionBar = getSupportActionBar();
       actionBar.setDisplayShowTitleEnabled(false);
       actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

       Typeface custom = Typeface.createFromAsset(getAssets(),"fonts/ravie.ttf");

        goButton = (Button) findViewById(R.id.startBtnId);
        questionText = (TextView) findViewById(R.id.sumId);
        btn0 = (Button) findViewById(R.id.button);
        btn1 = (Button) findViewById(R.id.button1);
        btn2 = (Button) findViewById(R.id.button2);
        btn3 = (Button) findViewById(R.id.button3);

        btn0.setTypeface(custom);
        btn1.setTypeface(custom);
        btn2.setTypeface(custom);
        btn3.setTypeface(custom);
        questionText.setTypeface(custom);

        timertext = (TextView) findViewById(R.id.timerId);

        playAgainBtn = (Button) findViewById(R.id.playagainId);
        gridLayout   = (GridLayout) findViewById(R.id.gridlayoutId);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeIdMain);
        correctImage = (ImageView) findViewById(R.id.correctImageId);


        // Starting the first round here makes countDownTimer non-null before onResume and onPause
        // use it. playAgain does not read its view argument.
        playAgain(findViewById(R.id.playagainId));

    }

    //Start Game Again
    public void playAgain(View view){
        relativeLayout.setVisibility(View.VISIBLE);
        gameisActive =true;
        score =0;
        numberofQuestion = 0;
        timertext.setText("30s");
        correctImage.setImageResource(R.mipmap.blank);//Blank image
        playAgainBtn.setVisibility(View.INVISIBLE);

        // The first question is on screen before the countdown begins, and score and
        // numberofQuestion are already zero for it.
        generateQuestion();
         // This replaces countDownTimer, which is the timer onPause cancels and onResume continues.
         countDownTimer = new RoundTimer(countTimer,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timertext.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                playAgainBtn.setVisibility(View.VISIBLE);
                timertext.setText("0s");
                relativeLayout.setVisibility(View.INVISIBLE);

                // numberofQuestion counts answered questions only, so the question still showing
                // when time runs out is not in total. Both extras are sent as strings.
                Intent intent = new Intent(Addition.this,TestActivity.class);
                intent.putExtra("total",Integer.toString(numberofQuestion));
                intent.putExtra("marks",Integer.toString(score));
                startActivity(intent);

            }
        }.start();
    }
    //Random Generate
    public void generateQuestion(){
        Random random = new Random();

        // Both addends are 0 to 20, so the sum is 0 to 40, the same range that nextInt(41) gives
        // the wrong answers. For example, 7+12 puts 19 at correctLocation.
        int valueOne = random.nextInt(21);
        int valueTwo = random.nextInt(21);
        questionText.setText(Integer.toString(valueOne) + "+" + Integer.toString(valueTwo) +" = ?");

         correctLocation = random.nextInt(4);
        answer.clear();

        for (int i = 0; i < 4; i++){
            if (i == correctLocation){
                answer.add(valueOne+valueTwo);

            }
            else {
                int incorrectAnswer = random.nextInt(41);
                // A value is redrawn only while it equals the sum, so wrong answers can repeat
                // each other but never match the right one.
                while (incorrectAnswer == valueOne+valueTwo){
                    incorrectAnswer = random.nextInt(41);
                }
                answer.add(incorrectAnswer);
            }

        }

        btn0.setText(Integer.toString(answer.get(0)));
        btn1.setText(Integer.toString(answer.get(1)));
        btn2.setText(Integer.toString(answer.get(2)));
        btn3.setText(Integer.toString(answer.get(3)));

    }
    //ON Button Press Function
    public void chooseAnswer(View view){

        // Each button's tag must be its slot as a string, "0" to "3" for btn0 to btn3. Tapping the
        // button tagged "2" when correctLocation is 2 adds one to score.
        if(view.getTag().toString().equals(Integer.toString(correctLocation))){
            score++;
            correctImage.setImageResource(R.mipmap.correct_ans);//Correct

        }else{
            correctImage.setImageResource(R.mipmap.incorrect_ans);//Incorect
        }
             numberofQuestion++;
             generateQuestion();


    }

    //Ending ADs
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if(mAdView != null){
            mAdView.destroy();
        }
    }
//On Pause Method
    @Override
    protected void onPause() {
        super.onPause();
        mAdView.pause();
        // Cancelling keeps the round from finishing, and TestActivity from opening, while this
        // screen is not in front.
        countDownTimer.cancel();

    }
//On Resume Method
    @Override
    protected void onResume() {
        super.onResume();
        if(mAdView != null){
            mAdView.resume();
        }
        // start() goes on with the time left when onPause cancelled the round, and does
        // nothing once the round has ended. onResume also runs right after onCreate; start()
        // then replaces the running countdown instead of adding a second one.
        countDownTimer.start();
    }
}
