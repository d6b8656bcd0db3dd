package com.mibetec.evidyavahini.utils;

import android.content.Context;
import android.net.Uri;

/** Gives a file system path for a picked content Uri (a copy in the app's cache when the Uri has no file). */
public class FilePath {

    public static String getPath(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return RealPathUtil.createCopyAndReturnRealPath(context, uri);
    }
}
