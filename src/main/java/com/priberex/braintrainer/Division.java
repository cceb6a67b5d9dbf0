/*
 * Runs a timed integer-division quiz. Each question shows a/b, with a from 0 to 20 and b from 1 to
 * 20. The truncated quotient goes on one of four buttons, and the other three show random wrong
 * values. onCreate binds the views and calls playAgain, which resets the score, shows the first
 * question and starts a 31000 ms RoundTimer. Each tap goes through chooseAnswer, which scores the
 * tap against correctLocation and asks generateQuestion for the next question. When the timer
 * finishes, the question panel is hidden and the question count and score are sent to
 * TestActivity.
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

public class Division extends AppCompatActivity {

    /**
     * Question panel: onFinish hides it when the round ends, and playAgain shows it again.
     */
    RelativeLayout relativeLayout;

    TextView questionText;
    TextView timertext;
    Button btn0;
    Button btn1;
    Button btn2;
    Button btn3;
    Button playAgainBtn;
    GridLayout gridLayout;


    AdView divAd;
    ImageView correctImage;
    TextView labelCorrect;
    TextView totalNumerofQues;
    boolean gameisActive = true;
    /**
     * Index 0 to 3 of the button that holds the correct quotient; chooseAnswer compares it with
     * the tapped button's tag.
     */
    int correctLocation;
    Button goButton;


    /**
     * Holds the four values for btn0 to btn3 in that order; it is cleared and refilled for every
     * question.
     */
    ArrayList<Integer> answer = new ArrayList<Integer>();
    int score = 0;
    int numberofQuestion = 0;
    /**
     * playAgain replaces this with a new timer each round, and onPause and onResume act on
     * whichever timer is current.
     */
    RoundTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_division);

        divAd = (AdView) findViewById(R.id.adView_div);
        AdRequest adRequest = new AdRequest.Builder().build();
        divAd.loadAd(adRequest);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/ravie.ttf");

        goButton = (Button) findViewById(R.id.startBtnId);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));




        questionText = (TextView) findViewById(R.id.sumId);
        btn0 = (Button) findViewById(R.id.button);
        btn1 = (Button) findViewById(R.id.button1);
        btn2 = (Button) findViewById(R.id.button2);
        btn3 = (Button) findViewById(R.id.button3);

        btn0.setTypeface(face);
        btn1.setTypeface(face);
        btn2.setTypeface(face);
        btn3.setTypeface(face);
        questionText.setTypeface(face);

        timertext = (TextView) findViewById(R.id.timerId);
        playAgainBtn = (Button) findViewById(R.id.playagainId);
        gridLayout = (GridLayout) findViewById(R.id.gridlayoutId);
        relativeLayout = (RelativeLayout) findViewById(R.id.relativeIdMain);
        correctImage = (ImageView) findViewById(R.id.correctImageId);


        // The first round starts as soon as the screen is built; this call must come after every
        // findViewById above, because playAgain uses those fields.
        playAgain(findViewById(R.id.playagainId));
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (divAd != null){
            divAd.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (divAd != null){
            divAd.resume();
        }

       // start() goes on with the time left when onPause cancelled the round, and does
       // nothing once the round has ended. onResume also runs right after onCreate; start()
       // then replaces the running countdown instead of adding a second one.
       countDownTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the round's clock while the activity is not in the foreground.
        countDownTimer.cancel();
        divAd.pause();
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

        // Counts down 31000 ms in 1000 ms steps; onTick shows whole seconds left, so 12400 ms left
        // shows "12s".
        countDownTimer = new RoundTimer(31000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timertext.setText(String.valueOf(millisUntilFinished / 1000) + "s");

            }

            @Override
            public void onFinish() {
                playAgainBtn.setVisibility(View.VISIBLE);
                timertext.setText("00s");
                relativeLayout.setVisibility(View.INVISIBLE);

                Intent intent = new Intent(Division.this, TestActivity.class);
                // The total and score go out as strings under the keys "total" and "marks", so the
                // receiver has to parse them back.
                intent.putExtra("total", Integer.toString(numberofQuestion));
                intent.putExtra("marks", Integer.toString(score));
                startActivity(intent);
            }
        }.start();

    }

    public void generateQuestion() {
        Random rand = new Random();

        int valueOne = rand.nextInt(21);
        int valueTwo = rand.nextInt(21);
        // Integer division by zero would throw ArithmeticException, so a drawn divisor of 0
        // becomes 1 and the question shows as a/1.
        if (valueTwo==0) {
            valueTwo=1;

            questionText.setText(Integer.toString(valueOne) + "/" + Integer.toString(valueTwo) + " = ?");
            correctLocation = rand.nextInt(4);

            answer.clear();

            for (int i = 0; i < 4; i++) {

                if (i == correctLocation) {

                    // Integer division truncates: 17/5 gives 3, so the correct answer is always
                    // between 0 and 20.
                    answer.add(valueOne / valueTwo);


                } else {

                    int incorrectAnswer = rand.nextInt(41);
                    // A wrong value drawn from 0 to 40 is drawn again while it equals the
                    // quotient, so only the button at correctLocation shows the correct answer.
                    while (incorrectAnswer == valueOne / valueTwo) {
                        incorrectAnswer = rand.nextInt(41);
                    }

                    answer.add(incorrectAnswer);
                }


            }

            btn0.setText(Integer.toString(answer.get(0)));
            btn1.setText(Integer.toString(answer.get(1)));
            btn2.setText(Integer.toString(answer.get(2)));
            btn3.setText(Integer.toString(answer.get(3)));
        }else {
            // Same steps as the branch above, using the divisor as drawn.
            questionText.setText(Integer.toString(valueOne) + "/" + Integer.toString(valueTwo) + " = ?");
             correctLocation = rand.nextInt(4);

            answer.clear();

            for (int i = 0; i < 4; i++) {

                if (i == correctLocation) {

                    answer.add(valueOne / valueTwo);


                } else {

                    int incorrectAnswer = rand.nextInt(41);
                    while (incorrectAnswer == valueOne / valueTwo) {
                        incorrectAnswer = rand.nextInt(41);
                    }

                    answer.add(incorrectAnswer);
                }


            }

            btn0.setText(Integer.toString(answer.get(0)));
            btn1.setText(Integer.toString(answer.get(1)));
            btn2.setText(Integer.toString(answer.get(2)));
            btn3.setText(Integer.toString(answer.get(3)));
        }


    }

    public void chooseAnswer(final View view) {

        // Each answer button's tag must turn into "0" to "3", matching its index; for example,
        // correctLocation 2 scores only for the button tagged "2".
        if (view.getTag().toString().equals(Integer.toString(correctLocation))) {
            score++;
            correctImage.setImageResource(R.mipmap.correct_ans);


        } else {

            correctImage.setImageResource(R.mipmap.incorrect_ans);

        }
        // Every tap counts as a question, right or wrong, and the next question replaces the
        // current one right away.
        numberofQuestion++;

        generateQuestion();


    }

}
