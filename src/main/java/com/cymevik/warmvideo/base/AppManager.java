/*
 * Runs once per process start: it publishes itself for getInstance, initializes utilcode, builds
 * the shared OkHttp client with 10-second connect and read timeouts and the host-rewriting
 * interceptor, then starts the IM client and ConnectManager. getUserInfo loads the saved account
 * lazily on first use and keeps it in memory.
 */
package com.cymevik.warmvideo.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.socket.ConnectManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import cn.jpush.im.android.api.JMessageClient;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The Application: keeps the signed-in account (saved by an earlier sign-in) and sets up the HTTP
 * client, the IM service and utilcode. When the system property app.server is set (for example
 * http://127.0.0.1:8080), every request keeps its path and goes to that server instead.
 */
public class AppManager extends Application {

    private static AppManager sInstance;
    private ChatUserInfo mUserInfo;

    public static AppManager getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code reached from the later initializers can already use
        // getInstance.
        sInstance = this;
        Utils.init(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Read on every request, so changing the property takes effect on the next
                    // call; a missing or unparsable value gives null and the request goes out
                    // unchanged.
                    HttpUrl server = HttpUrl.parse(System.getProperty("app.server", ""));
                    if (server == null) {
                        return chain.proceed(chain.request());
                    }
                    // Only scheme, host and port are replaced; a request for /api/list?page=2
                    // keeps that path and query on the new server.
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .build();
        OkHttpUtils.initClient(client);
        JMessageClient.init(this);
        ConnectManager.start(this);
    }

    public ChatUserInfo getUserInfo() {
        // Cached after the first non-null load; while the stored account is null, each call reads
        // the preferences again.
        if (mUserInfo == null) {
            mUserInfo = SharedPreferenceHelper.getAccountInfo(this);
        }
        return mUserInfo;
    }

}
