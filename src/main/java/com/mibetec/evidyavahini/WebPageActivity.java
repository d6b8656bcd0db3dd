/*
 * Shows a web report inside an in-app WebView with back, forward, reload and close buttons.
 * onCreate first restores the logged-in user from the JSON stored under "userData" in
 * CustomPreference, then builds the views, loads the report URL chosen from the user's designation
 * level, and wires the buttons. setUpWebView therefore relies on userDetails being parsed first.
 * Loads go through LoadWebViewUrl, which checks connectivity before it calls loadUrl.
 * MyWebViewClient keeps links inside the WebView and switches the progress bar and reload button
 * as pages start, finish or fail.
 */
package com.mibetec.evidyavahini;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetec.evidyavahini.response.UserData;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.gson.Gson;

public class WebPageActivity extends AppCompatActivity implements View.OnClickListener{
    private static WebView webView;
    private static ProgressBar webViewProgressBar;
    private static ImageView refresh, close, back, forward;
    TextView title;
    UserData userDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        Gson gson = new Gson();
        CustomPreference.with(this);
        // setUpWebView reads fields of this object, so a stored "userData" entry is required
        // before the activity opens.
        userDetails = gson.fromJson(CustomPreference.getString("userData", ""), UserData.class);
        initViews();
        setUpWebView();
        setListeners();
    }

    private void initViews(){
        back = findViewById(R.id.webviewBack);
        forward = findViewById(R.id.webviewForward);
        title = findViewById(R.id.title);

        refresh = findViewById(R.id.webviewReload);
        close = findViewById(R.id.webviewClose);
        webViewProgressBar = findViewById(R.id.webViewProgressBar);
        // The header text is whatever the caller passed as the "from" extra.
        title.setText(getIntent().getStringExtra("from"));
    }

    private void setUpWebView() {
        webView = findViewById(R.id.sitesWebView);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The designation level decides which location ids go into the query: "2" sends district,
        // block and cluster; "3" sends district and block; "5" sends district only; "4" sends
        // none; any other value also adds the school id.
        if(userDetails.getDesignationLevelId().equals("2")){
            LoadWebViewUrl("https://portal.example/ltf-report?did="+userDetails.getUserDistId()+"&bid="+userDetails.getUserBlockId()+"&cid="+userDetails.getUserClusterId());
        }else if(userDetails.getDesignationLevelId().equals("3")){
            LoadWebViewUrl("https://portal.example/ltf-report?did="+userDetails.getUserDistId()+"&bid="+userDetails.getUserBlockId());

        }else if(userDetails.getDesignationLevelId().equals("4")){
            LoadWebViewUrl("https://portal.example/ltf-report");

        }else if(userDetails.getDesignationLevelId().equals("5")){
            LoadWebViewUrl("https://portal.example/ltf-report?did="+userDetails.getUserDistId());

        }else{
            // Logs the exact URL that the next line loads.
            Log.i("webpage","=========https://portal.example/ltf-report?did="+userDetails.getUserDistId()+"&bid="+userDetails.getUserBlockId()+"&cid="+userDetails.getUserClusterId()+"&sid="+userDetails.getUserSchoolId());
            LoadWebViewUrl("https://portal.example/ltf-report?did="+userDetails.getUserDistId()+"&bid="+userDetails.getUserBlockId()+"&cid="+userDetails.getUserClusterId()+"&sid="+userDetails.getUserSchoolId());
        }
    }

    private void setListeners(){
        back.setOnClickListener(this);
        forward.setOnClickListener(this);
        refresh.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.webviewBack:
                isWebViewCanGoBack();
                break;
            case R.id.webviewForward:
                // Forward only moves when there is forward history; otherwise the tap does
                // nothing.
                if(webView.canGoForward()){
                    webView.goForward();
                }
                break;
            case R.id.webviewReload:
                // getUrl is null until a page has been requested, so reload rebuilds the
                // level-based URL instead. Otherwise the current page is loaded again through the
                // same connectivity check.
                if(webView.getUrl() == null){
                    setUpWebView();
                }else{
                    LoadWebViewUrl(webView.getUrl());
                }
                break;
            case R.id.webviewClose:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it walks back through the web history first; the activity
        // closes only when no history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            isWebViewCanGoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the toolbar back button and the hardware back key, so both behave the same way.
     */
    private void isWebViewCanGoBack(){
        if(webView.canGoBack()){
            webView.goBack();
        }else{
            finish();
        }
    }

    private void LoadWebViewUrl(String webpage){
        if(isInternetConnected()){
            webView.loadUrl(webpage);
        }else{
            // Offline, the reload button is made visible so the user can retry once a connection
            // returns.
            refresh.setVisibility(View.VISIBLE);
            Toast.makeText(WebPageActivity.this, "Oops!! There is no internet connection. Please enable your internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // disconnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();

    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link in this same WebView and returns true to mark the
            // navigation as handled, so links never leave the app. These loads do not pass through
            // LoadWebViewUrl's connectivity check.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Reload is hidden while a page loads; onPageFinished and the three error callbacks
            // show it again.
            refresh.setVisibility(View.GONE);
            if (!webViewProgressBar.isShown()) {
                webViewProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            refresh.setVisibility(View.VISIBLE);
            if (webViewProgressBar.isShown()) {
                webViewProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This callback can fire for any failed resource, not only the main page, so the toast
            // may appear while the page itself still displays.
            super.onReceivedError(view, request, error);
            refresh.setVisibility(View.VISIBLE);
            if (webViewProgressBar.isShown()) {
                webViewProgressBar.setVisibility(View.GONE);
            }
            Toast.makeText(WebPageActivity.this, "Unexpected error occurred.Reload page again.", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Fires for any resource that comes back with an HTTP error status, including
            // sub-resources of a page that otherwise loaded.
            super.onReceivedHttpError(view, request, errorResponse);
            refresh.setVisibility(View.VISIBLE);
            if (webViewProgressBar.isShown()) {
                webViewProgressBar.setVisibility(View.GONE);
            }
            Toast.makeText(WebPageActivity.this, "Unexpected error occurred.Reload page again.", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super keeps WebViewClient's default handling, which cancels the load; the UI then
            // offers reload and shows a toast.
            super.onReceivedSslError(view, handler, error);
            refresh.setVisibility(View.VISIBLE);
            if (webViewProgressBar.isShown()) {
                webViewProgressBar.setVisibility(View.GONE);
            }
            Toast.makeText(WebPageActivity.this, "Unexpected SSL error occurred.Reload page again.", Toast.LENGTH_SHORT).show();
        }
    }

}
