/*
 * A timed picture quiz: each question shows a random vegetable image and four answer buttons, one
 * with that vegetable's name and three with words from a fixed decoy list. playAgain resets the
 * counters, builds the first question and starts a 31000 ms RoundTimer. Each button press goes
 * through chooseAnswer, which scores the tap against correctLocation and calls generateQuestion
 * for the next one. When the timer finishes, the quiz area is hidden and TestActivity opens with
 * the counts. onPause and onResume use countDownTimer without a null check, so onCreate must set
 * it through playAgain first.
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

public class Vegitable extends AppCompatActivity {
    /**
     * Parallel to images: names[i] is the correct label for images[i], so both arrays must keep
     * the same order and length.
     */
    String[] names = {"Bell Pepper", "bittergourd", "ButterNutSquash", "Cabbage", "Capsicum", "Carret", "CauliFlower", "Cilanto", "Cocumber", "Colossian", "EggPlant",
            "Lemon", "Lettuce", "Okra", "Onin", "Pease", "Radish", "RedChili", "RoundGround", "StringBeans", "Tomatoes"};
    int[] images = {R.drawable.bellpaper, R.drawable.bittergourd, R.drawable.butternutsquash, R.drawable.cabbage, R.drawable.capsicum, R.drawable.carret, R.drawable.cauliflower,
            R.drawable.cilantro, R.drawable.cocumber, R.drawable.colossian, R.drawable.eggplant, R.drawable.lemon, R.drawable.lettuce, R.drawable.okra, R.drawable.onin, R.drawable.peas,
            R.drawable.radish, R.drawable.redchilli, R.drawable.roundground, R.drawable.stringbeans, R.drawable.tomatoes};
    boolean gameisActive = true;
    /**
     * Button labels for the current question in slot order; entry k goes to btnk, so it must hold
     * exactly four entries when generateQuestion ends.
     */
    ArrayList<String> answers = new ArrayList<>();
    int score = 0;
    int numberofQuestion = 0;
    ImageView imageView;
    int correctLocation;
    Button btn0, btn1, btn2, btn3, goButton, playAgainBtn;
    ImageView correctImage;
    GridLayout gridLayout;
    RelativeLayout relativeLayout;
    TextView timertext;
    RoundTimer countDownTimer;
    AdView vegAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegitable);

        vegAds=findViewById(R.id.adView_vegi);

        AdRequest adRequest= new AdRequest.Builder().build();
        vegAds.loadAd(adRequest);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));
        Typeface ravie = Typeface.createFromAsset(getAssets(), "fonts/ravie.ttf");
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
        // Starts the first round as soon as the activity is created, passing the play-again button
        // as the view argument; this is what sets countDownTimer before the lifecycle methods
        // below reach it.
        playAgain(findViewById(R.id.playagainId));
    }
    @Override
    protected void onDestroy() {
        if(vegAds!=null)
        {
            vegAds.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        vegAds.pause();
        countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(vegAds!=null)
        {
            vegAds.resume();
        }
        // start() goes on with the time left when onPause cancelled the round, and does
        // nothing once the round has ended. onResume also runs right after onCreate; start()
        // then replaces the running countdown instead of adding a second one.
        countDownTimer.start();
    }

    /**
     * Resets score and question count before generateQuestion so each round counts from zero. It
     * then stores a new timer of 31000 ms with 1000 ms steps in countDownTimer.
     */
    public void playAgain(View view) {
        relativeLayout.setVisibility(View.VISIBLE);
        gameisActive = true;
        score = 0;
        numberofQuestion = 0;

        timertext.setText("30s");
        correctImage.setImageResource(R.mipmap.blank);
        playAgainBtn.setVisibility(View.INVISIBLE);
        generateQuestion();
        countDownTimer = new RoundTimer(31000, 1000) {
            @Override
            public void onFinish() {
                playAgainBtn.setVisibility(View.VISIBLE);
                timertext.setText("0s");
                relativeLayout.setVisibility(View.INVISIBLE);
                // Sends the round's results as strings: total is the number of answered questions
                // and marks the number answered correctly. For example, 12 taps with 9 right give
                // total "12" and marks "9".
                Intent intent =new Intent(Vegitable.this,TestActivity.class);
                intent.putExtra("total",Integer.toString(numberofQuestion));
                intent.putExtra("marks",Integer.toString(score));
                startActivity(intent);

            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the fraction, so 29999 ms left shows "29s".
                timertext.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }
        }.start();
    }

    /**
     * Picks a random picture and puts its name into a random slot from 0 to 3. It fills the other
     * three slots from incorrectAnswer, then writes all four labels to the buttons.
     */
    public void generateQuestion() {
        Random rand = new Random();
        // The index is used in both images and names, so it is valid only while the two arrays
        // have equal length.
        int randomLocation = rand.nextInt(images.length);
        String[] incorrectAnswer = {"Tree", "Mango", "Banana", "Orange", "Apricot", "Mobile", "Cow", "Cup", "Cherry", "Coconut",
                "Figs", "Lemon", "Cap", "Potato", "Kiwi", "Watch", "Guava", "Grapes", "Lime", "Plum", "Milk", "Tea"};

        imageView.setImageResource(images[randomLocation]);
        rand.nextInt(names.length);
        // Chooses which button holds the correct name: 2 puts it on btn2, and chooseAnswer then
        // scores only a view whose tag reads "2".
        correctLocation = rand.nextInt(4);

        // Cleared first because add appends; labels left from the previous question would shift
        // the slots read at the end.
        answers.clear();
        for (int i = 0; i < 4; i++) {
            if (i == correctLocation) {

                // Adds names[randomLocation] once for each index whose drawable equals the chosen
                // one. As long as no drawable is listed twice, the correct slot gets exactly one
                // entry.
                for(int j = 0; j < images.length; j++)
                {
                    if (images[j] == images[randomLocation]){
                        answers.add(names[randomLocation]);
                    }
                }

            } else {
                int incorect = rand.nextInt(incorrectAnswer.length);

                while (incorect == randomLocation) {
                   incorect= rand.nextInt(incorrectAnswer.length);
                }

                answers.add(incorrectAnswer[incorect]);
            }
        }
        btn0.setText(answers.get(0));
        btn1.setText(answers.get(1));
        btn2.setText(answers.get(2));
        btn3.setText(answers.get(3));
    }

    /**
     * Compares the pressed view's tag, as text, with correctLocation. Right or wrong, the tap
     * counts as an answered question and a new question replaces the current one, so total counts
     * every tap.
     */
    public void chooseAnswer(View view) {

        if (view.getTag().toString().equals(Integer.toString(correctLocation))) {
            score++;

            correctImage.setImageResource(R.mipmap.correct_ans);

        } else {


            correctImage.setImageResource(R.mipmap.incorrect_ans);

        }
        numberofQuestion++;
        generateQuestion();
    }
}
