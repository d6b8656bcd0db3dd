package com.mibetec.evidyavahini;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows the photo whose address comes in the "url" extra over the whole screen.
 */
public class FullScreenImage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        AppCompatImageView image = findViewById(R.id.full_image);
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(image);
        }
    }
}
