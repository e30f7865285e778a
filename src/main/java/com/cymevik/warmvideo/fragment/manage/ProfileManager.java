/*
 * Gives callers the current user from AppManager's in-memory profile and fetches other users'
 * profiles from the server, turning both into the same UserModel shape. The lookup answers only
 * through its callback, never by a return value.
 */
package com.cymevik.warmvideo.fragment.manage;

import com.cymevik.warmvideo.base.AppManager;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.bean.InfoBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The users of video calls: the signed-in user as a UserModel, and other users looked up by id.
 */
public class ProfileManager {

    private static ProfileManager sInstance;

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    public static synchronized ProfileManager getInstance() {
        // Created lazily on the first call; synchronized so two threads never make two instances.
        if (sInstance == null) {
            sInstance = new ProfileManager();
        }
        return sInstance;
    }

    /** The signed-in user. */
    public UserModel getUserModel() {
        ChatUserInfo info = AppManager.getInstance().getUserInfo();
        // Builds a new model from AppManager's user on each call, so later profile changes show up
        // on the next call.
        UserModel model = new UserModel();
        model.userId = String.valueOf(info.t_id);
        model.userName = info.nickName;
        model.userAvatar = info.headUrl;
        model.phone = info.phone;
        return model;
    }

    /** Looks up userId as the signed-in user sees it. */
    public void getUserInfoByUserId(final String userId, final GetUserInfoCallback callback) {
        Map<String, String> params = new HashMap<>();
        // userId is the asking user and coverSeeUserId is the user looked up; the coordinates are
        // sent as zero.
        params.put("userId", getUserModel().userId);
        params.put("coverSeeUserId", userId);
        params.put("lat", "0");
        params.put("lng", "0");
        // All the fields travel packed by ParamUtil into the single form field "param".
        OkHttpUtils.post().url("https://app-server.example/app/getUserDeta.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<InfoBean>>() {
                    @Override
                    public void onResponse(BaseResponse<InfoBean> response, int id) {
                        // One failure path covers every bad answer. No answer gives code -1 and no
                        // message. A status other than 1, e.g. 0 with a message, gives onFailed(0,
                        // message). Status 1 without a payload gives onFailed(1, message).
                        if (response == null || response.m_istatus != 1 || response.m_object == null) {
                            callback.onFailed(response == null ? -1 : response.m_istatus,
                                    response == null ? null : response.m_strMessage);
                            return;
                        }
                        UserModel model = new UserModel();
                        // The id is the one that was asked for, not read from the answer. Phone is
                        // always empty because the answer's phone is not used.
                        model.userId = userId;
                        model.userName = response.m_object.t_nickName;
                        model.userAvatar = response.m_object.t_handImg;
                        model.phone = "";
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Network and parse errors also end in onFailed, with code -1 and the
                        // exception's message.
                        callback.onFailed(-1, e.getMessage());
                    }
                });
    }
}
