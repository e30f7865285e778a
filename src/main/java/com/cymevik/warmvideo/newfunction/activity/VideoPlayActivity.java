package com.cymevik.warmvideo.newfunction.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ActorPlayBean;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.fragment.ActorVideo2Fragment;
import com.cymevik.warmvideo.fragment.InfoActiveFragment2;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.dueeeke.videoplayer.player.VideoView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays one video of an actor, with its title, views and likes, above the actor's videos
 * (ActorVideo2Fragment) and dynamics (InfoActiveFragment2), whose items start this screen again.
 * Extras: "actor_id" and "file_id" (the video).
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {

    private VideoView mVideoView;
    private TextView mVideoTitleTv;
    private TextView mSeeTv;
    private TextView mLoveTv;
    private int mActorId;
    private int mFileId;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_video_play_layout);
    }

    @Override
    protected void onContentAdded() {
        mActorId = getIntent().getIntExtra("actor_id", 0);
        mFileId = getIntent().getIntExtra("file_id", 0);
        mVideoTitleTv = findViewById(R.id.video_title_tv);
        mSeeTv = findViewById(R.id.see_tv);
        mLoveTv = findViewById(R.id.love_tv);
        mLoveTv.setOnClickListener(this);

        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        ((FrameLayout) findViewById(R.id.video_fl)).addView(mVideoView);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.videos_fl, withActor(new ActorVideo2Fragment()))
                .add(R.id.actives_fl, withActor(new InfoActiveFragment2()))
                .commit();

        getPlayInfo();
        if (mFileId > 0) {
            addSeeTime();
        }
    }

    private Fragment withActor(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putInt("actor_id", mActorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The actor, the file's url and title, its views and the likes; then plays the file.
     */
    private void getPlayInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));
        params.put("albumId", mFileId > 0 ? String.valueOf(mFileId) : "");
        params.put("queryType", String.valueOf(0));
        OkHttpUtils.post().url("https://app-server.example/app/getAnchorPlayPage.html")
                .addParams("param", ParamUtil.getParam(params))
                .build().execute(new AjaxCallback<BaseResponse<ActorPlayBean<LabelBean>>>() {
            @Override
            public void onResponse(BaseResponse<ActorPlayBean<LabelBean>> response, int id) {
                if (isFinishing() || response == null || response.m_istatus != 1 || response.m_object == null) {
                    return;
                }
                ActorPlayBean<LabelBean> bean = response.m_object;
                setTitle(bean.t_nickName);
                mVideoTitleTv.setText(bean.t_title);
                mSeeTv.setText(String.valueOf(bean.t_see_count));
                mLoveTv.setText(String.valueOf(bean.laudtotal));
                mLoveTv.setSelected(bean.isLaud == 1);
                if (!TextUtils.isEmpty(bean.t_addres_url)) {
                    mVideoView.setUrl(bean.t_addres_url);
                    mVideoView.start();
                }
            }
        });
    }

    private void addSeeTime() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("fileId", String.valueOf(mFileId));
        OkHttpUtils.post().url("https://app-server.example/app/addQueryDynamicCount.html")
                .addParams("param", ParamUtil.getParam(params))
                .build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
            }
        });
    }

    /**
     * Likes the actor, or takes the like back when it is given; the count follows the answer.
     */
    @Override
    public void onClick(View v) {
        final boolean cancel = mLoveTv.isSelected();
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put(cancel ? "coverUserId" : "coverLaudUserId", String.valueOf(mActorId));
        OkHttpUtils.post().url(cancel ? "https://app-server.example/app/cancelLaud.html" : "https://app-server.example/app/addLaud.html")
                .addParams("param", ParamUtil.getParam(params))
                .build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null && response.m_istatus == 1) {
                    mLoveTv.setSelected(!cancel);
                    int count = Integer.parseInt(mLoveTv.getText().toString());
                    mLoveTv.setText(String.valueOf(cancel ? count - 1 : count + 1));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
    }
}
