package com.priberex.braintrainer;

import android.os.CountDownTimer;
import android.os.SystemClock;

/**
 * A round's countdown. It works like CountDownTimer, except that start() after cancel() goes on
 * with the time that was left, so a round that a pause cancelled keeps its 30 seconds in all.
 * start() replaces a running countdown, and does nothing once the time has run out.
 */
public abstract class RoundTimer {

    long millisLeft;
    long interval;
    long stopTime;
    CountDownTimer timer;

    public RoundTimer(long millisInFuture, long countDownInterval) {
        millisLeft = millisInFuture;
        interval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public RoundTimer start() {
        cancel();
        if (millisLeft == 0) {
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisLeft;
        timer = new CountDownTimer(millisLeft, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                RoundTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                RoundTimer.this.onFinish();
            }
        };
        timer.start();
        return this;
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            millisLeft = Math.max(0, stopTime - SystemClock.elapsedRealtime());
        }
    }
}
