package com.mibetec.evidyavahini.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.mibetec.evidyavahini.R;

/**
 * Shows an image full screen in a dialog over a blurred snapshot of the screen it came from.
 */
public class ImagePreviewer {
    /**
     * Shows a blurred-image-dialog over the parent activity.
     *
     * @param context The parent activity's context.
     * @param source  The image view to be shown in dialog.
     */
    public void show(final Context context, ImageView source) {
        //Blur the background and return as a BitmapDrawable
        BitmapDrawable background = ImagePreviewerUtils.getBlurredScreenDrawable(context, source.getRootView());

        //Create view (layout).
        View layout = LayoutInflater.from(context).inflate(R.layout.view_image_previewer, null);
        ImageView imageView = layout.findViewById(R.id.previewer_image);
        ImageView close = layout.findViewById(R.id.closeimage);

        //Set image
        imageView.setImageDrawable(source.getDrawable().getConstantState().newDrawable());

        //Create dialog using layout
        final Dialog dialog = new Dialog(context, R.style.ImagePreviewerTheme);

        //Set drawable background
        dialog.getWindow().setBackgroundDrawable(background);
        // The background was captured before show(), so it holds the screen beneath and not the
        // dialog.
        dialog.setContentView(layout);
        dialog.show();

        //Set a touch listener to track touches on the source-view.
        //If touch is detected, show dialog while touch, dismiss on touch-up
        source.setOnTouchListener(new View.OnTouchListener() {
            // This replaces any touch listener already on source; each call to show installs a new
            // one.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (dialog.isShowing()) {
                    // While the dialog is up the parent may not intercept, so a scrolling
                    // container cannot take the gesture. Lift or cancel hands control back and
                    // dismisses; other events return false and reach the view's normal handling.
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            dialog.dismiss();
                            return true;
                    }
                }
                return false;
            }
        });
        // The close icon dismisses without any touch on the source.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
