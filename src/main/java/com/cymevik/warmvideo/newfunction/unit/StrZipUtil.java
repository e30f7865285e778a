/*
 * String packer: compress turns text into gzip bytes encoded as one-line Base64, and uncompress
 * reverses it. Both use UTF-8, so any text round-trips.
 */
package com.cymevik.warmvideo.newfunction.unit;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Packs the voice room's message texts for sending: gzip, then Base64.
 */
public class StrZipUtil {

    public static String compress(String str) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes(StandardCharsets.UTF_8));
        // Closing finishes the gzip stream and writes its trailer; reading out the bytes before
        // this would give truncated data.
        gzip.close();
        // NO_WRAP keeps the result on one line without newlines; uncompress decodes it with the
        // same flag.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String uncompress(String str) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        // Loops until read returns -1 at the end of the gzip data; input that is not
        // Base64-encoded gzip fails with an exception instead.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
