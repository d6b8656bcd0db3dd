/*
 * Static helpers for geotagged photos, each independent of the others. One checks whether a file's
 * EXIF data holds a latitude and longitude. One draws multi-line text over a translucent dark band
 * at the bottom of a bitmap. One reverse-geocodes latitude and longitude strings into the first
 * line of an address.
 */
package com.mibetec.evidyavahini.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoTaggingUtils {

    /**
     * Returns true only when EXIF holds a latitude and longitude. An unreadable file gives false.
     */
    public static boolean isGeoTagged(String filepath) {
        try {
            ExifInterface exif = new ExifInterface(filepath);

            float[] latLong = {0, 0};
            return exif.getLatLong(latLong);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Bitmap addGeotagMessage(Bitmap bitmap, String message) {
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        // new antialised Paint
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(120);
        paint.setAntiAlias(true);

        // draw text near the bottom of the bitmap
        Canvas canvas = new Canvas(bitmap);

        String[] lines = message.split("\n");
        int y = bitmap.getHeight() - 400; // the y position of the text

        Paint paintRect = new Paint();
        paintRect.setColor(Color.BLACK);
        paintRect.setAlpha(60);
        paintRect.setAntiAlias(true);
        canvas.drawRect(10, bitmap.getHeight() - 550 /*y position*/, 5000, bitmap.getHeight(), paintRect);
        for (String line : lines) {
            canvas.drawText(line, 50 /*x*/, y, paint);  //x position
            y = y + 150;
        }

        // return new bitmap
        return bitmap;
    }

    public static String getAddressFromLocation(Context context, String lat, String lon) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        String address = "";
        try {
            // Asks the geocoder for at most one match. The result is "" when none is found or an
            // IOException occurs.
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lon), 1);

            if (addresses != null && addresses.size() > 0) {
                address = addresses.get(0).getAddressLine(0);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return address;
    }
}
