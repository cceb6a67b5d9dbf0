/*
 * Runs a timed picture quiz: each question shows an animal image and four name buttons, one of
 * which is its name. playAgain resets the counters, draws the first question and starts a
 * RoundTimer. That timer updates the seconds label and, when it ends, hides the game area and
 * opens TestActivity with the number answered and the score. generateQuestion uses one index for
 * both the picture and the correct name, fills the other slots from a pool of other names, and
 * records the right slot in correctLocation for chooseAnswer. The banner ad and the timer follow
 * the activity's pause, resume and destroy calls.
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

public class Animal extends AppCompatActivity {
    TextView timertext;Button btn0; Button btn1; Button btn2;Button btn3;ImageView imageView;
    Button goButton; Button playAgainBtn;RelativeLayout relativeLayout; ImageView correctImage;
    boolean gameisActive =true;  RoundTimer countDownTimer;
    ArrayList<String> answers = new ArrayList<String>();int score = 0;
    /**
     * names holds only the correct answers. The wrong choices come from a separate pool in
     * generateQuestion that shares none of these names.
     */
    String[] names = {"Cat","Cow","Dianosour","Dog","Elephant","Frog","Hen","Horse","Kangroo","Lion",
            "Mairincow","Monkey","Penguin","Rat","Scorpian","Snake","Squral","Turtal","Zebra"};

    /**
     * The order must match names, because one random index selects both the picture and the
     * correct name.
     */
    int[] images = new int[]{R.drawable.cat,R.drawable.cows,R.drawable.dianosours,R.drawable.dogs,R.drawable.elephant,
        R.drawable.frog,R.drawable.hen,R.drawable.horses,R.drawable.kangroo,R.drawable.lion,
            R.drawable.mairincow,R.drawable.monkey,R.drawable.penguin,R.drawable.rat,
            R.drawable.scorpian,R.drawable.snak,R.drawable.squral,R.drawable.turtles,R.drawable.zebras};

    int numberofQuestion = 0;GridLayout gridLayout; AdView animalAd; int correctLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal);
        //Banner AD
        animalAd = (AdView) findViewById(R.id.adView_animl);

        AdRequest adRequest = new AdRequest.Builder().build();
        animalAd.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

        Typeface.createFromAsset(getAssets(),"fonts/ravie.ttf");
        Typeface britanic = Typeface.createFromAsset(getAssets(),"fonts/britanic.ttf");

        goButton = (Button) findViewById(R.id.startBtnId);
        btn0 = (Button) findViewById(R.id.button);
        btn1 = (Button) findViewById(R.id.button1);
        btn2 = (Button) findViewById(R.id.button2);
        btn3 = (Button) findViewById(R.id.button3);

        btn0.setTypeface(britanic);
        btn1.setTypeface(britanic);
        btn2.setTypeface(britanic);
        btn3.setTypeface(britanic);

        timertext = (TextView) findViewById(R.id.timerId);
        playAgainBtn = (Button) findViewById(R.id.playagainId);
        gridLayout   = (GridLayout) findViewById(R.id.gridlayoutId);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeIdMain);
        imageView = (ImageView) findViewById(R.id.imagId);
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
        if(animalAd != null){
            animalAd.destroy();
        }
    }
    //On Resume Method
    @Override
    protected void onResume() {
        super.onResume();
        if(animalAd != null){
            animalAd.resume();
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
        // Cancelling keeps the round from finishing and opening TestActivity while the screen is
        // paused.
        countDownTimer.cancel();
        animalAd.pause();

    }
    public void playAgain(View view){
        // These resets undo onFinish: the game area shows again, the play-again button hides and
        // the feedback image goes blank.
        relativeLayout.setVisibility(View.VISIBLE);
        gameisActive =true;
        score =0;
        numberofQuestion = 0;
        timertext.setText("30s");
        correctImage.setImageResource(R.mipmap.blank);//Blank image
        playAgainBtn.setVisibility(View.INVISIBLE);


        generateQuestion();
        // 31000 ms is one second more than the 30s label. onTick shows the whole seconds left by
        // integer division, so 15500 ms, for example, shows as 15s.
        countDownTimer =  new RoundTimer(31000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timertext.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                playAgainBtn.setVisibility(View.VISIBLE);
                timertext.setText("0s");
                relativeLayout.setVisibility(View.INVISIBLE);
                // total and marks go to TestActivity as strings, and total counts only answered
                // questions.
                Intent intent = new Intent(Animal.this,TestActivity.class);
                intent.putExtra("total",Integer.toString(numberofQuestion));
                intent.putExtra("marks",Integer.toString(score));
                startActivity(intent);

            }
        }.start();

    }

    public void generateQuestion(){
        Random random = new Random();
        // This index is drawn over images.length but also reads names, so both arrays must keep
        // the same length.
        int randomLocation = random.nextInt(images.length);

        // None of these names appears in names, so a wrong button never shows the right answer.
        // The pool is built again on each call, and two wrong buttons can show the same name.
        String[] incorrectAnswer = new String[]{"Tiger","Parrot","Fish","Orange","Apricot",
                                                "Sun","Snail","Tiger","Cherry","Coconut",
                                                "Figs","Grapes","Pomigrant","Water","Kiwi",
                                                "RusBurry","Guava","Lemon","Lime","Plum",
                                                "Bag","PineApple"};

        // The picture is set from the same randomLocation that later picks the correct name. For
        // example, 9 shows the lion drawable and puts Lion at correctLocation.
        imageView.setImageResource(images[randomLocation]);

        random.nextInt(names.length);

        correctLocation = random.nextInt(4);
        answers.clear();

        for (int i = 0; i < 4; i++){
            if (i == correctLocation){
                // The name is added once for each entry of images equal to the chosen drawable. So
                // answers stays at four entries only while every drawable in images appears once.
                for (int k = 0; k< images.length; k++) {
                    if (images[k] == images[randomLocation]){
                        answers.add(names[randomLocation]);
                    }
                }

            }
            else {
                int incorect =random.nextInt(incorrectAnswer.length);
                while (incorect == randomLocation){
                    incorect = random.nextInt(incorrectAnswer.length);
                }
                answers.add(incorrectAnswer[incorect]);
            }

        }
        btn0.setText(answers.get(0));
        btn1.setText(answers.get(1));
        btn2.setText(answers.get(2));
        btn3.setText(answers.get(3));

    }

    public void chooseAnswer(View view){

        // The tapped button's tag must be its slot as a string, "0" to "3". A match adds one to
        // score, and in every case the count rises and a new animal is drawn.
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
