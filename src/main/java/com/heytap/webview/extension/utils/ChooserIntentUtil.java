/*
 * Prepares the optional camera intent for a web file chooser and checks the photo afterwards.
 * createCaptureIntent inserts an empty image row in the media store and passes its uri as the
 * camera output. The caller keeps that uri from the CaptureResult and, once the camera returns,
 * passes it to isImageUriValid. That method keeps the row only if its size is above zero.
 */
package com.heytap.webview.extension.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera intents offered beside a page's file chooser. The photo goes to a new media-store entry,
 * which is removed again if the camera leaves it empty.
 */
public final class ChooserIntentUtil {
    private ChooserIntentUtil() {
    }

    /**
     * Pairs the intents to offer with the uri they write to; the array is empty exactly when
     * imageUri is null.
     */
    public static final class CaptureResult {
        private final Intent[] intents;
        private final Uri imageUri;

        CaptureResult(Intent[] intents, Uri imageUri) {
            this.intents = intents;
            this.imageUri = imageUri;
        }

        public Intent[] getIntents() {
            return intents;
        }

        /**
         * Where the camera writes the photo; null when no capture intent is offered.
         */
        public Uri getImageUri() {
            return imageUri;
        }
    }

    /**
     * A capture intent is offered when capture is enabled and the page accepts images (no types
     * means any type).
     */
    public static CaptureResult createCaptureIntent(Context context, String[] acceptTypes, boolean captureEnabled) {
        List<Intent> intents = new ArrayList<>();
        Uri imageUri = null;
        // A capture intent needs all three of these: capture enabled, images accepted, and a
        // camera app that resolves the action. Otherwise the result has no intents and a null uri.
        if (captureEnabled && acceptsImages(acceptTypes)) {
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (capture.resolveActivity(context.getPackageManager()) != null) {
                // Inserting with no values creates the row the camera fills. The row exists from
                // here on, which is why an unused one is deleted later.
                imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                if (imageUri != null) {
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    // Lets the camera app write into a media-store uri it did not create.
                    capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intents.add(capture);
                }
            }
        }
        return new CaptureResult(intents.toArray(new Intent[0]), imageUri);
    }

    private static boolean acceptsImages(String[] acceptTypes) {
        if (acceptTypes == null || acceptTypes.length == 0) {
            return true;
        }
        for (String type : acceptTypes) {
            if (type == null || type.isEmpty() || type.startsWith("image/") || type.equals("*/*")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the camera wrote something; an empty entry is deleted.
     */
    public static boolean isImageUriValid(Context context, Uri uri) {
        long size = 0;
        // Reads only the size column of the first row; a null cursor, no row, or a query that
        // throws all leave size at 0.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                size = cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            size = 0;
        }
        if (size > 0) {
            return true;
        }
        // Reached when size is 0 or less, so a capture that wrote nothing removes its placeholder
        // row before false is returned.
        context.getContentResolver().delete(uri, null, null);
        return false;
    }
}
