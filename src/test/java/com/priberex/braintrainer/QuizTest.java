/*
 * Runs the same two round tests against each of the eight quiz activities. Each parameter set
 * gives a game class and a solver. A solver reads the question on screen and returns the answer
 * text: the text in R.id.sumId for arithmetic and alphabet games, or the picture resource in
 * R.id.imagId for picture games. rightButton then finds the single answer button showing that
 * text. Time moves only through advance, which idles the main looper, so the round's finish and
 * the result screen's start happen inside advance calls. ResultTest reuses these static helpers.
 */
package com.priberex.braintrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizTest {

    /**
     * These are the four answer buttons rightButton searches. tapAnotherButton relies on the first
     * two being distinct.
     */
    static final int[] ANSWERS = {R.id.button, R.id.button1, R.id.button2, R.id.button3};

    /**
     * The {0} pattern labels each run with the game's name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> games() {
        return Arrays.asList(new Object[][]{
                {"Addition", Addition.class, arithmetic("\\+", 20, (a, b) -> a + b)},
                {"Subtract", Subtract.class, arithmetic("-", 20, (a, b) -> {
                    // Checked inside the solver, so every subtraction question drawn during a test
                    // must put the larger number first.
                    assertTrue("larger number first", a >= b);
                    return a - b;
                })},
                {"Multiply", Multiply.class, arithmetic("x", 10, (a, b) -> a * b)},
                {"Division", Division.class, arithmetic("/", 20, (a, b) -> {
                    // Division is integer division, so a question 7/2 = ? expects a button reading
                    // 3.
                    assertTrue("divisor 0 is shown as 1", b > 0);
                    return a / b;
                })},
                {"Alphabet", Alphabet.class, (Function<Activity, String>) game -> {
                    // The question is the letter followed by " For = ? ". Stripping that must
                    // leave exactly one character.
                    String letter = text(game, R.id.sumId).replace(" For = ? ", "");
                    assertEquals(1, letter.length());
                    // The first word in the game's own words array that starts with the letter is
                    // the expected answer. If two words share a first letter, only the earlier one
                    // counts.
                    for (String word : ((Alphabet) game).words) {
                        if (word.startsWith(letter)) {
                            return word;
                        }
                    }
                    throw new AssertionError("no word for " + letter);
                }},
                {"FruitPuzzel", FruitPuzzel.class, picture(g -> ((FruitPuzzel) g).images, g -> ((FruitPuzzel) g).names)},
                {"Vegitable", Vegitable.class, picture(g -> ((Vegitable) g).images, g -> ((Vegitable) g).names)},
                {"Animal", Animal.class, picture(g -> ((Animal) g).images, g -> ((Animal) g).names)},
        });
    }

    interface Operation {
        int apply(int a, int b);
    }

    /**
     * Builds a solver for questions shaped like "12+7 = ?". sign is a regex fragment, which is why
     * plus arrives escaped. largest caps both operands, and operation computes the number compared
     * with button text.
     */
    static Function<Activity, String> arithmetic(String sign, int largest, Operation operation) {
        // No spaces are allowed around the sign, and matches() requires the whole question to fit.
        Pattern question = Pattern.compile("(\\d+)" + sign + "(\\d+) = \\?");
        return game -> {
            Matcher m = question.matcher(text(game, R.id.sumId));
            // The question text is the failure message, so a mismatch shows what was on screen.
            assertTrue(text(game, R.id.sumId), m.matches());
            int a = Integer.parseInt(m.group(1));
            int b = Integer.parseInt(m.group(2));
            // For Multiply, largest is 10, so a question such as 11x3 fails here.
            assertTrue(a <= largest && b <= largest);
            return Integer.toString(operation.apply(a, b));
        };
    }

    /**
     * Solver for picture games. It finds the shown resource's index in the game's images array and
     * returns names at that index, so images and names must stay parallel.
     */
    static Function<Activity, String> picture(Function<Activity, int[]> images, Function<Activity, String[]> names) {
        return game -> {
            // getCreatedFromResId tells which resource the drawable was built from.
            int shown = resourceShown(game, R.id.imagId);
            int[] pictures = images.apply(game);
            for (int i = 0; i < pictures.length; i++) {
                if (pictures[i] == shown) {
                    return names.apply(game)[i];
                }
            }
            throw new AssertionError("unknown picture " + shown);
        };
    }

    static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    static int resourceShown(Activity game, int id) {
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The one answer button that shows the right answer; fails unless there is exactly one. */
    static Button rightButton(Activity game, Function<Activity, String> solve) {
        String answer = solve.apply(game);
        List<Button> showing = new ArrayList<>();
        for (int id : ANSWERS) {
            Button button = game.findViewById(id);
            if (button.getText().toString().equals(answer)) {
                showing.add(button);
            }
        }
        // Uniqueness is required: two buttons showing the answer fail the test just as none would.
        assertEquals("buttons showing " + answer, 1, showing.size());
        return showing.get(0);
    }

    static void tapAnotherButton(Activity game, Button right) {
        // Taps button1 when the right one is button, otherwise taps button. rightButton already
        // proved only one button shows the answer, so this always taps a wrong one.
        game.findViewById(right.getId() == R.id.button ? R.id.button1 : R.id.button).performClick();
    }

    static void advance(int seconds) {
        // idleFor moves the main looper clock forward and runs everything that falls due,
        // including countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Checks that exactly one result screen was started, with these counts. */
    static Intent resultOnce(Activity game, String total, String marks) {
        // This consumes the next started intent, so the null check below proves no second result
        // was queued.
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), result.getComponent().getClassName());
        // Counts travel as string extras named total and marks.
        assertEquals(total, result.getStringExtra("total"));
        assertEquals(marks, result.getStringExtra("marks"));
        assertNull("a second result screen", shadowOf(game).getNextStartedActivity());
        return result;
    }

    final Class<? extends Activity> gameClass;
    final Function<Activity, String> solve;

    /**
     * name only labels the run and is not kept.
     */
    public QuizTest(String name, Class<? extends Activity> gameClass, Function<Activity, String> solve) {
        this.gameClass = gameClass;
        this.solve = solve;
    }

    @Test
    public void rightAnswerScoresAndEveryTapCountsAndDrawsANewQuestion() {
        Activity game = Robolectric.buildActivity(gameClass).setup().get();
        Set<String> questions = new HashSet<>();
        // Even taps are right and odd taps wrong, so 300 taps should give total 300 and marks 150.
        int taps = 300;
        for (int i = 0; i < taps; i++) {
            // The presence of sumId decides the key: question text for text games, the picture's
            // resource id as a string otherwise.
            questions.add(game.findViewById(R.id.sumId) != null ? text(game, R.id.sumId) : "" + resourceShown(game, R.id.imagId));
            Button right = rightButton(game, solve);
            if (i % 2 == 0) {
                right.performClick();
                assertEquals(R.mipmap.correct_ans, resourceShown(game, R.id.correctImageId));
            } else {
                tapAnotherButton(game, right);
                assertEquals(R.mipmap.incorrect_ans, resourceShown(game, R.id.correctImageId));
            }
        }
        // More than 5 distinct questions over 300 taps shows new ones are drawn; a game stuck on
        // one question would give 1.
        assertTrue(questions.size() > 5);
        // 31 seconds passes the 30-second round, so its end fires inside this call.
        advance(31);
        resultOnce(game, Integer.toString(taps), Integer.toString(taps / 2));
    }

    @Test
    public void roundEndsOnceAfterThirtySecondsAndOnlyPlayAgainStartsAnother() {
        // The controller is kept so the test can pause and resume the activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(gameClass).setup();
        Activity game = controller.get();
        View area = game.findViewById(R.id.relativeIdMain);
        View playAgain = game.findViewById(R.id.playagainId);
        assertEquals(View.INVISIBLE, playAgain.getVisibility());
        // This one right tap is the round's only answer, so its result must read total 1, marks 1.
        rightButton(game, solve).performClick();
        assertEquals("30s", text(game, R.id.timerId));
        advance(10);
        assertEquals("20s", text(game, R.id.timerId));

        // Leaving the screen stops the countdown; coming back goes on with the time left.
        controller.pause();
        // 40 paused seconds exceed the whole round. No result appearing shows the pause stopped
        // the countdown.
        advance(40);
        assertNull(shadowOf(game).getNextStartedActivity());
        controller.resume();
        advance(1);
        // 20s minus one resumed second gives 19s, so the time left survived the pause.
        assertEquals("19s", text(game, R.id.timerId));
        // After 18 more seconds, about 1 s remains and still no result is expected.
        advance(18);
        assertNull(shadowOf(game).getNextStartedActivity());
        // Two seconds cover the remaining one, so the round ends here.
        advance(2);
        resultOnce(game, "1", "1");
        assertEquals(View.INVISIBLE, area.getVisibility());
        assertEquals(View.VISIBLE, playAgain.getVisibility());

        // Coming back from the result screen leaves the finished round over.
        controller.pause().resume();
        // Resuming after the end must not restart the countdown; 40 s pass with no second result.
        advance(40);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(View.INVISIBLE, area.getVisibility());

        // Only this click starts a new round.
        playAgain.performClick();
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals(View.INVISIBLE, playAgain.getVisibility());
        assertEquals("30s", text(game, R.id.timerId));
        advance(31);
        // No taps in the new round, so both counts start again from 0.
        resultOnce(game, "0", "0");
    }
}
