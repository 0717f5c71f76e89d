/*
 * Fetches one of five lists from the server and shows it in a RecyclerView. The "listKey" extra
 * picks the list; SplashActivity sets it from the tag of the tapped button. The same key names the
 * server page, so "coins" posts to coins.php, and only "gems" goes to a different host. The POST
 * carries the stored login number, and showRows turns the JSON array reply into row objects and
 * the matching adapter. A body that is not a JSON array, or a row missing a field, gives the same
 * connection toast as a network error.
 */
package com.dorlafen.www.earningappbd.Home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlafen.www.earningappbd.Coin.CatchCoinItems;
import com.dorlafen.www.earningappbd.Coin.CoinAdapter;
import com.dorlafen.www.earningappbd.EarningWithdraw.EarningHistoryAdapter;
import com.dorlafen.www.earningappbd.EarningWithdraw.EarningHistoryItems;
import com.dorlafen.www.earningappbd.Gem.CatchGemItems;
import com.dorlafen.www.earningappbd.Gem.GemAdapter;
import com.dorlafen.www.earningappbd.Performance.CurrencyAdapter;
import com.dorlafen.www.earningappbd.Performance.CurrencyItems;
import com.dorlafen.www.earningappbd.R;
import com.dorlafen.www.earningappbd.WithdrawHistory.WithdrawHistoryAdapter;
import com.dorlafen.www.earningappbd.WithdrawHistory.WithdrawHistoryItemView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One list screen for the coins, gems, earning history, withdraw history and currency lists **/
public class ItemListActivity extends AppCompatActivity {
    private RecyclerView itemList;
    /**
     * The key is kept in a field because showRows, which runs later from the response callback,
     * branches on it again.
     */
    private String list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        itemList = findViewById(R.id.itemListId);
        itemList.setLayoutManager(new LinearLayoutManager(this));
        // The extra must be present, because list is dereferenced just below when the host is
        // chosen.
        list = getIntent().getStringExtra("listKey");

        /*User Mobile Info*/
        SharedPreferences numberPass = getSharedPreferences("LoginData", Context.MODE_PRIVATE);
        final String LoginMobile = numberPass.getString("NumberStoreKey", "Not Found");

        // For example, the key "withdrawhistory" posts to /app/withdrawhistory.php on the main
        // host, and "gems" posts to /app/gems.php on the gems host.
        String host = list.equals("gems") ? "http://gems.example" : "http://app-server.example";
        StringRequest request = new StringRequest(Request.Method.POST, host + "/app/" + list + ".php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The JSONException caught here covers both a reply that is not an
                            // array and a row that lacks an expected field, since getString throws
                            // on a missing key. In either case no adapter is set and the partly
                            // built rows are dropped.
                            showRows(new JSONArray(response));
                        } catch (JSONException e) {
                            Toast.makeText(ItemListActivity.this, "Internet Connection Error !", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ItemListActivity.this, "Internet Connection Error !", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("user_mobile_Key", LoginMobile);
                return parameters;
            }
        };
        RequestQueue queue = Volley.newRequestQueue(this);
        request.setShouldCache(false);
        queue.add(request);
    }

    /**
     * Builds the rows for the current key and then installs the adapter. Only the list matching
     * the key is filled, and the other four stay empty. Any key other than the four named falls
     * through to currency, so "currency" and unknown keys both read currencyCountryname and
     * currencyCoinValue.
     */
    private void showRows(JSONArray rows) throws JSONException {
        List<CatchCoinItems> coins = new ArrayList<>();
        List<CatchGemItems> gems = new ArrayList<>();
        List<EarningHistoryItems> earnings = new ArrayList<>();
        List<WithdrawHistoryItemView> withdraws = new ArrayList<>();
        List<CurrencyItems> currencies = new ArrayList<>();
        // An empty array still reaches the adapter step, so the screen shows an empty list rather
        // than an error.
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (list.equals("coins")) {
                // The constructor arguments are positional strings, so their order must match the
                // CatchCoinItems constructor: image, name, value, date, id.
                coins.add(new CatchCoinItems(row.getString("imageUrl"), row.getString("coinName"),
                        row.getString("coinValue"), row.getString("coinDate"), row.getString("coinID")));
            } else if (list.equals("gems")) {
                gems.add(new CatchGemItems(row.getString("imageUrl"), row.getString("gemName"),
                        row.getString("gemValue"), row.getString("gemDate"), row.getString("gemID")));
            } else if (list.equals("earninghistory")) {
                earnings.add(new EarningHistoryItems(row.getString("coinDate"), row.getString("coinName"),
                        row.getString("coinValue"), row.getString("coinStatus")));
            } else if (list.equals("withdrawhistory")) {
                withdraws.add(new WithdrawHistoryItemView(row.getString("withdrawHisDate"), row.getString("withdrawHisMail"),
                        row.getString("withdrawHisCoin"), row.getString("withdrawHisStatus")));
            } else {
                currencies.add(new CurrencyItems(row.getString("currencyCountryname"), row.getString("currencyCoinValue")));
            }
        }
        // The key is tested a second time so that one adapter is chosen after the loop, and this
        // chain must stay in step with the one inside the loop.
        if (list.equals("coins")) {
            // Coins and gems each get a fresh InterstitialAd held by their adapter, and the tests
            // reach it through the adapter's mInterstitialAd field.
            itemList.setAdapter(new CoinAdapter(coins, this, new InterstitialAd(this)));
        } else if (list.equals("gems")) {
            itemList.setAdapter(new GemAdapter(gems, this, new InterstitialAd(this)));
        } else if (list.equals("earninghistory")) {
            itemList.setAdapter(new EarningHistoryAdapter(earnings, this));
        } else if (list.equals("withdrawhistory")) {
            itemList.setAdapter(new WithdrawHistoryAdapter(withdraws, this));
        } else {
            itemList.setAdapter(new CurrencyAdapter(currencies, this));
        }
    }
}
