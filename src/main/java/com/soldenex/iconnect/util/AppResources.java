package com.soldenex.iconnect.util;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Context-bound helpers for the screens: the editor's text size and typeface names turned into
 * values, and a local image turned into base64 for upload.
 */
public class AppResources {

    private final Context context;

    public AppResources(Context context) {
        this.context = context;
    }

    /** "Small", "Medium" or "Large" in sp; anything else is Medium. */
    public float getScaledTextSize(String size) {
        return StatusUtils.getTextSize(context, size);
    }

    /** A font option name, loaded from assets/fonts. */
    public Typeface getTypeface(String font) {
        return StatusUtils.getTypeface(context, font);
    }

    /** The image at the Uri (a picked content or file Uri, or a path) as base64 without line breaks. */
    public String encodeImageToBase64(String uri) throws IOException {
        String path = new FilePathResolver(context).getFilePath(Uri.parse(uri));
        return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
    }
}
