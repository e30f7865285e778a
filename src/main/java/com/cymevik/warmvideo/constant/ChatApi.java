/*
 * Each constant is BASE followed by the call's name and ".html", so changing a constant's text
 * changes the path it posts to. Being compile-time constants, they are copied into the classes
 * that use them, so a change to BASE takes effect only when those classes are rebuilt.
 */
package com.cymevik.warmvideo.constant;

/**
 * Server calls named by constant; each is a POST of the form field "param" to /app/NAME.html.
 */
public class ChatApi {

    /**
     * Ends with a slash, so each name is appended directly to form the path.
     */
    private static final String BASE = "https://app-server.example/app/";

    public static final String CHANGE_VOICEUSERSTATUS = BASE + "CHANGE_VOICEUSERSTATUS.html";
    public static final String CREATE_VOICEROOM = BASE + "CREATE_VOICEROOM.html";
    public static final String GET_Banner = BASE + "GET_Banner.html";
    public static final String GET_CURRENVOICEROOM = BASE + "GET_CURRENVOICEROOM.html";
    public static final String GET_GAME = BASE + "GET_GAME.html";
    public static final String GET_GAME_HOME = BASE + "GET_GAME_HOME.html";
    public static final String GET_GIFTPACKAGE = BASE + "GET_GIFTPACKAGE.html";
    public static final String GET_GIFT_LIST = BASE + "GET_GIFT_LIST.html";
    public static final String GET_HOMEBYTYPE = BASE + "GET_HOMEBYTYPE.html";
    public static final String GET_NOMINATEVIOCEBYTYPE = BASE + "GET_NOMINATEVIOCEBYTYPE.html";
    public static final String GET_ROOMUSERROLE = BASE + "GET_ROOMUSERROLE.html";
    public static final String GET_RoomInfo = BASE + "GET_RoomInfo.html";
    public static final String GET_SEARCHID = BASE + "GET_SEARCHID.html";
    public static final String GET_SENDPACKGIFT = BASE + "GET_SENDPACKGIFT.html";
    public static final String GET_USERRANDVIDDEO = BASE + "GET_USERRANDVIDDEO.html";
    public static final String GET_VIOCEBYTYPE = BASE + "GET_VIOCEBYTYPE.html";
    public static final String GET_VOICEROOMUSER = BASE + "GET_VOICEROOMUSER.html";
    public static final String SEND_RED_ENVELOPE = BASE + "SEND_RED_ENVELOPE.html";
    public static final String UPDATE_ROOMINFO = BASE + "UPDATE_ROOMINFO.html";
    public static final String USER_GIVEGIFT = BASE + "USER_GIVEGIFT.html";
}
