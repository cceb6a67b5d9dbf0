/*
 * Checks the result screen built from the intent a real Addition round started, and checks that a
 * lemon question's answer appears on just one button. Both tests reuse QuizTest's solvers and
 * helpers.
 */
package com.priberex.braintrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void resultScreenShowsTheRoundsMarksAndItsButtonReturnsToTheGame() {
        Addition game = Robolectric.buildActivity(Addition.class).setup().get();
        Function<Activity, String> sum = QuizTest.arithmetic("\\+", 20, (a, b) -> a + b);
        QuizTest.rightButton(game, sum).performClick();
        // One right tap and one wrong tap give total 2 and marks 1.
        QuizTest.tapAnotherButton(game, QuizTest.rightButton(game, sum));
        QuizTest.advance(31);
        TestActivity result = Robolectric.buildActivity(TestActivity.class, QuizTest.resultOnce(game, "2", "1"))
                .setup().get();
        // The marks text has two spaces before the line break.
        assertEquals("Your Marks  \n1 Out of 2", ((TextView) result.findViewById(R.id.marksId)).getText().toString());
        result.findViewById(R.id.button4).performClick();
        // The screen's button finishes the result activity rather than starting another.
        assertTrue(result.isFinishing());
    }

    @Test
    public void aLemonQuestionShowsLemonOnlyOnTheRightButton() {
        Vegitable game = Robolectric.buildActivity(Vegitable.class).setup().get();
        // generateQuestion is the loop's step, so questions are redrawn until the lemon has been
        // shown 100 times.
        for (int lemons = 0; lemons < 100; game.generateQuestion()) {
            if (QuizTest.resourceShown(game, R.id.imagId) == R.drawable.lemon) {
                // The solver ignores the screen and answers Lemon, so rightButton asserts exactly
                // one button reads Lemon.
                QuizTest.rightButton(game, shown -> "Lemon");
                lemons++;
            }
        }
    }
}
