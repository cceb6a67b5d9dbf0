/*
 * Drives the menu under Robolectric. It builds MainActivity, checks that its eight rows show the
 * pictures in MainActivity.gameImages, then taps each row and each entry screen's start button.
 * ENTRIES, BUTTONS and GAMES are parallel by row, so their order must match the menu images.
 * follow reads the intent just started, asserts its target class and builds that activity from it,
 * so each test can go one screen further.
 */
package com.priberex.braintrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Row k of the menu must open ENTRIES[k].
     */
    static final Class<?>[] ENTRIES = {StartApp.class, SubtractApp.class, MultiplyApp.class, DivisionApp.class,
            AlphabetApp.class, FruitPuzzelApp.class, VegitableApp.class, AnimalApp.class};
    /**
     * BUTTONS[k] is the start button on the screen of ENTRIES[k].
     */
    static final int[] BUTTONS = {R.id.startBtnId, R.id.subBtnId, R.id.multiBtnId, R.id.divBtnId,
            R.id.aplhaBtnId, R.id.fruitBtnId, R.id.vegBtnId, R.id.aniBtnId};
    /**
     * GAMES[k] is what BUTTONS[k] opens.
     */
    static final Class<?>[] GAMES = {Addition.class, Subtract.class, Multiply.class, Division.class,
            Alphabet.class, FruitPuzzel.class, Vegitable.class, Animal.class};

    /** The activity that {@code from} started last, checked to be {@code expected} and started. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so each start can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " was not started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the intent itself passes its extras on, as the real start would.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static Activity tapRow(MainActivity menu, int row) {
        ListView list = menu.findViewById(R.id.listView);
        // The listener is given row as both position and id. A fresh view from the adapter is
        // enough to carry the click.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return follow(menu, ENTRIES[row].asSubclass(Activity.class));
    }

    @Test
    public void menuShowsTheEightGamesAndEachRowOpensItsEntryScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listView);
        assertNotNull(menu.findViewById(R.id.adView));
        assertTrue("no menu row on screen", list.getHeight() > 0 && list.getChildCount() > 0);
        // Masking with DISPLAY_SHOW_TITLE checks only the title flag, whatever other display
        // options are set.
        assertEquals(0, menu.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        assertEquals(8, list.getAdapter().getCount());
        for (int row = 0; row < 8; row++) {
            ImageView picture = (ImageView) list.getAdapter().getView(row, null, list);
            // Compares the resource the drawable was created from, so row k must show
            // gameImages[k].
            assertEquals(MainActivity.gameImages[row], shadowOf(picture.getDrawable()).getCreatedFromResId());
            // Fails unless tapping this row started ENTRIES[row].
            tapRow(menu, row);
        }
    }

    @Test
    public void eachEntryButtonOpensItsGame() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int row = 0; row < 8; row++) {
            Activity entry = tapRow(menu, row);
            assertEquals(0, ((AppCompatActivity) entry).getSupportActionBar().getDisplayOptions()
                    & ActionBar.DISPLAY_SHOW_TITLE);
            // Each entry screen is a fresh activity, so its start button is looked up there and
            // not on the menu.
            entry.findViewById(BUTTONS[row]).performClick();
            follow(entry, GAMES[row].asSubclass(Activity.class));
        }
    }
}
