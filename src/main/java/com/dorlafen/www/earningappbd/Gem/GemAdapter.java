package com.dorlafen.www.earningappbd.Gem;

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
import com.dorlafen.www.earningappbd.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GemAdapter extends RecyclerView.Adapter<GemCatchViewHolder> {
    List<CatchGemItems> catchGemList;
    Context context;
    public InterstitialAd mInterstitialAd;

    public GemAdapter(List<CatchGemItems> catchGemList, Context context,InterstitialAd mInterstitialAd) {
        this.catchGemList = catchGemList;
        this.context = context;
        this.mInterstitialAd = mInterstitialAd;
    }

    @NonNull
    @Override
    public GemCatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gem_child, parent, false);
        return new GemCatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GemCatchViewHolder holder, int position) {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        final Context IntentContext = holder.itemView.getContext();
        final CatchGemItems gemItems = catchGemList.get(position);
        holder.gemName.setText(gemItems.getGemName());
        holder.gemValue.setText(gemItems.getGemValue());
        holder.gemDate.setText(gemItems.getGemDate());

        final String GemID = gemItems.getGemID();
        final String GemName = gemItems.getGemName();
        final String GemValue = gemItems.getGemValue();
        final String GemData = gemItems.getGemDate();
        final String GemImg = gemItems.getImageUrl();
        Picasso.get().load("http://gems.example/Mphoto/" + gemItems.getImageUrl()).into(holder.gemImage);

        /* The listener of the tapped gem is the one that the ad reports to */
        final AdListener gemListener = new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Toast.makeText(context, "Gem Load Fail! Try After 30 Second", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdOpened() {

            }
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                SharedPreferences gemSucc = context.getSharedPreferences("gemSucces", Context.MODE_PRIVATE);
                String s = gemSucc.getString("adleft", "NO");
                if (s.equals("YES")) {
                    SharedPreferences getGemSuccess = context.getSharedPreferences("GemSuccessAfterClicked", Context.MODE_PRIVATE);
                    String passGemImg = getGemSuccess.getString("Gemimg", "NO");
                    String passGemName = getGemSuccess.getString("GemName", "NO");
                    String passGemValue = getGemSuccess.getString("GemValue", "NO");
                    String passGemDate = getGemSuccess.getString("GemDate", "NO");
                    String passGemID = getGemSuccess.getString("GemID", "NO");
                    String passGemMsg = getGemSuccess.getString("GemMsg", "NO");
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i = new Intent(IntentContext, GemSuccessActivity.class);
                    i.putExtra("imgKey",passGemImg);
                    i.putExtra("nameKey",passGemName);
                    i.putExtra("valueKey",passGemValue);
                    i.putExtra("dateKey",passGemDate);
                    i.putExtra("coinIDKey",passGemID);
                    i.putExtra("gemMsgKey",passGemMsg);
                    IntentContext.startActivity(i);
                    ((Activity) IntentContext).finish();
                } else {
                    Toast.makeText(context, "Gem Earned Fail ! Need To Click Over Ad", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdLeftApplication() {
                SharedPreferences gemSuccess = context.getSharedPreferences("gemSucces", Context.MODE_PRIVATE);
                SharedPreferences.Editor gemCheckSetEditor = gemSuccess.edit();
                gemCheckSetEditor.putString("adleft", "YES");
                gemCheckSetEditor.commit();

                /*User Mobile Info*/
                final SharedPreferences numberPass = context.getSharedPreferences("LoginData", Context.MODE_PRIVATE);
                final String LoginMobile = numberPass.getString("NumberStoreKey", "Not Found");

                StringRequest request = new StringRequest(Request.Method.POST, "http://gems.example/app/gemearn.php",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                SharedPreferences gemSecCheck = context.getSharedPreferences("GemSuccessAfterClicked", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = gemSecCheck.edit();
                                editor.putString("Gemimg", GemImg);
                                editor.putString("GemName", GemName);
                                editor.putString("GemValue", GemValue);
                                editor.putString("GemDate", GemData);
                                editor.putString("GemID", GemID);
                                editor.putString("GemMsg", response);
                                editor.commit();
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                Toast.makeText(context, "Internet Connection Error !", Toast.LENGTH_LONG).show();
                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> parameters = new HashMap<String, String>();
                        parameters.put("gem_id_key", GemID);
                        parameters.put("gem_name_key", GemName);
                        parameters.put("gem_value_key", GemValue);
                        parameters.put("gem_date_key", GemData);
                        parameters.put("user_mobile_Key", LoginMobile);
                        parameters.put("status_Key", "Earned");
                        return parameters;
                    }
                };
                RequestQueue queue = Volley.newRequestQueue(context);
                request.setShouldCache(false);
                queue.add(request);

                Toast.makeText(context, "Wait Here 30 Second", Toast.LENGTH_LONG).show();
            }
        };
        mInterstitialAd.setAdListener(gemListener);

        holder.gemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInterstitialAd.setAdListener(gemListener);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    Toast.makeText(context, "Click Over Ad | Go And Wait 30 Second ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Gem Catch Fail ! Try After 30 Second", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return catchGemList.size();
    }
}
