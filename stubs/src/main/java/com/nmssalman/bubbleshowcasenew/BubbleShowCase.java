/*
 * Stand-in for the showcase-bubble library com.nmssalman.bubbleshowcasenew, which no registry serves.
 * Only the members the app calls. The bubble is a plain dialog with the title and description:
 * "OK" is a tap on the target, "Close" the close button, a tap outside the background.
 */
package com.nmssalman.bubbleshowcasenew;

import android.app.AlertDialog;

/** A shown bubble. */
public class BubbleShowCase {
    private final BubbleShowCaseBuilder builder;
    private AlertDialog dialog;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    void show() {
        if (builder.activity == null || builder.activity.isFinishing()) {
            return;
        }
        final BubbleShowCaseListener l = builder.listener;
        dialog = new AlertDialog.Builder(builder.activity)
                .setTitle(builder.title)
                .setMessage(builder.description)
                .setPositiveButton("OK", (d, w) -> {
                    if (l != null) l.onTargetClick(this);
                })
                .setNegativeButton("Close", (d, w) -> {
                    if (l != null) l.onCloseActionImageClick(this);
                })
                .setOnCancelListener(d -> {
                    if (l != null) l.onBackgroundDimClick(this);
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
