package com.mibetec.evidyavahini.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class ImagePreviewerUtils {
    /**
     * Convert the screen to a blurred image drawable.
     *
     * @param context The context of your parent activity.
     * @param screen  The layout to be blurred.
     * @return The blurred image as BitmapDrawable.
     */
    public static BitmapDrawable getBlurredScreenDrawable(Context context, View screen) {
        // The result is 30% of the view's size; as a window background it is stretched to fill,
        // which widens the blur further.
        Bitmap screenBitmap = takeScreenshot(screen);
        Bitmap blurredBitmap = blurBitmap(context, screenBitmap);

        return new BitmapDrawable(context.getResources(), blurredBitmap);
    }

    /**
     * Screenshot the view.
     *
     * @param view A target layout to be transformed as a bitmap.
     * @return The view's snapshot as a bitmap.
     */
    private static Bitmap takeScreenshot(View view) {
        // The drawing cache is turned on only for the capture and off again right after.
        view.setDrawingCacheEnabled(true);
        Bitmap drawingCache = view.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(drawingCache);
        view.setDrawingCacheEnabled(false);

        return bitmap;
    }

    /**
     * Blur bitmap using Renderscript.
     *
     * @param context      The parent activity's context.
     * @param bitmapToBlur The bitmap image to be blurred.
     * @return The blurred, scaled-down bitmap image.
     */
    private static Bitmap blurBitmap(Context context, Bitmap bitmapToBlur) {
        //Amount of blur (at most 25)
        float radius = 10f;

        // Scaling by 0.3 makes the blur cheaper: a 1080×1920 screen becomes 324×576. Filtering is
        // off, so scaling picks the nearest pixels.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapToBlur, Math.round(bitmapToBlur.getWidth() * 0.3f), Math.round(bitmapToBlur.getHeight() * 0.3f), false);
        // The output matches the scaled input in size and receives the blurred pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);

        // A RenderScript context is created on every call.
        RenderScript renderScript = RenderScript.create(context);

        // Allocate memory for Renderscript to work with
        //INPUT
        Allocation allIn = null;
        //OUTPUT
        Allocation allOut = null;

        allIn = Allocation.createFromBitmap(renderScript, scaledBitmap);
        allOut = Allocation.createFromBitmap(renderScript, outputBitmap);


        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(allIn);
        // forEach writes only into allOut; copyTo below moves the pixels into outputBitmap.
        theIntrinsic.forEach(allOut);

        // Copy script result into bitmap
        allOut.copyTo(outputBitmap);

        allIn.destroy();
        allOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();

        return outputBitmap;
    }
}
