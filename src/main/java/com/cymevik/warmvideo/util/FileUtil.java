/*
 * Handles files on the device: it gives the app's folder on external storage, clears a folder's
 * plain files, and turns a picked Uri into a readable file path. When the provider stores no path,
 * the path comes from copying the Uri's bytes into the cache folder.
 */
package com.cymevik.warmvideo.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * The app's folder on the phone's storage.
     */
    public static final String YCHAT_DIR = Environment.getExternalStorageDirectory().getPath() + "/warmvideo/";

    /**
     * Deletes the files inside the folder dir (not the folder itself).
     */
    public static void deleteFiles(String dir) {
        File[] files = new File(dir).listFiles();
        // listFiles gives null when dir is missing or is not a folder, and then nothing happens.
        // Subfolders and their contents stay in place, and the results of delete are ignored.
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * The file path of a picked Uri: a file Uri's own path, a media Uri's stored path, or else a
     * copy of its content in the app's cache folder.
     */
    public static String getPathAbove19(Context context, Uri uri) throws IOException {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the provider for its DATA column. A null cursor, an empty result or a null value
        // all fall through to the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        // Each call writes a new file, named after the current time in milliseconds, with an .img
        // ending whatever the content is.
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            // InputStream.read on a non-empty buffer returns -1 at end of stream and otherwise at
            // least one byte, so the > 0 test ends the loop exactly at the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getAbsolutePath();
    }
}
