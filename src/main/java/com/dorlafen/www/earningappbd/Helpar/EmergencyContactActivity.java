package com.dorlafen.www.earningappbd.Helpar;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorlafen.www.earningappbd.R;

import java.util.HashMap;
import java.util.Map;

public class EmergencyContactActivity extends AppCompatActivity {
    private EditText emergencyMail, emergencyNumber, emergencyMessage,emergencyName;
    private Button emergencySend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /** Hide Actionbar **/
        getSupportActionBar().hide();
        setContentView(R.layout.activity_emergency_contact);
        /** Animation **/
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        emergencyMail = this.findViewById(R.id.emergencyMailId);
        emergencyNumber = this.findViewById(R.id.emergencyNumberId);
        emergencyMessage = this.findViewById(R.id.emergencyMessageId);
        emergencySend = this.findViewById(R.id.emergencySendId);
        emergencyName = this.findViewById(R.id.emergencyNameId);

        emergencySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emergencyValidation();
            }
        });
    }

    private void emergencyValidation() {
        if (emergencyNumber.getText().toString().isEmpty()) {
            Toast.makeText(this, "Number is Required!", Toast.LENGTH_SHORT).show();
        }
        else if (emergencyName.getText().toString().isEmpty()) {
            Toast.makeText(this, "Name is Required!", Toast.LENGTH_SHORT).show();
        }
        else if (emergencyMail.getText().toString().isEmpty()) {
            Toast.makeText(this, "Email is Required!", Toast.LENGTH_SHORT).show();
        } else if (!emergencyMail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            Toast.makeText(this, "Invalid Email!", Toast.LENGTH_SHORT).show();
        } else if (emergencyMessage.getText().toString().isEmpty()) {
            Toast.makeText(this, "Address is Required!", Toast.LENGTH_SHORT).show();
        } else {
            emergencySend();
        }
    }

    private void emergencySend() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending");
        progressDialog.setCancelable(false);
        progressDialog.show();
        final String emergencyPname = emergencyName.getText().toString().trim();
        final String emergencySms = emergencyMessage.getText().toString();
        final String emergencyEmail = emergencyMail.getText().toString().trim();
        final String emergencyNum = emergencyNumber.getText().toString().trim();

        StringRequest request = new StringRequest(Request.Method.POST, "http://gems.example/app/EmergencyContact.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Toast.makeText(EmergencyContactActivity.this,response,Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(EmergencyContactActivity.this,"Internet Error",Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<String, String>();
                parameter.put("emergencyNameKey", emergencyPname);
                parameter.put("emergencyEmaliKey", emergencyEmail);
                parameter.put("emergencyNumberKey", emergencyNum);
                parameter.put("emergencySmsKey", emergencySms);
                return parameter;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        request.setShouldCache(false);
        queue.add(request);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        /** Animation **/
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
