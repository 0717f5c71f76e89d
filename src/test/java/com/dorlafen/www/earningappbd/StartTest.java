/*
 * Robolectric tests of the app's start and list screens, driven through AppTest's helpers for
 * launching, signing in, opening a screen by name, reading its RecyclerView rows and waiting on a
 * condition. The first test signs in once and then walks every list, comparing the first row's
 * texts. The others check that a coin row's image arrives over HTTP, and that with the server down
 * the currency list stays empty and the error toast is shown.
 */
package com.dorlafen.www.earningappbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dorlafen.www.earningappbd.Home.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class StartTest extends AppTest {

    @Test
    public void launcherIsTheStartAndLeadsToEveryList() throws Exception {
        assertTrue(launch() instanceof SplashActivity);
        signIn();
        String[][] firstRows = {
                {"coins", "Gold Coin", "10", "2026-12-01"},
                {"gems", "Ruby", "20", "2026-12-03"},
                {"earninghistory", "2026-11-20", "Bronze Coin", "2", "Earned"},
                {"withdrawhistory", "2026-11-25", "user@mail.com", "500", "Paid"},
                {"currency", "Bangladesh", "1 Coin = 0.10 BDT"}};
        for (String[] firstRow : firstRows) {
            // the history lists hold only the signed-in number's row
            RecyclerView rows = rows(open(firstRow[0]), firstRow[0].endsWith("history") ? 1 : 2);
            // Each array starts with the name passed to open, so subList(1, length) leaves only
            // the texts expected in the first child row, e.g. Gold Coin, 10 and its date for
            // coins.
            assertEquals(Arrays.asList(firstRow).subList(1, firstRow.length), texts(rows.getChildAt(0)));
        }
    }

    @Test
    public void coinImagesComeFromTheServer() throws Exception {
        RecyclerView rows = rows(open("coins"), 2);
        ImageView image = rows.getChildAt(0).findViewById(R.id.catchCoinImgId);
        // The drawable is not checked at once, because it arrives after a server fetch.
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void unreachableServerGivesTheErrorToast() throws Exception {
        serverDown();
        Activity list = open("currency");
        waitFor(() -> "Internet Connection Error !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.itemListId)).getChildCount());
    }
}
