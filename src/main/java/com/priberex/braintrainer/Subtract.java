/*
 * Runs a 30-second subtraction quiz in which each question subtracts two numbers from 0 to 20,
 * ordered so the difference is never below zero, and offers four buttons, one of them holding the
 * difference. onCreate binds the views and calls playAgain, which resets the counters, draws a
 * question and starts a RoundTimer. chooseAnswer scores each pick by comparing the pressed view's
 * tag with correctLocation and then draws the next question. When time runs out, the counts go to
 * TestActivity as string extras; onPause cancels the timer and onResume starts it again.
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

public class Subtract extends AppCompatActivity {
    Button goButton;
    TextView questionText;
    Button btn0;
    Button btn1;
    Button btn2;
    Button btn3;
    TextView timertext;
    Button playAgainBtn;
    GridLayout gridLayout;
    boolean gameisActive=true;
    TextView labelCorrect;
   TextView totalNumerofQues;
    RelativeLayout relativeLayout;
    ImageView correctImage;
    /**
     * Holds the four choices in button order, with the right one at index correctLocation; each
     * question clears and refills it.
     */
    ArrayList<Integer> answer=new ArrayList<>();
    int correctLocation;
    /**
     * score counts correct picks and numberofQuestion counts all picks; both are zeroed by
     * playAgain and passed on by onFinish.
     */
    int score=0;
    int numberofQuestion=0;
    /**
     * Each playAgain call replaces this with a new RoundTimer, and the pause and resume handlers
     * act on the current one.
     */
    RoundTimer countDownTimer;
    AdView mAdView ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtract);
        mAdView= (AdView) findViewById(R.id.adView_subt);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Typeface face= Typeface.createFromAsset(getAssets(),"fonts/ravie.ttf");
        //actionbar//
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.mipmap.header));
        //actionbar ends

        goButton=(Button)findViewById(R.id.startBtnId);
        questionText=(TextView) findViewById(R.id.sumId);
        btn0=(Button)findViewById(R.id.button);
        btn1=(Button)findViewById(R.id.button1);
        btn2=(Button)findViewById(R.id.button2);
        btn3=(Button)findViewById(R.id.button3);
        btn0.setTypeface(face);
        btn1.setTypeface(face);
        btn2.setTypeface(face);
        btn3.setTypeface(face);
        questionText.setTypeface(face);
        timertext=(TextView)findViewById(R.id.timerId);
        playAgainBtn=(Button)findViewById(R.id.playagainId);
        gridLayout=(GridLayout)findViewById(R.id.gridlayoutId);
        relativeLayout=(RelativeLayout)findViewById(R.id.relativeIdMain);
        correctImage=(ImageView)findViewById(R.id.correctImageId);

        // Starts the first round as soon as the views are bound; playAgain ignores its view
        // argument.
        playAgain(findViewById(R.id.playagainId));
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity itself is torn down.
        if(mAdView!=null){
            mAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mAdView.pause();
        // Stops the countdown while paused, so the round cannot tick or reach onFinish in the
        // background.
        countDownTimer.cancel();


    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // start() goes on with the time left when onPause cancelled the round, and does
        // nothing once the round has ended. onResume also runs right after onCreate; start()
        // then replaces the running countdown instead of adding a second one.
        countDownTimer.start();

    }

    /**
     * Shows the quiz area, zeroes the counters, resets the timer text and feedback image, hides
     * the play-again button and draws a question. It then starts a new 31,000 ms countdown that
     * ticks every 1,000 ms.
     */
    public void playAgain(View view){
        relativeLayout.setVisibility(View.VISIBLE);
        gameisActive=true;
        score=0;
        numberofQuestion=0;
        timertext.setText("30s");
        correctImage.setImageResource(R.mipmap.blank);
        playAgainBtn.setVisibility(View.INVISIBLE);
        generateQuestion();
        countDownTimer = new RoundTimer(31000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 12,700 ms left shows as 12s.
                timertext.setText(String.valueOf(millisUntilFinished/1000)+"s");
            }
            @Override
            public void onFinish() {
                playAgainBtn.setVisibility(View.VISIBLE);
                timertext.setText("00s");
                relativeLayout.setVisibility(View.INVISIBLE);
                // The counts travel as strings under the keys total and marks, which is how
                // TestActivity reads them.
                Intent testIntent=new Intent(Subtract.this,TestActivity.class);
                testIntent.putExtra("total",Integer.toString(numberofQuestion));
                testIntent.putExtra("marks",Integer.toString(score));
                startActivity(testIntent);

            }
        }.start();

    }

    public void generateQuestion(){
        Random rand=new Random();
        // Operands come from 0 to 20, so after ordering the difference runs from 0 to 20; 7 and 15
        // become 15-7 = 8.
        int valueOne=rand.nextInt(21);
        int valueTwo=rand.nextInt(21);
        int temp=0;
        // keep the larger value first so the result is never negative
        if(valueOne<valueTwo){
            temp=valueOne;
            valueOne=valueTwo;
            valueTwo=temp;
        // This branch runs after a swap; both branches fill the question and the choices the same
        // way.
        questionText.setText(Integer.toString(valueOne)+"-"+Integer.toString(valueTwo)+" = ?");
        correctLocation=rand.nextInt(4);
        answer.clear();
        for(int i=0; i<4;i++){
            if(i==correctLocation){
                answer.add(valueOne-valueTwo);
            }
            else{
                // Wrong answers come from 0 to 40 and are redrawn only while they equal the
                // difference, so the right value appears once, though wrong values may repeat
                // among themselves.
                int incorrect=rand.nextInt(41);
                while(incorrect==valueOne-valueTwo){
                    incorrect=rand.nextInt(41);
                }
                answer.add(incorrect);
            }
        }
        // Button i shows answer i, which keeps the right value on the button at position
        // correctLocation.
        btn0.setText(Integer.toString(answer.get(0)));
        btn1.setText(Integer.toString(answer.get(1)));
        btn2.setText(Integer.toString(answer.get(2)));
        btn3.setText(Integer.toString(answer.get(3)));

        } else{
            // Reached when valueOne is already at least valueTwo, so no swap is needed; equal
            // operands land here and give 0.
            questionText.setText(Integer.toString(valueOne)+"-"+Integer.toString(valueTwo)+" = ?");
            correctLocation=rand.nextInt(4);
            answer.clear();
            for(int i=0; i<4;i++){
                if(i==correctLocation){
                    answer.add(valueOne-valueTwo);
                }
                else{
                    int incorrect=rand.nextInt(41);
                    while(incorrect==valueOne-valueTwo){
                        incorrect=rand.nextInt(41);
                    }
                    answer.add(incorrect);
                }
            }
            btn0.setText(Integer.toString(answer.get(0)));
            btn1.setText(Integer.toString(answer.get(1)));
            btn2.setText(Integer.toString(answer.get(2)));
            btn3.setText(Integer.toString(answer.get(3)));
        }
    }

    public void  chooseAnswer(View view){
        // A match needs the pressed view's tag string to equal correctLocation written in decimal,
        // for example "3" for 3.
        if(view.getTag().toString().equals(Integer.toString(correctLocation))){
            score++;
            correctImage.setImageResource(R.mipmap.correct_ans);

        }else{

            correctImage.setImageResource(R.mipmap.incorrect_ans);

        }

        // Every pick, right or wrong, adds one to the question count before the next question is
        // drawn.
        numberofQuestion++;
        generateQuestion();
    }
}
