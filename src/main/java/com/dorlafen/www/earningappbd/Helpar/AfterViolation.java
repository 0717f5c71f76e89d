package com.dorlafen.www.earningappbd.Helpar;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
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

public class AfterViolation extends AppCompatActivity {
    private TextView aftViolationEmail, aftViolationNumber, aftViolationMessage,aftViolationName;
    private Button aftViolationSendBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /** Hide Actionbar **/
        getSupportActionBar().hide();
        setContentView(R.layout.activity_after_violation);
        /** Animation **/
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        aftViolationEmail = this.findViewById(R.id.afterViolationEmailId);
        aftViolationNumber = this.findViewById(R.id.afterViolationNumberId);
        aftViolationMessage = this.findViewById(R.id.afterViolationMessageId);
        aftViolationSendBtn = this.findViewById(R.id.afterViolationSendId);
        aftViolationName = this.findViewById(R.id.afterViolationNameId);

        aftViolationSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                violationValidation();
            }
        });

    }

    private void violationValidation() {
        if (aftViolationNumber.getText().toString().isEmpty()) {
            Toast.makeText(this, "Number is Required!", Toast.LENGTH_SHORT).show();
        } else if (aftViolationName.getText().toString().isEmpty()) {
            Toast.makeText(this, "Name is Required!", Toast.LENGTH_SHORT).show();
        } else if (aftViolationEmail.getText().toString().isEmpty()) {
            Toast.makeText(this, "Email is Required!", Toast.LENGTH_SHORT).show();
        } else if (!aftViolationEmail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            Toast.makeText(this, "Invalid Email!", Toast.LENGTH_SHORT).show();
        } else if (aftViolationMessage.getText().toString().isEmpty()) {
            Toast.makeText(this, "Address is Required!", Toast.LENGTH_SHORT).show();
        } else {
            aftViolationSend();
        }
    }

    private void aftViolationSend() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending");
        progressDialog.setCancelable(false);
        progressDialog.show();
        final String aftViolationPname = aftViolationName.getText().toString().trim();
        final String aftViolationSms = aftViolationMessage.getText().toString().trim();
        final String aftViolationmail = aftViolationEmail.getText().toString().trim();
        final String aftViolationNum = aftViolationNumber.getText().toString().trim();

        StringRequest request = new StringRequest(Request.Method.POST, "http://gems.example/app/Violationcontact.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Toast.makeText(AfterViolation.this, response, Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(AfterViolation.this, "Internet Error", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<String, String>();
                parameter.put("aftViolationNameKey", aftViolationPname);
                parameter.put("aftViolationEmailKey", aftViolationmail);
                parameter.put("aftViolationNumberKey", aftViolationNum);
                parameter.put("aftViolationSmsKey", aftViolationSms);
                return parameter;
            }
        };

        RequestQueue queue = Volley.newRequestQueue(this);
        request.setShouldCache(false);
        queue.add(request);
    }
}
