/*
 * Runs the whole app once under Robolectric as a signed-in user and prints what each screen shows,
 * asserting nothing beyond its waits. For each button tag it relaunches the start screen and taps
 * that button. It then waits until the list rows are bound and, for coins and gems, until every
 * row image has a drawable. Finally it prints the texts, the image count and the WebView's last
 * loaded page.
 */
package com.dorlafen.www.earningappbd;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not one of the tests): the app under Robolectric with the server
 * stand-in, as a signed-in user sees it. It opens the launcher, then each screen from its buttons,
 * and prints what each shows.
 */
public class AppHost extends AppTest {

    @Test
    public void start() throws Exception {
        signIn();
        Activity start = launch();
        System.out.println("Start " + start.getLocalClassName() + ": " + texts(start.findViewById(android.R.id.content)));
        String[] screens = {"coins", "gems", "earninghistory", "withdrawhistory", "currency", "emergency", "violation", "facebook", "videos"};
        for (String screen : screens) {
            Activity shown = open(screen);
            RecyclerView rows = shown.findViewById(R.id.itemListId);
            WebView web = shown.findViewById(R.id.webViewId);
            // Rows count as ready once the adapter is set and every item has a bound child view.
            if (rows != null) waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == rows.getAdapter().getItemCount());
            // Picasso loads off the main thread, so the images are awaited separately after the
            // rows.
            if (screen.equals("coins") || screen.equals("gems")) waitFor(() -> images(rows) == rows.getChildCount());
            System.out.println(screen + " -> " + shown.getLocalClassName() + ": " + texts(shown.findViewById(android.R.id.content))
                    + (rows != null ? ", images shown: " + images(rows) : "") + (web != null ? ", page: " + shadowOf(web).getLastLoadedUrl() : ""));
        }
    }

    private static int images(View view) {
        // Counts this view if it is an ImageView holding a drawable and then recurses into the
        // children; a view that is not a group ends the recursion because the loop condition fails
        // at once.
        int shown = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) shown += images(((ViewGroup) view).getChildAt(i));
        return shown;
    }
}
