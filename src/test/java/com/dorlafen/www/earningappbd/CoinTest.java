/*
 * Checks the coin flow, starting from the coin list that setup opens for a signed-in user and
 * waits on until it has two rows. Each test taps a coin card and then calls the adapter's ad
 * listener callbacks directly. Closing the ad leads to CoinSuccessActivity and an earn post.
 * Leaving the application records a violation and signs the user out, and a second tap or a failed
 * load gives a toast.
 */
package com.dorlafen.www.earningappbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorlafen.www.earningappbd.Coin.CoinAdapter;
import com.dorlafen.www.earningappbd.Coin.CoinSuccessActivity;
import com.dorlafen.www.earningappbd.Home.SplashActivity;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class CoinTest extends AppTest {
    private Activity list;
    private RecyclerView rows;
    private InterstitialAd ad;

    @Before
    public void openCoins() throws Exception {
        signIn();
        list = open("coins");
        rows = rows(list, 2);
        // The adapter's own ad object, kept so the test can fire its listener callbacks.
        ad = ((CoinAdapter) rows.getAdapter()).mInterstitialAd;
    }

    @Test
    public void tappedCoinIsShownAndEarnedWhenTheAdCloses() throws Exception {
        rows.getChildAt(1).findViewById(R.id.cardCatchCoinId).performClick();
        assertEquals("Attention ! Don't Click", ShadowToast.getTextOfLatestToast());
        // The tapped coin is saved to the itemClicked preferences under nameKeyC at tap time,
        // before the ad closes.
        assertEquals("Silver Coin", context.getSharedPreferences("itemClicked", Context.MODE_PRIVATE).getString("nameKeyC", null));

        ad.getAdListener().onAdClosed();
        Activity success = next(list);
        assertTrue(success instanceof CoinSuccessActivity);
        // The list finishes itself when it starts the success screen.
        assertTrue(list.isFinishing());
        TextView status = success.findViewById(R.id.earnStatusID);
        // The earn post is sent during onCreate, so a non-empty status means the reply has
        // arrived.
        waitFor(() -> status.getText().length() > 0);

        // received gives the parameter maps posted to that page, the first one at index 0.
        Map<String, String> earned = server.received("coinearn.php").get(0);
        assertEquals("C2", earned.get("coin_id_key"));
        assertEquals("Silver Coin", earned.get("coin_name_key"));
        assertEquals("5", earned.get("coin_value_key"));
        assertEquals("2026-12-02", earned.get("coin_date_key"));
        assertEquals(MOBILE, earned.get("user_mobile_Key"));
        assertEquals("Earned", earned.get("status_Key"));
        assertEquals("Silver Coin (5) Earned for " + MOBILE, status.getText().toString());
        assertEquals(status.getText().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals("Silver Coin", ((TextView) success.findViewById(R.id.SCoinNameID)).getText().toString());
        assertEquals("2026-12-02", ((TextView) success.findViewById(R.id.SCoinDateID)).getText().toString());

        // the earning history now holds the coin
        RecyclerView history = rows(open("earninghistory"), 2);
        // The earned coin then shows as the second row of the earning history.
        assertEquals("Silver Coin", texts(history.getChildAt(1)).get(1));
    }

    @Test
    public void clickedAdReportsTheViolationSignsOutAndRestarts() {
        rows.getChildAt(0).findViewById(R.id.cardCatchCoinId).performClick();
        ad.getAdListener().onAdLeftApplication();

        // The violation toast carries the server's reply, so it is awaited before the other
        // checks.
        waitFor(() -> ("Violation recorded for " + MOBILE).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MOBILE, server.received("violation.php").get(0).get("user_mobile_Key"));
        // Sign-out overwrites the stored number with the literal "Not Found", the same text the
        // activities use as their default.
        assertEquals("Not Found", context.getSharedPreferences("LoginData", Context.MODE_PRIVATE).getString("NumberStoreKey", null));
        Intent restart = shadowOf(list).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void noAdLoadedOrAFailedLoadIsToldToTheUser() {
        rows.getChildAt(0).findViewById(R.id.cardCatchCoinId).performClick();
        // the ad shown is used up: a second tap finds none loaded
        rows.getChildAt(0).findViewById(R.id.cardCatchCoinId).performClick();
        assertEquals("Coin Catch Fail ! Try After 30 Second", ShadowToast.getTextOfLatestToast());

        // Calling the listener directly produces the load-failure toast without any network.
        ad.getAdListener().onAdFailedToLoad(3);
        assertEquals("Coin Load Fail! Try After 30 Second", ShadowToast.getTextOfLatestToast());
    }
}
