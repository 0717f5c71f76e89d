/*
 * Shows one caught coin from its intent extras and reports it to the server as earned, all inside
 * onCreate. The five extras fill the text views and the icon. The stored login number comes from
 * the LoginData preferences, and one POST carries the extras and the number with the status
 * "Earned". The server's reply text becomes the status view and a toast, and any Volley error
 * gives a connection toast instead. Back, from the key or the up arrow, leaves with a right-slide
 * animation that mirrors the left-slide used on entry.
 */
package com.dorlafen.www.earningappbd.Coin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.dorlafen.www.earningappbd.R;

import java.util.HashMap;
import java.util.Map;

public class CoinSuccessActivity extends AppCompatActivity {
    private TextView CoinNameText,CoinValueText,CoinDataText,Status;
    private ImageView CoinIcon;
    private String CoinName,CoinImg,CoinValue,CoinData,CoinID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** Custom Back Button **/
        ActionBar actionBar = getSupportActionBar();
        // The up arrow enabled here is handled in onOptionsItemSelected, which routes it to
        // onBackPressed.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_coin_success);
        /** Animation **/
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        setTitle("Coin Success");

        CoinNameText = findViewById(R.id.SCoinNameID);
        CoinValueText = findViewById(R.id.SCoinValueID);
        CoinDataText = findViewById(R.id.SCoinDateID);
        CoinIcon = findViewById(R.id.SCoinImgID);
        Status = findViewById(R.id.earnStatusID);

        Intent getIntent = getIntent();
        CoinName = getIntent.getStringExtra("nameKey");
        CoinImg = getIntent.getStringExtra("imgKey");
        CoinValue = getIntent.getStringExtra("valueKey");
        CoinData = getIntent.getStringExtra("dateKey");
        CoinID = getIntent.getStringExtra("coinIDKey");

        // The image extra is only a file name appended to the server's photo folder, and Picasso
        // loads it asynchronously, so the icon can appear after the texts.
        Picasso.get().load("http://app-server.example/Mphoto/"+CoinImg).into(CoinIcon);
        CoinNameText.setText(CoinName);
        CoinValueText.setText(CoinValue);
        CoinDataText.setText(CoinData);

        /*User Mobile Info*/
        final SharedPreferences numberPass = getSharedPreferences("LoginData", Context.MODE_PRIVATE);
        // When no sign-in has stored a number, the literal "Not Found" is read here and is posted
        // as the mobile value unchanged.
        final String LoginMobile = numberPass.getString("NumberStoreKey", "Not Found");

        StringRequest request = new StringRequest(Request.Method.POST, "http://app-server.example/app/coinearn.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The reply body is shown as it comes, with no parsing, so whatever text
                        // the server answers becomes the status.
                        Status.setText(response);
                        Toast.makeText(CoinSuccessActivity.this,response,Toast.LENGTH_SHORT).show();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(CoinSuccessActivity.this, "Internet Connection Error !", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                // getParams runs when Volley builds the request body, after onCreate has already
                // filled these fields from the intent.
                parameters.put("coin_id_key", CoinID);
                parameters.put("coin_name_key", CoinName);
                parameters.put("coin_value_key", CoinValue);
                parameters.put("coin_date_key", CoinData);
                parameters.put("user_mobile_Key", LoginMobile);
                parameters.put("status_Key", "Earned");
                return parameters;
            }
        };
        // A new queue is made for this screen alone and is not shared with other activities.
        RequestQueue queue = Volley.newRequestQueue(this);
        // Turns off Volley's response cache for this request, so the reply always comes from the
        // server.
        request.setShouldCache(false);
        queue.add(request);
    }
    @Override
    public void onBackPressed() {
        // super finishes the activity first, and the transition override must follow it to replace
        // the default exit animation.
        super.onBackPressed();
        /** Animation **/
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action bar's up arrow enabled in onCreate, and treating it as back
        // gives it the same exit animation. Any other item goes to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
