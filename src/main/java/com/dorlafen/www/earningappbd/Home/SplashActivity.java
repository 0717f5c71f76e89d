/*
 * The start screen's buttons all call openScreen, which turns the tag of the tapped view into the
 * next activity. Two tags open contact forms, and two open the web page with the tag as its page
 * key. Every other tag is passed as the list key to ItemListActivity.
 */
package com.dorlafen.www.earningappbd.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dorlafen.www.earningappbd.Facebook.WebViewActivity;
import com.dorlafen.www.earningappbd.Helpar.AfterViolation;
import com.dorlafen.www.earningappbd.Helpar.EmergencyContactActivity;
import com.dorlafen.www.earningappbd.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    /** Every button of activity_splash names its screen in its tag **/
    public void openScreen(View view) {
        // Every calling view must carry a String tag, because a null tag throws at the first
        // equals.
        String screen = (String) view.getTag();
        Intent intent;
        if (screen.equals("emergency")) {
            intent = new Intent(this, EmergencyContactActivity.class);
        } else if (screen.equals("violation")) {
            intent = new Intent(this, AfterViolation.class);
        } else if (screen.equals("facebook") || screen.equals("videos")) {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("pageKey", screen);
        } else {
            intent = new Intent(this, ItemListActivity.class);
            intent.putExtra("listKey", screen);
        }
        startActivity(intent);
    }
}
