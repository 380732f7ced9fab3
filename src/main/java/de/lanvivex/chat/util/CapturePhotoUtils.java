/*
 * Stores a bitmap as a JPEG in the external image MediaStore and returns the new content Uri as a
 * string. It returns an empty string when insertion or writing fails. On failure, any row it
 * already created is deleted so no empty entry remains.
 */
package de.lanvivex.chat.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

public class CapturePhotoUtils {
    public static final String insertImage(ContentResolver cr, Bitmap bitmap, String title, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Width and height are recorded as 700x1024 whatever the bitmap's real size.
        values.put(MediaStore.Images.ImageColumns.WIDTH, 700);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, 1024);
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, which is why only the first is
        // divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        String stringUrl = "";
        Uri url = null;

        try {
            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The row already exists at this point, so a null bitmap must delete it again.
            if (bitmap == null) {
                cr.delete(url, null, null);
                url = null;
            } else {
                OutputStream imageOut = cr.openOutputStream(url);

                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOut);
                } catch (Exception e) {
                    e.printStackTrace();
                    cr.delete(url, null, null);
                    url = null;
                } finally {
                    // The stream is closed even when compression throws.
                    imageOut.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (url != null) {
                cr.delete(url, null, null);
                url = null;
            }
        }

        if (url != null) {
            stringUrl = url.toString();
        }

        return stringUrl;
    }
}
