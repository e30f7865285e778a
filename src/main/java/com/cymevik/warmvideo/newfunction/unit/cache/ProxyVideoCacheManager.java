/*
 * Download cache for feed videos, keyed by the MD5 hex of the url and stored as files in a
 * video-cache folder inside the app's cache directory. cache makes a blocking OkHttp download and
 * runs on PreloadManager's executor; isCached and getPlayUrl only check whether the file exists. A
 * file appears only after a complete download, because data is written to a .part file and renamed
 * at the end.
 */
package com.cymevik.warmvideo.newfunction.unit.cache;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.EncryptUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * The feed's video cache: a video is fetched once into the app's cache folder and played from there
 * afterwards; a video not (yet) fetched plays from its own url.
 */
public class ProxyVideoCacheManager {

    /**
     * Fetches the video into the cache unless it is there already; false when the fetch fails.
     */
    public static boolean cache(Context context, String url) {
        // A file that exists means a finished download, so no request is made.
        File file = cacheFile(context, url);
        if (file.exists()) {
            return true;
        }
        Request request = new Request.Builder().url(url).build();
        // Blocking call on the shared OkHttp client; try-with-resources closes the response and
        // its body on every path.
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            // Non-success responses leave nothing on disk, so a later cache call tries again.
            if (!response.isSuccessful()) {
                return false;
            }
            // Written aside first, so a half-fetched video is never taken for a cached one.
            File part = new File(file.getPath() + ".part");
            try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                sink.writeAll(response.body().source());
            }
            // A failed rename returns false and leaves the .part file, which the next attempt
            // overwrites.
            return part.renameTo(file);
        } catch (IOException e) {
            // Network and write errors are reported as false, not thrown.
            return false;
        }
    }

    public static boolean isCached(Context context, String url) {
        return cacheFile(context, url).exists();
    }

    /**
     * The url to play: the cached file when the video is cached, else the url itself.
     */
    public static String getPlayUrl(Context context, String url) {
        File file = cacheFile(context, url);
        // A cached video plays from a file: Uri; otherwise playback streams from the original url.
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    /**
     * Deletes every cached video.
     */
    public static void clearAllCache(Context context) {
        File[] files = cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                // Delete results are ignored; leftover .part files are removed too.
                file.delete();
            }
        }
    }

    private static File cacheFile(Context context, String url) {
        // The MD5 hex of the url is used as the name, so any url maps to a fixed-length file name
        // that is valid on disk.
        return new File(cacheDir(context), EncryptUtils.encryptMD5ToString(url));
    }

    private static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        // Created on every lookup so the folder exists before a write; mkdirs on an existing
        // folder only returns false.
        dir.mkdirs();
        return dir;
    }
}
