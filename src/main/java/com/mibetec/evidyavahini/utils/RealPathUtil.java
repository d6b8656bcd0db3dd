/*
 * Resolves a picked Uri to a readable file path. A file Uri returns its own path, and any other
 * Uri is streamed into a cache file named from the provider's display name. Each failure yields
 * null.
 */
package com.mibetec.evidyavahini.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the content behind a picked Uri into the app's cache and returns the copy's path. */
public class RealPathUtil {

    public static String createCopyAndReturnRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        final ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        }
        String name = fileName(context, uri);
        // An existing file with the same name in the cache is overwritten, so two picks with the
        // same name share one file.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = contentResolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at the end of the stream;
            // try-with-resources closes both streams.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String fileName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int i = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getColumnIndex returns -1 when the provider has no display-name column, so the
                // name falls back to the checks below.
                if (i >= 0) {
                    name = cursor.getString(i);
                }
            }
        } catch (Exception ignored) {
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file_" + System.currentTimeMillis();
        }
        // Replacing '/' keeps the file directly in the cache folder, so a display name of a/b.pdf
        // becomes a_b.pdf.
        return name.replace('/', '_');
    }
}
