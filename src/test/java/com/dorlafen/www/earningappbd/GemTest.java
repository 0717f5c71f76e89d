/*
 * Checks the gem flow, which differs from the coin flow. Setup opens the gem list for a signed-in
 * user and keeps its adapter's interstitial. The earn post goes out when the ad's
 * onAdLeftApplication fires, and closing the ad afterwards opens GemSuccessActivity with the gem
 * shown. Closing the ad without that step shows a refusal and posts nothing.
 */
package com.dorlafen.www.earningappbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorlafen.www.earningappbd.Gem.GemAdapter;
import com.dorlafen.www.earningappbd.Gem.GemSuccessActivity;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class GemTest extends AppTest {
    private Activity list;
    private RecyclerView rows;
    private InterstitialAd ad;

    @Before
    public void openGems() throws Exception {
        signIn();
        list = open("gems");
        rows = rows(list, 2);
        ad = ((GemAdapter) rows.getAdapter()).mInterstitialAd;
    }

    @Test
    public void tappedGemIsEarnedWhenTheAdIsClickedThenClosed() throws Exception {
        rows.getChildAt(0).findViewById(R.id.cardCatchGemId).performClick();
        ad.getAdListener().onAdLeftApplication();
        // The earn post is awaited through the GemMsg key it leaves in the GemSuccessAfterClicked
        // preferences.
        waitFor(() -> context.getSharedPreferences("GemSuccessAfterClicked", Context.MODE_PRIVATE).contains("GemMsg"));

        Map<String, String> earned = server.received("gemearn.php").get(0);
        assertEquals("G1", earned.get("gem_id_key"));
        assertEquals("Ruby", earned.get("gem_name_key"));
        assertEquals("20", earned.get("gem_value_key"));
        assertEquals("2026-12-03", earned.get("gem_date_key"));
        assertEquals(MOBILE, earned.get("user_mobile_Key"));
        assertEquals("Earned", earned.get("status_Key"));

        ad.getAdListener().onAdClosed();
        Activity success = next(list);
        assertTrue(success instanceof GemSuccessActivity);
        assertEquals("Ruby", ((TextView) success.findViewById(R.id.SGemNameID)).getText().toString());
        assertEquals("20", ((TextView) success.findViewById(R.id.SGemValueID)).getText().toString());
        assertEquals("Ruby (20) Earned for " + MOBILE, ((TextView) success.findViewById(R.id.earnStatusID)).getText().toString());
        // The adleft flag in gemSucces reads NO once the success screen is shown.
        assertEquals("NO", context.getSharedPreferences("gemSucces", Context.MODE_PRIVATE).getString("adleft", null));

        // The up arrow id, passed as a menu item, must finish the success screen.
        success.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(success.isFinishing());

        // The earned gem then shows as the second row of the earning history.
        RecyclerView history = rows(open("earninghistory"), 2);
        assertEquals("Ruby", texts(history.getChildAt(1)).get(1));
    }

    @Test
    public void closingTheAdWithoutAClickEarnsNothing() {
        rows.getChildAt(1).findViewById(R.id.cardCatchGemId).performClick();
        ad.getAdListener().onAdClosed();
        assertEquals("Gem Earned Fail ! Need To Click Over Ad", ShadowToast.getTextOfLatestToast());
        // No activity is started and nothing is posted.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        assertTrue(server.received("gemearn.php").isEmpty());
    }
}
