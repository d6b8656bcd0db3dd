package com.mibetec.evidyavahini.utils;

import android.content.Context;
import android.content.Intent;

import com.mibetec.evidyavahini.FileViewer;

/**
 * Opens a document link (a PDF attached to a grievance, a ticket or an action) in the app's
 * FileViewer.
 */
public class PdfViewer {
    private final Context context;

    public PdfViewer(Context context) {
        this.context = context;
    }

    public void openInBrowser(String url) {
        context.startActivity(new Intent(context, FileViewer.class).putExtra("link_url", url));
    }
}
