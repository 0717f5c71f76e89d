package com.dorlafen.www.earningappbd.Gem;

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

import com.squareup.picasso.Picasso;
import com.dorlafen.www.earningappbd.R;

public class GemSuccessActivity extends AppCompatActivity {
    private TextView GemNameText,GemValueText,GemDataText,Status;
    private ImageView GemIcon;
    private String GemName,GemImg,GemValue,GemData,GemID,GemMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** Custom Back Button **/
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_gem_success);
        /** Animation **/
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        setTitle("Gem Success");

        SharedPreferences sp = getSharedPreferences("gemSucces",Context.MODE_PRIVATE);
        SharedPreferences.Editor spE = sp.edit();
        spE.putString("adleft", "NO");
        spE.commit();

        GemNameText = findViewById(R.id.SGemNameID);
        GemValueText = findViewById(R.id.SGemValueID);
        GemDataText = findViewById(R.id.SGemDateID);
        GemIcon = findViewById(R.id.SGemImgID);
        Status = findViewById(R.id.earnStatusID);

        Intent getIntent = getIntent();
        GemName = getIntent.getStringExtra("nameKey");
        GemImg = getIntent.getStringExtra("imgKey");
        GemValue = getIntent.getStringExtra("valueKey");
        GemData = getIntent.getStringExtra("dateKey");
        GemID = getIntent.getStringExtra("coinIDKey");
        GemMsg = getIntent.getStringExtra("gemMsgKey");

        Picasso.get().load("http://gems.example/Mphoto/"+GemImg).into(GemIcon);
        GemNameText.setText(GemName);
        GemValueText.setText(GemValue);
        GemDataText.setText(GemData);
        Status.setText(GemMsg);

        Toast.makeText(GemSuccessActivity.this,GemMsg,Toast.LENGTH_SHORT).show();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        /** Animation **/
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
