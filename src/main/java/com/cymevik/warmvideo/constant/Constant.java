/*
 * Static tables filled once when the class loads. The maps are LinkedHashMaps, so iterating them
 * yields the keys in insertion order, 0 to 3.
 */
package com.cymevik.warmvideo.constant;

import android.os.Environment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide constants: the home and voice-room tab types (key = the type id the server knows, value =
 * the tab title; 0 is the recommended list), the room tag names with their ids, the IM app key and
 * the local folders for compressed and cropped images.
 */
public class Constant {

    public static final String JPUSH_APP_KEY = "warmvideo";

    public static final String TENCENT_CLOUD_BUCKET = "warmvideo";

    /**
     * Read at class load from the external storage path. It is declared above the two folders
     * because static fields initialize in text order and those folders are built from it.
     */
    private static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/warmvideo/";

    public static final String AFTER_COMPRESS_DIR = ROOT_DIR + "compress/";

    public static final String HEAD_AFTER_SHEAR_DIR = ROOT_DIR + "head/";

    public static final Map<Integer, String> mHomeTabPager = new LinkedHashMap<>();

    public static final Map<Integer, String> mCharTabPager = new LinkedHashMap<>();

    /**
     * The reverse of the tab maps for the three typed tabs: title to the id as a string. The
     * recommended tab has no entry, so looking it up gives null.
     */
    public static final Map<String, String> mCharTabIdName = new LinkedHashMap<>();

    static {
        mHomeTabPager.put(0, "推荐");
        mHomeTabPager.put(1, "交友");
        mHomeTabPager.put(2, "唱歌");
        mHomeTabPager.put(3, "游戏");

        mCharTabPager.put(0, "推荐");
        mCharTabPager.put(1, "交友");
        mCharTabPager.put(2, "唱歌");
        mCharTabPager.put(3, "游戏");

        mCharTabIdName.put("交友", "1");
        mCharTabIdName.put("唱歌", "2");
        mCharTabIdName.put("游戏", "3");
    }
}
