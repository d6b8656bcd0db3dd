/*
 * Shows one inbox message whose parts all arrive as Intent string extras: a "Posted By" line,
 * subject, body, date and time, and an optional attachment. The attachment's extension picks how
 * it is shown. Images are loaded by Picasso into the image view. For pdf, doc and docx files a
 * button shows the file name, and tapping it opens the document URL with the stored auth token
 * added, through ACTION_VIEW. The uri field links onCreate to the button's listener. The toolbar
 * is made transparent, and its back arrow closes the screen.
 */
package com.mibetec.evidyavahini;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;

public class InoxDetails extends AppCompatActivity {
    private AppCompatTextView dateAndTime, subject, content, postedBy;
    private AppCompatImageView imageView, pdfIcon;
    private MaterialButton pdfDownload;
    Toolbar toolbar;
    /**
     * Document URL kept for the download listener; it is set only in the pdf/doc/docx branch.
     */
    String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inbox_details);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(InoxDetails.this, R.color.colorPrimaryDark));
        }
        dateAndTime = findViewById(R.id.postedOnDate);
        subject = findViewById(R.id.subject);
        content = findViewById(R.id.content);
        postedBy = findViewById(R.id.postedBy);
        imageView = findViewById(R.id.image);
        pdfDownload = findViewById(R.id.pdfDownload);
        pdfIcon = findViewById(R.id.pdfIcon);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // Alpha 0 hides the toolbar background, leaving only the gray-tinted back arrow and the
        // black title colours visible.
        toolbar.getBackground().setAlpha(0);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);

        toolbar.setTitleTextColor(0xFF000000);
        toolbar.setSubtitleTextColor(0xFF000000);
        // The four branches cover every empty/non-empty pairing of designation and notiform. For
        // example, designation "HM" with an empty notiform gives "Posted By:HM", and two non-empty
        // values are joined as "Posted By:HM,X". When both are empty the view is made INVISIBLE,
        // so it still keeps its space in the layout.
        if (!getIntent().getStringExtra("designation").equalsIgnoreCase("") && getIntent().getStringExtra("notiform").equalsIgnoreCase(""))
            postedBy.setText("Posted By:" + getIntent().getStringExtra("designation"));
        else if (getIntent().getStringExtra("designation").equalsIgnoreCase("") && !getIntent().getStringExtra("notiform").equalsIgnoreCase(""))
            postedBy.setText("Posted By:" + getIntent().getStringExtra("notiform"));
        else if (getIntent().getStringExtra("designation").equalsIgnoreCase("") && getIntent().getStringExtra("notiform").equalsIgnoreCase(""))
            postedBy.setVisibility(View.INVISIBLE);
        else if (!getIntent().getStringExtra("designation").equalsIgnoreCase("") && !getIntent().getStringExtra("notiform").equalsIgnoreCase(""))
            postedBy.setText("Posted By:" + getIntent().getStringExtra("designation") + "," + getIntent().getStringExtra("notiform"));
        subject.setText(getIntent().getStringExtra("subject"));
        // An empty body leaves the content view with whatever text the layout gives it.
        if (!getIntent().getStringExtra("content").equalsIgnoreCase(""))
            content.setText(getIntent().getStringExtra("content"));
        // With date "D" and time "T" this shows "D |  at-T", with two spaces after the bar.
        dateAndTime.setText(getIntent().getStringExtra("date") + " |  at-" + getIntent().getStringExtra("time"));
        // The extension check ignores case, so "PNG" or "Jpg" also take the image branch.
        if (!getIntent().getStringExtra("document").equalsIgnoreCase("")
                && (getIntent().getStringExtra("docExt").equalsIgnoreCase("png") ||
                getIntent().getStringExtra("docExt").equalsIgnoreCase("jpg") ||
                getIntent().getStringExtra("docExt").equalsIgnoreCase("jpeg"))) {
            try {
                // The placeholder drawable is shown while loading and again if the load fails.
                Picasso.get().load(getIntent().getStringExtra("document"))
                        .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageView.setVisibility(View.VISIBLE);
        } else if (!getIntent().getStringExtra("document").equalsIgnoreCase("")
                && (getIntent().getStringExtra("docExt").equalsIgnoreCase("pdf") ||
                getIntent().getStringExtra("docExt").equalsIgnoreCase("doc") ||
                getIntent().getStringExtra("docExt").equalsIgnoreCase("docx"))) {
            imageView.setVisibility(View.GONE);
            uri = getIntent().getStringExtra("document");
            // The text after the last "/" becomes the button label, so ".../files/report.pdf"
            // shows "report.pdf".
            String[] ss = getIntent().getStringExtra("document").split("/");
            pdfDownload.setText(ss[ss.length - 1]);
            pdfIcon.setVisibility(View.VISIBLE);
            pdfDownload.setVisibility(View.VISIBLE);
        } else {
            // With no document or any other extension, only the image view is hidden; the icon and
            // button keep their layout visibility.
            imageView.setVisibility(View.GONE);
        }
        pdfDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomPreference.with(InoxDetails.this);
                // The auth token is appended to the document URL as its last path segment
                Uri uris = Uri.parse(uri + "/" + CustomPreference.getString("auth_token", ""));
                Intent intent = new Intent(Intent.ACTION_VIEW, uris);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(InoxDetails.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                }
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
