/*
 * Shows a fixed page whose exit button either ends the app or goes back, depending on the "from"
 * extra sent by whoever opened it.
 */
package com.mibetec.evidyavahini;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

public class DefaultAPage extends AppCompatActivity {
    MaterialButton exitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_apage);
        exitBtn=findViewById(R.id.exitBtn);
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened from the splash screen: close the whole app instead of going back
                if (getIntent().getStringExtra("from").equalsIgnoreCase("SplashScreen")) {
                    // The task is moved to the background first, then the process is killed, and
                    // the JVM is told to exit with status 1.
                    moveTaskToBack(true);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
                else {
                    onBackPressed();
                }
            }
        });
    }
}
