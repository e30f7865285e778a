/*
 * Fills the form from the intent extras; the background is only shown and can't be changed here.
 * save posts the three trimmed texts with the user and room ids; on status 1 it posts UpRoomInfo
 * over EventBus and closes, otherwise it shows the server's message. Network failures end in
 * AjaxCallback's logging, so the form stays open and unchanged.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.event.UpRoomInfo;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The room owner changes the voice room's name, welcome and rules (extras roomId, roomName, roomWelc, roomPlay,
 * roomBg); once the server has them, the open room is told (UpRoomInfo) and the screen closes.
 */
public class ModifyVoiceActivity extends BaseActivity {

    private EditText mNameEt;
    private EditText mWelcomeEt;
    private EditText mPlayEt;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_modify_voice_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.modify_room_title);
        mNameEt = findViewById(R.id.name_et);
        mWelcomeEt = findViewById(R.id.welcome_et);
        mPlayEt = findViewById(R.id.play_et);
        // A missing extra is null, which setText shows as an empty box.
        mNameEt.setText(getIntent().getStringExtra("roomName"));
        mWelcomeEt.setText(getIntent().getStringExtra("roomWelc"));
        mPlayEt.setText(getIntent().getStringExtra("roomPlay"));
        Glide.with(this).load(getIntent().getStringExtra("roomBg")).into((ImageView) findViewById(R.id.bg_iv));
        findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // roomId is read again from the intent at save time; the screen keeps no copy of it.
        map.put("roomId", getIntent().getStringExtra("roomId"));
        // Trimmed so edge spaces are not sent; an emptied box is sent as an empty string.
        map.put("t_room_name", mNameEt.getText().toString().trim());
        map.put("t_room_welcome", mWelcomeEt.getText().toString().trim());
        map.put("t_room_descript", mPlayEt.getText().toString().trim());
        // The whole map goes through ParamUtil.getParam and travels as the single form field
        // "param".
        OkHttpUtils.post().url(ChatApi.UPDATE_ROOMINFO).addParams("param", ParamUtil.getParam(map)).build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        // Status 1 means success, as in the other requests here; the event is
                        // posted before finish so listeners learn of the change while this screen
                        // closes.
                        if (response != null && response.m_istatus == 1) {
                            EventBus.getDefault().post(new UpRoomInfo());
                            finish();
                        } else if (response != null) {
                            // A null response shows nothing and leaves the screen open.
                            ToastUtil.showToast(mContext, response.m_strMessage);
                        }
                    }
                });
    }
}
