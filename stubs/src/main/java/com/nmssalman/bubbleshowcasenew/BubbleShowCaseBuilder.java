/*
 * Stand-in for the showcase-bubble library com.nmssalman.bubbleshowcasenew, which no registry serves.
 * Only the members the app calls.
 */
package com.nmssalman.bubbleshowcasenew;

import android.app.Activity;
import android.view.View;

/** Collects a bubble's title, description, listener and target view, then shows it. */
public class BubbleShowCaseBuilder {
    final Activity activity;
    String title;
    String description;
    BubbleShowCaseListener listener;
    View targetView;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase showCase = new BubbleShowCase(this);
        showCase.show();
        return showCase;
    }
}
