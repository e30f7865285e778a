/*
 * Shows the first page of an actor's dynamic posts inside a VideoPlayActivity, loading them lazily
 * when the fragment first becomes visible. The actor id comes from the "actor_id" argument. It is
 * kept in mActorId so the "see more" click can pass it on to InfoActiveActivity. The request's
 * response decides three things: whether the adapter gets items, whether the empty-state image
 * shows, and whether the see-more link appears.
 */
package com.cymevik.warmvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.InfoActiveActivity;
import com.cymevik.warmvideo.adapter.InfoActiveRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.base.LazyFragment;
import com.cymevik.warmvideo.bean.ActiveBean;
import com.cymevik.warmvideo.bean.ActiveFileBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.activity.VideoPlayActivity;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoActiveFragment2 extends LazyFragment implements View.OnClickListener {
    private InfoActiveRecyclerAdapter mAdapter;
    private TextView mSeeMoreTv;
    private int mActorId;
    private ImageView mImg_nopic;

    public VideoPlayActivity mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The cast sets a precondition: the host activity must be a VideoPlayActivity, or a
        // ClassCastException is thrown here. getActiveList later relies on it for getUserId_2.
        mContext = (VideoPlayActivity) getActivity();
        // attachToRoot is false because the fragment returns the view and the container adds it
        // itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_info_active_layout, container, false);
        initView(view);
        return view;
    }


    private void initView(View view) {
        mSeeMoreTv = view.findViewById(R.id.see_more_tv);
        mImg_nopic = (ImageView) view.findViewById(R.id.img_nopic);
        mSeeMoreTv.setOnClickListener(this);

        RecyclerView mActiveRecyclerView = view.findViewById(R.id.content_rv);
        // With nested scrolling off, the list does not take scroll gestures as a nested child, so
        // it moves with whatever contains it.
        mActiveRecyclerView.setNestedScrollingEnabled(false);
        mActiveRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new InfoActiveRecyclerAdapter(mContext);
        mActiveRecyclerView.setAdapter(mAdapter);

        // The flag is set only after the adapter is attached and every view field is assigned,
        // because the response handler writes into mAdapter, mImg_nopic and mSeeMoreTv.
        mIsViewPrepared = true;

    }

    @Override
    protected void onFirstVisibleToUser() {
        Bundle bundle = getArguments();
        if (bundle != null){
            // Bundle.getInt returns 0 when the key is absent, so a missing id still triggers a
            // request, with coverUserId "0".
            mActorId = bundle.getInt("actor_id");
            getActiveList();
        }
        // Set even when there are no arguments, in which case no request is made at all.
        mIsDataLoadCompleted = true;
    }

    private void getActiveList() {
        Map<String,String> map = new HashMap<>();
        map.put("userId",mContext.getUserId_2());
        map.put("coverUserId",String.valueOf(mActorId));
        // Only page 1 is ever requested here; further pages are reached through
        // InfoActiveActivity.
        map.put("page",String.valueOf(1));
        map.put("reqType",String.valueOf(0));


        // The whole map goes through ParamUtil.getParam and is sent as the single form field
        // "param".
        OkHttpUtils.post().url("http://app-api.example/app/getPrivateDynamicList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build().execute(new AjaxCallback<BaseResponse<PageBean<ActiveBean<ActiveFileBean>>>>() {
            @Override
            public void onResponse(BaseResponse<PageBean<ActiveBean<ActiveFileBean>>> response, int id) {
                // Any status other than 1, or a null response, leaves the views exactly as they
                // were, with no empty image and no list change.
                if (response != null && response.m_istatus == 1){
                    PageBean<ActiveBean<ActiveFileBean>> pageBean = response.m_object;
                    if (pageBean != null){
                        List<ActiveBean<ActiveFileBean>> beans = pageBean.data;
                        if (beans != null && beans.size() > 0){
                            mImg_nopic.setVisibility(View.GONE);
                            mAdapter.loadData(beans);
                            // Ten or more items reveal the link: 10 items show it, 9 do not.
                            // Nothing here hides it again once shown.
                            if (beans.size() >= 10){
                                mSeeMoreTv.setVisibility(View.VISIBLE);
                            }
                        }
                        else{
                            mImg_nopic.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        mImg_nopic.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The same actor id used for this preview is forwarded, so the activity lists the same
        // actor's posts.
        if (v.getId() == R.id.see_more_tv){
            Intent intent = new Intent(mContext, InfoActiveActivity.class);
            intent.putExtra("actor_id", mActorId);
            startActivity(intent);
        }
    }
}
