/*
 * Checks the click counters that SharedPreference keeps in the app's preferences. countClick
 * counts up and wraps after twenty-five, ResetCount sets it to zero, and WrongClickCount adds one
 * per call.
 */
package com.dorlafen.www.earningappbd;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dorlafen.www.earningappbd.Helpar.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countClickCountsToTwentyFiveThenStartsAgainAndResetClears() {
        for (int click = 1; click <= 25; click++) {
            SharedPreference.countClick(context);
            assertEquals(click, SharedPreference.loadCountclick(context));
        }
        SharedPreference.countClick(context);
        // The 26th click wraps to 1, not 0, so the counter runs from 1 to 25.
        assertEquals(1, SharedPreference.loadCountclick(context));

        SharedPreference.ResetCount(context);
        assertEquals(0, SharedPreference.loadCountclick(context));
        SharedPreference.countClick(context);
        // After a reset the next click counts from 1 again.
        assertEquals(1, SharedPreference.loadCountclick(context));
    }

    @Test
    public void wrongClickCountAddsOneEachCall() {
        // The count starts from 0 here because Robolectric gives each test a fresh application and
        // fresh preferences.
        for (int click = 1; click <= 3; click++) {
            SharedPreference.WrongClickCount(context);
            assertEquals(click, SharedPreference.WrongloadClickCount(context));
        }
    }
}
