package com.mibetec.evidyavahini;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

/**
 * Shown after a grievance is posted, acted on, reopened or recalled, or a support ticket is raised
 * or acted on. Extras: "title" (the message), "id" (grievance or ticket number) and "fromPage"
 * ("grv", "action" or "tckt"), which picks the list the Done button returns to.
 */
public class GrievanceSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance_success);
        AppCompatTextView textTitle = findViewById(R.id.textSuccessTitle);
        AppCompatTextView textId = findViewById(R.id.textSuccessId);
        MaterialButton btnDone = findViewById(R.id.btnDone);

        textTitle.setText(getIntent().getStringExtra("title"));
        textId.setText("#" + getIntent().getStringExtra("id"));
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        String fromPage = getIntent().getStringExtra("fromPage");
        if ("tckt".equalsIgnoreCase(fromPage)) {
            startActivity(new Intent(this, TicketListingActivity.class));
        } else if ("grv".equalsIgnoreCase(fromPage)) {
            startActivity(new Intent(this, GrievanceDashboard.class));
        }
        // "action" comes from a list that the action screen was opened over; closing returns there.
        finish();
    }
}
