/*
 * Opens the URL given in the link_url intent extra in a WebView with JavaScript enabled, logging
 * the URL first.
 */
package com.mibetec.evidyavahini;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class FileViewer extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_viewer);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        Log.i("devlog", "======" + getIntent().getStringExtra("link_url"));
        // getStringExtra returns null when the extra is absent.
        webView.loadUrl(getIntent().getStringExtra("link_url"));
    }
}
