/*
 * Shows one grievance from string extras in the launching Intent. onCreate sets the bars and
 * toolbar, binds the views, fills the text fields and shows the status block only for statusID
 * "2". It then decides for the "before" and "after" attachments whether to show an image, loaded
 * by loadImage, or the single shared pdf icon. Both attachment branches write to that one pdf
 * view, so the later "after" branch decides its final visibility. Image loads and pdf clicks both
 * append the stored auth_token as a final "/" path segment.
 */
package com.mibetec.evidyavahini;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mibetec.evidyavahini.utils.PdfViewer;
import com.mibetec.evidyavahini.widgets.CustomPreference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class GrievanceDetails extends AppCompatActivity {

    /**
     * Every view field is null until onCreate has called setContentView and findViewById.
     */
    AppCompatTextView textCategory;
    AppCompatTextView textComplainantName;
    AppCompatTextView textComplainantAddress;
    AppCompatTextView textdetails;
    AppCompatTextView remark;
    AppCompatTextView resolveByDesgn;
    AppCompatTextView resolveBy;
    AppCompatTextView resolved;
    AppCompatTextView status;
    AppCompatTextView textAfter;
    AppCompatImageView imageAfter;
    AppCompatTextView textBefore;
    AppCompatImageView imageBefore;
    AppCompatTextView textsubCategory;
    AppCompatTextView textComplainantOn;
    /**
     * One icon serves both attachments, and the click handler picks which URL it opens.
     */
    AppCompatImageView pdf;
    /**
     * Shown and hidden together with the status fields, as one block.
     */
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance_details);

        // The window bar colour setters exist only from API 21, so older devices keep the theme
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // An empty compType gives a title of just "#" plus tikect. Otherwise compType is added in
        // brackets, so tikect "123" with compType "Road" gives "#123 (Road)".
        if (getIntent().getStringExtra("compType").length() == 0) {
            getSupportActionBar().setTitle("#" + getIntent().getStringExtra("tikect"));
        } else {
            getSupportActionBar().setTitle("#" + getIntent().getStringExtra("tikect") + " (" + getIntent().getStringExtra("compType") + ")");
        }

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        // The up arrow finishes this screen and returns to whatever started it, with no
        // parent-activity navigation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textCategory = findViewById(R.id.textCategory);
        textComplainantName = findViewById(R.id.textComplainantName);
        textComplainantAddress = findViewById(R.id.textComplainantAddress);
        textdetails = findViewById(R.id.textdetails);
        remark = findViewById(R.id.remark);
        resolveByDesgn = findViewById(R.id.resolveByDesgn);
        resolveBy = findViewById(R.id.resolveBy);
        resolved = findViewById(R.id.resolved);
        view = findViewById(R.id.view);
        status = findViewById(R.id.status);
        textAfter = findViewById(R.id.textAfter);
        imageAfter = findViewById(R.id.imageAfter);
        textBefore = findViewById(R.id.textBefore);
        imageBefore = findViewById(R.id.imageBefore);
        textsubCategory = findViewById(R.id.textsubCategory);
        textComplainantOn = findViewById(R.id.textComplainantOn);
        pdf = findViewById(R.id.pdf);

        textCategory.setText(getIntent().getStringExtra("subCat"));
        textsubCategory.setText(getIntent().getStringExtra("cat"));
        textComplainantName.setText(getIntent().getStringExtra("name"));
        textdetails.setText(getIntent().getStringExtra("details"));
        textComplainantOn.setText("On : " + getIntent().getStringExtra("lodgeOn"));


        // getStringExtra returns null when the extra is absent, so calling equalsIgnoreCase would
        // throw. The catch then hides the whole status block.
        try {
            // Only a statusID of "2", in any case, shows the status, date, actor, designation and
            // remark. Any other value hides them.
            if (getIntent().getStringExtra("statusID").equalsIgnoreCase("2")) {
                view.setVisibility(View.VISIBLE);
                status.setVisibility(View.VISIBLE);
                resolved.setVisibility(View.VISIBLE);
                resolveBy.setVisibility(View.VISIBLE);
                resolveByDesgn.setVisibility(View.VISIBLE);
                remark.setVisibility(View.VISIBLE);

                status.setText(getIntent().getStringExtra("status"));
                resolved.setText("On : " + getIntent().getStringExtra("resolvedOn"));
                resolveBy.setText("By : " + getIntent().getStringExtra("takeActionBy"));
                resolveByDesgn.setText(getIntent().getStringExtra("desgn"));
                remark.setText(getIntent().getStringExtra("remark"));
            } else {
                view.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
                resolved.setVisibility(View.GONE);
                resolveBy.setVisibility(View.GONE);
                resolveByDesgn.setVisibility(View.GONE);
                remark.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            resolved.setVisibility(View.GONE);
            resolveBy.setVisibility(View.GONE);
            resolveByDesgn.setVisibility(View.GONE);
            remark.setVisibility(View.GONE);
        }




        // before
        if (getIntent().getStringExtra("before").length() == 0) {
            // An empty "before" hides its label and image and leaves the pdf icon as it was.
            textBefore.setVisibility(View.GONE);
            imageBefore.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("before").length() != 0 && getIntent().getStringExtra("before").contains(".pdf")) {
            // A "before" containing ".pdf" shows the pdf icon instead of an image.
            pdf.setVisibility(View.VISIBLE);
            textBefore.setVisibility(View.GONE);
            imageBefore.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("before").length() != 0 && !getIntent().getStringExtra("before").contains(".pdf")) {
            // Any other non-empty "before" is treated as an image URL. The pdf icon is hidden
            // here, but the "after" branch below may show it again.
            textBefore.setVisibility(View.VISIBLE);
            imageBefore.setVisibility(View.VISIBLE);
            pdf.setVisibility(View.GONE);
            loadImage(imageBefore, getIntent().getStringExtra("before"));
        }

        // after
        if (getIntent().getStringExtra("after").length() == 0) {
            textAfter.setVisibility(View.GONE);
            imageAfter.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("after").length() != 0 && getIntent().getStringExtra("after").contains("pdf")) {
            // Any "after" containing "pdf" shows the shared icon. Such a value also makes the
            // click handler open "after" rather than "before".
            pdf.setVisibility(View.VISIBLE);
            textAfter.setVisibility(View.GONE);
            imageAfter.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("after").length() != 0 && !getIntent().getStringExtra("after").contains("pdf")) {
            textAfter.setVisibility(View.VISIBLE);
            imageAfter.setVisibility(View.VISIBLE);
            loadImage(imageAfter, getIntent().getStringExtra("after"));
            // pdf visibility is worked out again from "before", so an image "after" does not hide
            // a pdf "before". Before "a.pdf" with after "b.jpg" leaves the icon visible. Before
            // "a.jpg" with after "b.jpg" leaves it gone.
            pdf.setVisibility(getIntent().getStringExtra("before").contains(".pdf") ? View.VISIBLE : View.GONE);
        }





        imageAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        imageBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // "after" is checked first, so when both attachments contain "pdf", only "after" can be
        // opened.
        pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getStringExtra("after").contains("pdf")) {
                    PdfViewer viewer = new PdfViewer(GrievanceDetails.this);
                    String url = getIntent().getStringExtra("after");
                    CustomPreference.with(GrievanceDetails.this);
                    // The URL becomes the extra plus "/" plus auth_token, or just a trailing "/"
                    // when no token is stored.
                    viewer.openInBrowser(url + "/" + CustomPreference.getString("auth_token", ""));
                } else {
                    PdfViewer viewer = new PdfViewer(GrievanceDetails.this);
                    String url = getIntent().getStringExtra("before");
                    CustomPreference.with(GrievanceDetails.this);
                    viewer.openInBrowser(url + "/" + CustomPreference.getString("auth_token", ""));
                }
            }
        });
    }

    /**
     * Loads an attachment image asynchronously into the given view. The call returns at once, and
     * the result arrives later through the callback.
     */
    private void loadImage(final AppCompatImageView imageView, String url) {
        try {
            Picasso picasso = Picasso.get();
            // CustomPreference.with is called with this activity right before each getString read,
            // matching every other token read in this class.
            CustomPreference.with(this);
            // The same token suffix as the pdf links is used. The image is scaled to 180 by 180
            // pixels, and the placeholder shows both while loading and after a failure.
            picasso.load(url + "/" + CustomPreference.getString("auth_token", ""))
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .resize(180, 180)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The view is made visible again on success, in case it was hidden
                            // between the request and the load finishing.
                            imageView.setVisibility(View.VISIBLE);
                        }

                        // A failed load does nothing more, so the placeholder image stays on
                        // screen.
                        @Override
                        public void onError(Exception e) {
                        }
                    });
        } catch (Exception e) {
            // Setup failures are only printed, and the view keeps its current state.
            e.printStackTrace();
        }
    }
}
