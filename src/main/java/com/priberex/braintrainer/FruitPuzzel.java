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

/**
 * Timed picture quiz. A fruit image is shown with four name buttons, exactly one of which matches,
 * and the results go to TestActivity when time runs out.
 */
public class FruitPuzzel extends AppCompatActivity {

    Button btn0;
    Button btn1;
    Button btn2;
    Button btn3;
    ImageView correctImage;
    ImageView imageView;
    Button playAgainBtn;
    GridLayout gridLayout;
    RelativeLayout relativeLayout;

    AdView fruitAd;
    int correctLocation;
    TextView timertext;

    /**
     * names and images are parallel: names[i] names images[i]. Both must keep the same length and
     * order, because one index picks from both.
     */
    String[] names = {"Apple", "Mango", "Banana", "Orange", "Apricot", "Black_Current", "BlackBerry", "BlueBerry", "Cherry", "Coconut", "Figs", "Grapes", "Pomegranate", "Water Mellon", "Kiwi", "RusBerry", "Guava", "Lemon", "Lime", "Plum", "Passion Fruit", "PineApple", "Pear", "Strabery"};
    Button goButton;
    int[] images = {R.drawable.apple, R.drawable.mango, R.drawable.banana, R.drawable.orang, R.drawable.peach, R.drawable.black_current, R.drawable.blackberry, R.drawable.blueberry, R.drawable.cherry, R.drawable.coconut, R.drawable.figs, R.drawable.grapes, R.drawable.pomigrant, R.drawable.watermellon, R.drawable.kiwi, R.drawable.rusburry, R.drawable.guava, R.drawable.lemon, R.drawable.lime, R.drawable.plum, R.drawable.passion_fruit, R.drawable.pineapple, R.drawable.pear, R.drawable.strabery};


    boolean gameisActive = true;

    ArrayList<String> answers = new ArrayList<String>();
    int score = 0;
    int numberofQuestion = 0;
    RoundTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruit_puzzel);

        fruitAd = (AdView) findViewById(R.id.adView_fruit);
        AdRequest adRequest = new AdRequest.Builder().build();
        fruitAd.loadAd(adRequest);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));

        Typeface.createFromAsset(getAssets(), "fonts/ravie.ttf");
        Typeface britanic = Typeface.createFromAsset(getAssets(), "fonts/britanic.ttf");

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
        gridLayout = (GridLayout) findViewById(R.id.gridlayoutId);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeIdMain);
        imageView = (ImageView) findViewById(R.id.imagId);
        correctImage = (ImageView) findViewById(R.id.correctImageId);

        // playAgain creates countDownTimer, which onPause and onResume rely on, so this has to
        // stay in onCreate.
        playAgain(findViewById(R.id.playagainId));


    }

    public void playAgain(View view) {
        relativeLayout.setVisibility(View.VISIBLE);
        gameisActive = true;
        score = 0;
        numberofQuestion = 0;
        timertext.setText("30s");
        correctImage.setImageResource(R.mipmap.blank);
        playAgainBtn.setVisibility(View.INVISIBLE);
        generateQuestion();

        // Remaining time is shown in whole seconds by integer division, so 30999 ms left displays
        // as 30s.
        countDownTimer = new RoundTimer(31000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timertext.setText(String.valueOf(millisUntilFinished / 1000) + "s");

            }

            @Override
            public void onFinish() {
                playAgainBtn.setVisibility(View.VISIBLE);
                timertext.setText("0s");
                relativeLayout.setVisibility(View.INVISIBLE);

                Intent intent = new Intent(FruitPuzzel.this, TestActivity.class);
                // Both counts are sent as strings, so the receiver has to read them as string
                // extras.
                intent.putExtra("total", Integer.toString(numberofQuestion));
                intent.putExtra("marks", Integer.toString(score));
                startActivity(intent);
            }
        }.start();

    }

    public void generateQuestion() {
        Random rand = new Random();

        // This index picks the picture and, through names, its correct name.
        int randomLocation = rand.nextInt(images.length);
        // wrong answers share indices with names where the names match, so comparing indices avoids duplicating the right answer
        String[] incorrectAnswer = {"Tango", "Tree", "Tv", "Mobile", "Charger", "Pen", "Jug", "Pencil", "Cherry", "Tube", "Figs", "Grapes", "Desk", "Water", "Kiwi", "LCD", "Guava", "Lemon", "Lime", "Plum", "Fan", "PineApple"};
        imageView.setImageResource(images[randomLocation]);

        rand.nextInt(names.length);
        correctLocation = rand.nextInt(4);

        answers.clear();

        for (int i = 0; i < 4; i++) {

            if (i == correctLocation) {

                // images[randomLocation] matches at j == randomLocation, so the name is added once. If a
                // drawable appeared twice in images, the name would be added twice and shift the
                // later buttons.
                for (int j = 0; j < images.length; j++) {
                    if (images[j] == images[randomLocation]) {
                        answers.add(names[randomLocation]);

                    }
                }
            } else {


                // incorrectAnswer has 22 entries while images has 24. When randomLocation is 22 or 23
                // the reroll loop never runs, and the names at those indices do not appear in
                // incorrectAnswer.
                int incorect = rand.nextInt(incorrectAnswer.length);

                // For example, randomLocation 8 is "Cherry" in both lists, so index 8 is rerolled.
                while (incorect == randomLocation) {


                    incorect = rand.nextInt(incorrectAnswer.length);
                }

                answers.add(incorrectAnswer[incorect]);
            }


        }

        // The four answers fill the buttons in list order, which is how the button tags line up
        // with correctLocation.
        btn0.setText(answers.get(0));
        btn1.setText(answers.get(1));
        btn2.setText(answers.get(2));
        btn3.setText(answers.get(3));
    }

    public void chooseAnswer(final View view) {

        // Each button's tag must be its index "0" to "3", because the tag is compared as text with
        // correctLocation.
        if (view.getTag().toString().equals(Integer.toString(correctLocation))) {
            score++;

            correctImage.setImageResource(R.mipmap.correct_ans);

        } else {

            correctImage.setImageResource(R.mipmap.incorrect_ans);

        }
        // Every attempt counts toward "total", whether it was right or wrong.
        numberofQuestion++;

        generateQuestion();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(fruitAd != null){
            fruitAd.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        fruitAd.pause();
        // The countdown is cancelled here and onResume goes on with the seconds left.
        countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(fruitAd != null){
            fruitAd.resume();
        }
        // start() goes on with the time left when onPause cancelled the round, and does
        // nothing once the round has ended. onResume also runs right after onCreate; start()
        // then replaces the running countdown instead of adding a second one.
        countDownTimer.start();
    }
}
