/*
 * Base class for the Robolectric tests. Each test gets a fresh AppServer before it runs, which is
 * stopped after it, and Picasso's provider is set up so the app's Picasso calls work. Screens are
 * reached the way a user reaches them: launch resolves the launcher activity from the manifest,
 * open launches it and taps the tagged button, and next starts whatever that activity asked to
 * start. Server replies arrive on other threads, so waitFor drives the main looper until a
 * condition holds, and rows and texts read what the screens show.
 */
package com.dorlafen.www.earningappbd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The app as its host starts it: the server stand-in, Picasso's provider, the manifest's launcher */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The number that signIn stores, which tests compare against posted user_mobile_Key values and
     * reply texts.
     */
    protected static final String MOBILE = "01711000000";
    protected AppServer server;
    protected Context context;

    @Before
    public void startHost() throws Exception {
        server = new AppServer();
        // Registers Picasso's provider so that Picasso.get() in the activities has a context to
        // build from.
        Robolectric.setupContentProvider(PicassoProvider.class);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopHost() {
        server.stop();
    }

    /** The user's number, as the app keeps it after a sign-in */
    protected void signIn() {
        // Writes the same file and key that the activities read, so they find this number instead
        // of their "Not Found" default. commit writes synchronously, so the number is there before
        // any screen starts.
        context.getSharedPreferences("LoginData", Context.MODE_PRIVATE).edit().putString("NumberStoreKey", MOBILE).commit();
    }

    /** The server stops; the app's requests still go to where it was */
    protected void serverDown() {
        // The port is read before the stop, and both properties are set again after it, so the
        // app's requests keep going to the same local port where the server no longer answers.
        String port = System.getProperty("http.proxyPort");
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
    }

    /** The activity that the manifest's launcher intent names, started as the launcher starts it */
    protected Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The first match is taken, which assumes the manifest declares a single launcher
        // activity.
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        return start(main.setClassName(context, launchers.get(0).activityInfo.name));
    }

    /** Taps the start's button for the screen and gives the screen it opens */
    protected Activity open(String screen) throws Exception {
        Activity start = launch();
        // findViewWithTag finds the button whose tag equals the screen name, the same tag that
        // openScreen routes on.
        start.findViewById(android.R.id.content).findViewWithTag(screen).performClick();
        return next(start);
    }

    /** The activity that this one started last, started in its turn */
    protected static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the recorded intent, so a second call gives the next one
        // or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume to visible, so the requests
        // from onCreate are already queued when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds: the server's answers come from other threads */
    protected static void waitFor(BooleanSupplier condition) {
        // Each of the 300 rounds advances the main looper by 50 ms and sleeps 10 ms of real time
        // for the other threads, so the loop gives up after about 15 s of looper time and at least
        // 3 s of real time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("waited in vain", condition.getAsBoolean());
    }

    /** The list screen's rows, once the server's answer is shown */
    protected static RecyclerView rows(Activity list, int count) {
        RecyclerView rows = list.findViewById(R.id.itemListId);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == count);
        return rows;
    }

    /** Every text that a view and the views in it show, in order */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // EditText is a TextView too, so form fields are included, and the texts are gathered
        // depth-first in child order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
