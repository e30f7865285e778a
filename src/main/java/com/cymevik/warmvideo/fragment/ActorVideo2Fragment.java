/*
 * Shows a two-column grid of one actor's videos inside the video playback screen, and loads the
 * list only when the fragment is first shown. onCreateView inflates the layout and attaches the
 * grid adapter. The lazy base then calls onFirstVisibleToUser, which reads the actor id from the
 * arguments and posts a request for page 1. onResume repeats that request after the first load
 * once a positive id is known. The callback passes the list to the adapter or shows the empty
 * image, and shows a system-error toast on failure.
 */
package com.cymevik.warmvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.InfoVideoRecyclerAdapter2;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.base.LazyFragment;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.VideoBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.activity.VideoPlayActivity;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActorVideo2Fragment extends LazyFragment {
    /**
     * Set by a cast in onCreateView, so any host other than VideoPlayActivity fails there with a
     * ClassCastException.
     */
    private VideoPlayActivity mContext;

    private TextView mNoVideoTv;//没有视频
    private ImageView mImg_nopic;
    /**
     * Stops onResume from fetching before the first visible load has read the actor id from the
     * arguments.
     */
    private boolean mHaveFirstVisible;
    private int mActorId;//演员id
    private InfoVideoRecyclerAdapter2 mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initView, because the adapter is built with this activity and the
        // request needs its user id.
        mContext = (VideoPlayActivity) getActivity();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_actor_video_layout, container, false);
        initView(rootView);


        return rootView;
    }

    private void initView(View view) {
        mNoVideoTv = view.findViewById(R.id.no_video_tv);
        mImg_nopic = view.findViewById(R.id.img_nopic);
        RecyclerView recyclerView = view.findViewById(R.id.video_rv);
        // With nested scrolling off, the grid does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new InfoVideoRecyclerAdapter2(mContext);
        recyclerView.setAdapter(mAdapter);
        mIsViewPrepared = true;
    }

    @Override
    protected void onFirstVisibleToUser() {
        mHaveFirstVisible = true;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, so a request still goes out with
            // coverUserId "0", but later onResume calls skip fetching.
            mActorId = arguments.getInt("actor_id");
            getActorVideo();
        }
        // Set even when there are no arguments and so no request was made.
        mIsDataLoadCompleted = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a resume that comes before the fragment is first visible does nothing,
        // because mHaveFirstVisible is still false.
        if (mHaveFirstVisible && mActorId > 0) {
            getActorVideo();
        }
    }

    /**
     * 获取列表
     */
    private void getActorVideo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("coverUserId", String.valueOf(mActorId));
        // Only the first page is ever requested, so each call reloads the same page.
        map.put("page", String.valueOf(1));
        // ParamUtil turns the whole map into a single "param" form field.
        OkHttpUtils.post().url("http://app-server.example/app/getAlbumList.html").
                addParams("param", ParamUtil.getParam(map)).
                build().execute(new AjaxCallback<BaseResponse<PageBean<VideoBean>>>() {
            @Override
            public void onResponse(BaseResponse<PageBean<VideoBean>> response, int id) {
                if (response != null) {
                    if (response.m_istatus == 1) {
                        PageBean<VideoBean> pageBean = response.m_object;
                        if(pageBean != null) {
                            List<VideoBean> list = pageBean.data;
                            // A null or empty list shows the no-picture image and leaves
                            // mNoVideoTv as it was.
                            if(list != null && list.size() > 0) {
                                mImg_nopic.setVisibility(View.GONE);
                                if (list.size()>0) {
                                    mAdapter.loadData(list,mActorId);
                                    mNoVideoTv.setVisibility(View.GONE);
                                }else {
                                    mNoVideoTv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mImg_nopic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mImg_nopic.setVisibility(View.VISIBLE);
                        }
                    } else
                        ToastUtil.showToast(getContext(),R.string.system_error);
                } else {
                    ToastUtil.showToast(getContext(),R.string.system_error);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base handler runs first, then the same system-error toast as for a bad
                // response.
                super.onError(call, e, id);
                ToastUtil.showToast(getContext(),R.string.system_error);
            }
        });
    }

}
