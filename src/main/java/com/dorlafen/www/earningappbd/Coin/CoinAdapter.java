/*
 * Fills a RecyclerView with coin cards and turns a tap into an interstitial ad that leads to a
 * success screen. Each bind loads the shared interstitial, writes the item into its holder and
 * replaces the ad listener. A tap saves the coin's fields to the "itemClicked" preferences, then
 * shows the ad if one has loaded. When the ad closes, the listener reads those preferences back
 * and starts CoinSuccessActivity. If the user leaves the app through the ad, the listener posts
 * the stored mobile number to the server, blanks the stored login and restarts at SplashActivity.
 */
package com.dorlafen.www.earningappbd.Coin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.dorlafen.www.earningappbd.Home.SplashActivity;
import com.dorlafen.www.earningappbd.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoinAdapter extends RecyclerView.Adapter<CoinCatchViewHolder> {

    /**
     * Used for preferences, toasts and the Volley queue; starting activities uses the row view's
     * context instead.
     */
    Context context;
    /**
     * One interstitial shared by every row, so each bind's listener replaces the one set before
     * it.
     */
    public InterstitialAd mInterstitialAd;

    List<CatchCoinItems> catchCoinList;

    public CoinAdapter(List<CatchCoinItems> catchCoinList, Context context,InterstitialAd mInterstitialAd) {
        this.catchCoinList = catchCoinList;
        this.context = context;
        this.mInterstitialAd = mInterstitialAd;
    }

    @NonNull
    @Override
    public CoinCatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.coin_child,parent,false);
        return new CoinCatchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinCatchViewHolder holder, int position) {

        // Later cast to Activity so it can be finished, so the list must be hosted directly in an
        // Activity.
        final Context IntentContext = holder.itemView.getContext();
        // Asks for a fresh ad on every bind, so scrolling sends new load requests; the tap
        // handler's isLoaded check depends on one of them having finished.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        final CatchCoinItems catchCoinItemsPosition = catchCoinList.get(position);
        holder.coinName.setText(catchCoinItemsPosition.getCoinName());
        holder.coinValue.setText(catchCoinItemsPosition.getCoinValue());
        holder.coinDate.setText(catchCoinItemsPosition.getCoinDate());

        // The image field holds only a file name, which is appended to the server's photo folder
        // path.
        Picasso.get().load("http://app-server.example/Mphoto/"+catchCoinItemsPosition.getImageUrl() ).into(holder.coinImage);

        holder.coinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The coin goes through preferences rather than this closure because the shared ad
                // listener is rebound per row. Reading the saved values lets it forward the coin
                // that was actually tapped. commit writes synchronously, so the values are stored
                // before the ad can close.
                SharedPreferences sharedPreferences = context.getSharedPreferences("itemClicked", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("imgKeyC",catchCoinItemsPosition.getImageUrl());
                editor.putString("nameKeyC",catchCoinItemsPosition.getCoinName());
                editor.putString("valueKeyC",catchCoinItemsPosition.getCoinValue());
                editor.putString("dateKeyC",catchCoinItemsPosition.getCoinDate());
                editor.putString("coinIDKeyC",catchCoinItemsPosition.getCoinID());
                editor.commit();

                // With no ad loaded there is no path to the success screen: the tap only shows a
                // failure toast.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                    Toast.makeText(context, "Attention ! Don't Click", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(context, "Coin Catch Fail ! Try After 30 Second", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Set on every bind, so whichever row was bound last supplies the listener for all taps.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(context, "Coin Load Fail! Try After 30 Second", Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onAdClosed() {

                //Read the clicked coin for the success page
                final SharedPreferences sharedPreferences = context.getSharedPreferences("itemClicked", Context.MODE_PRIVATE);
                // "NO" comes back for any key when no tap has been saved yet.
                String imageUrl = sharedPreferences.getString("imgKeyC","NO");
                String coinName = sharedPreferences.getString("nameKeyC","NO");
                String coinValue = sharedPreferences.getString("valueKeyC","NO");
                String coinDate = sharedPreferences.getString("dateKeyC","NO");
                String coinID = sharedPreferences.getString("coinIDKeyC","NO");

                //Load ad again
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                //Intent declare
                Intent intent = new Intent(IntentContext,CoinSuccessActivity.class);
                intent.putExtra("imgKey",imageUrl);
                intent.putExtra("nameKey",coinName);
                intent.putExtra("valueKey",coinValue);
                intent.putExtra("dateKey",coinDate);
                intent.putExtra("coinIDKey",coinID);

                // Finishing after the start keeps Back from returning to the coin list.
                IntentContext.startActivity(intent);
                ((Activity)IntentContext).finish();
            }

            @Override
            public void onAdLeftApplication() {

                //Report the ad click, log the user out and restart
                SharedPreferences sharedPreferences = context.getSharedPreferences("LoginData", Context.MODE_PRIVATE);
                final String LoginMobile = sharedPreferences.getString("NumberStoreKey","Not Found");

                // The number is read before the login is cleared and is captured by getParams, so
                // the report still carries it after the keys are overwritten.
                StringRequest stringRequest = new StringRequest(Request.Method.POST,
                        "http://app-server.example/app/violation.php",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Toast.makeText(context, response, Toast.LENGTH_LONG).show();
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Toast.makeText(context, "Internet Connection Error !", Toast.LENGTH_LONG).show();
                            }
                        }){
                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<>();
                        params.put("user_mobile_Key",LoginMobile);

                        return params;

                    }
                };

                // A new queue is built per event; turning caching off makes each report a fresh
                // request.
                RequestQueue requestQueue = Volley.newRequestQueue(context);
                stringRequest.setShouldCache(false);
                requestQueue.add(stringRequest);


                // Writes "Not Found", the same default used when reading, so the splash screen
                // sees no stored login.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("NumberStoreKey","Not Found");
                editor.putString("PassStoreKey","Not Found");
                editor.commit();

                Intent restartIntent = new Intent(IntentContext,SplashActivity.class);
                IntentContext.startActivity(restartIntent);
                ((Activity)IntentContext).finish();

            }

            @Override
            public void onAdOpened() {}
        });

    }

    @Override
    public int getItemCount() {
        return catchCoinList.size();
    }
}
