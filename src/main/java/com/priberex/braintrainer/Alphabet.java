/*
 * Runs a timed letter quiz: each question shows a capital letter and four word buttons, one of
 * which is the word that starts with that letter. playAgain resets the counters, draws the first
 * question and starts a RoundTimer. That timer counts down on screen and, at the end, hides the
 * game area and opens TestActivity with the number answered and the score. generateQuestion fills
 * answers and correctLocation, which chooseAnswer reads to score a tap before it draws the next
 * question. The banner ad and the timer follow the activity's pause, resume and destroy calls.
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

public class Alphabet extends AppCompatActivity {
    TextView questionText; TextView timertext;Button btn0; Button btn1; Button btn2;Button btn3;AdView alphaAd;
    Button goButton; Button playAgainBtn;RelativeLayout relativeLayout; ImageView correctImage; ImageView imageView;
    TextView stringdataId;

    /**
     * alpha and words are read with one index: the letter comes from randomLocation, and a wrong
     * word is skipped only at that same index. So word k must begin with letter k, or the right
     * word can also land in a wrong slot.
     */
    String[] alpha = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R",
            "S","T","U","V","W","X","Y","Z"};
    String[] words ={"APPLE","BALL","CAT","DOG","ELEPHANT","FLAG","GIRL","HEN","INK-POTR","JOKKER","KITE","LEMP",
                "MONKEY","NOSE","OWL","PENT","QUEEN","RABBIT","SUN","TREE","UMBRELLA","VAN","WAX","XERA","YO YO","ZEBRA"} ;
    int[] images = new int[]{R.drawable.apple,R.drawable.mango,R.drawable.banana,R.drawable.orang,R.drawable.peach,
            R.drawable.black_current,R.drawable.blackberry,R.drawable.blueberry,R.drawable.cherry
            ,R.drawable.coconut,R.drawable.figs,R.drawable.grapes,R.drawable.pomigrant,
            R.drawable.watermellon,R.drawable.kiwi,R.drawable.rusburry,R.drawable.guava,R.drawable.lemon
            ,R.drawable.lime,R.drawable.plum,R.drawable.passion_fruit,R.drawable.pineapple,
            R.drawable.pear,R.drawable.strabery};
    boolean gameisActive =true;  RoundTimer countDownTimer; long timer;
    ArrayList<String> answers = new ArrayList<String>();int score = 0;
    int numberofQuestion = 0;GridLayout gridLayout;int correctLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet);
        //Banner AD
        alphaAd = (AdView) findViewById(R.id.adView_alpha);

        AdRequest adRequest = new AdRequest.Builder().build();
        alphaAd.loadAd(adRequest);

        Typeface custom = Typeface.createFromAsset(getAssets(),"fonts/ravie.ttf");
        Typeface britanic = Typeface.createFromAsset(getAssets(),"fonts/britanic.ttf");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

        goButton = (Button) findViewById(R.id.startBtnId);
        questionText = (TextView) findViewById(R.id.sumId);
        btn0 = (Button) findViewById(R.id.button);
        btn1 = (Button) findViewById(R.id.button1);
        btn2 = (Button) findViewById(R.id.button2);
        btn3 = (Button) findViewById(R.id.button3);

        btn0.setTypeface(britanic);
        btn1.setTypeface(britanic);
        btn2.setTypeface(britanic);
        btn3.setTypeface(britanic);
        questionText.setTypeface(custom);
        timertext = (TextView) findViewById(R.id.timerId);
        playAgainBtn = (Button) findViewById(R.id.playagainId);
        gridLayout   = (GridLayout) findViewById(R.id.gridlayoutId);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeIdMain);
        correctImage = (ImageView) findViewById(R.id.correctImageId);

        // Running playAgain here creates countDownTimer before onResume calls start on it and
        // before onPause cancels it.
        playAgain(findViewById(R.id.playagainId));
    }

    //Ending ADs
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if(alphaAd != null){
            alphaAd.destroy();
        }
    }
    //On Resume Method
    @Override
    protected void onResume() {
        super.onResume();
        if(alphaAd != null){
            alphaAd.resume();
        }
        // start() goes on with the time left when onPause cancelled the round, and does
        // nothing once the round has ended. onResume also runs right after onCreate; start()
        // then replaces the running countdown instead of adding a second one.
        countDownTimer.start();
    }
    //On-Pause-Method

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling keeps the round from ending, and TestActivity from opening, while the screen
        // is paused.
        countDownTimer.cancel();
        alphaAd.pause();

    }

    //Start Again
    public void playAgain(View view){
        // Showing relativeLayout and hiding playAgainBtn undoes what onFinish did, so the same
        // screen can host another round.
        relativeLayout.setVisibility(View.VISIBLE);
        gameisActive =true;
        score =0;
        numberofQuestion = 0;
        timertext.setText("30s");
        correctImage.setImageResource(R.mipmap.blank);//Blank image
        playAgainBtn.setVisibility(View.INVISIBLE);



        generateQuestion();
         // The round length is written directly as 31000 ms, one second over the 30s label set
         // just above.
         countDownTimer = new RoundTimer(31000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                timertext.setText(String.valueOf(millisUntilFinished/ 1000) + "s");
            }

            @Override
            public void onFinish() {
                playAgainBtn.setVisibility(View.VISIBLE);
                timertext.setText("0s");
                relativeLayout.setVisibility(View.INVISIBLE);

                // The results go to TestActivity as strings under total and marks. total counts
                // answered questions, not the one left on screen.
                Intent alphaintent = new Intent(Alphabet.this,TestActivity.class);
                alphaintent.putExtra("total",Integer.toString(numberofQuestion));
                alphaintent.putExtra("marks",Integer.toString(score));
                startActivity(alphaintent);

            }
        }.start();

    }

    public void generateQuestion(){
        Random random = new Random();
        // Letter position
        int randomLocation = random.nextInt(alpha.length);
        //Place of Alphabet
        questionText.setText(alpha[randomLocation] + " For = ? ");
        random.nextInt(words.length);
         correctLocation = random.nextInt(4);
        answers.clear();

        for (int i = 0; i < 4; i++){
            if (i == correctLocation){
                // This loop indexes words by alpha.length, so the two arrays must have
                // the same length. Exactly one word matches the letter, which keeps answers at
                // four entries.
                for (int k = 0; k< alpha.length; k++) {
                    if (alpha[randomLocation].charAt(0) == words[k].charAt(0)){
                       answers.add(words[k]);
                    }
                }

            }
            else {
                // A wrong word is redrawn only when it falls on the letter's own index, so two
                // wrong buttons can show the same word.
                int incorect =random.nextInt(words.length);
                while (incorect == randomLocation){
                    incorect = random.nextInt(words.length);
                }
                answers.add(words[incorect]);
            }

        }
        btn0.setText(answers.get(0));
        btn1.setText(answers.get(1));
        btn2.setText(answers.get(2));
        btn3.setText(answers.get(3));

    }

    public void chooseAnswer(View view){

        // Buttons are told apart by their tag, which must equal their slot number as a string.
        // After a tap, numberofQuestion rises and a new letter is drawn right away, whether or not
        // the tap scored.
        if(view.getTag().toString().equals(Integer.toString(correctLocation))){
            score++;
            correctImage.setImageResource(R.mipmap.correct_ans);//Correct

        }else{
            correctImage.setImageResource(R.mipmap.incorrect_ans);//Incorrect
        }
        numberofQuestion++;
        generateQuestion();
    }

}
