/*
 * Shows the fingerprint registration layout and adds no behaviour beyond inflating it.
 */
package com.mibetec.evidyavahini;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TeacherFingerPrintRegistration extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_finger_print_registration);
    }
}
