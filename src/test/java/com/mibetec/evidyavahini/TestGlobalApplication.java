package com.mibetec.evidyavahini;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * The host's part of the start: Robolectric uses this in place of GlobalApplication (its Test* naming
 * rule) and, as Android does, installs the content providers the manifest declares, which Robolectric
 * itself leaves out.
 */
public class TestGlobalApplication extends GlobalApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evidyavahini.app.com.squareup.picasso");
    }
}
