/*
 * Shows the signed-in user's own album in a three-column grid. In initView, one request for page 1
 * is posted, with userId and coverUserId both set to the current user's id and isPrivate taken
 * from the position argument. A non-empty result goes to InfoVideoRecyclerAdapter3 together with
 * that id as an int. An empty or missing list shows the img_nopic placeholder. A non-success
 * status or a network error shows a system-error toast instead. No other pages are requested.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.InfoVideoRecyclerAdapter3;
import com.cymevik.warmvideo.base.BaseFragment;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.VideoBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.view.RecyclerViewAtViewPager2;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class NewUserMineInforFragment extends BaseFragment{
    /**
     * Read from the "position" argument and sent as isPrivate.
     */
    private int mPosition;
    private RecyclerViewAtViewPager2 rec_new_user_photo;
    private InfoVideoRecyclerAdapter3 mAdapter;
    private ImageView img_nopic;

    public NewUserMineInforFragment(){}
    /**
     * A new fragment for the page at position; the Bundle is attached before being filled, which
     * still works because the same Bundle object is stored.
     */
    public Fragment newInstance(int position){
        NewUserMineInforFragment fragment = new NewUserMineInforFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putInt("position",position);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_userphoto;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // getArguments() is null when the no-arg constructor is used directly without newInstance,
        // which throws here.
        mPosition=getArguments().getInt("position",0);
        // The request is sent before the views below are looked up, and its callback uses
        // img_nopic and mAdapter, so those assignments have to stay in this method.
        getActorVideo();
        rec_new_user_photo=inflate.findViewById(R.id.rec_new_user_photo);
        img_nopic=inflate.findViewById(R.id.img_nopic);
        rec_new_user_photo.setNestedScrollingEnabled(false);
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getContext(), 3);
        rec_new_user_photo.setLayoutManager(gridLayoutManager);
        mAdapter=new InfoVideoRecyclerAdapter3(mContext);
        rec_new_user_photo.setAdapter(mAdapter);
    }

    @Override
    protected void onFirstVisible() {

    }
    private void getActorVideo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("coverUserId", mContext.getUserId_2());
        // The position number is sent as is; for example, position 1 becomes isPrivate "1".
        map.put("isPrivate", String.valueOf(mPosition));
        map.put("page", String.valueOf(1));
        OkHttpUtils.post()
                .url("http://app-server.example/app/getAlbumList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<VideoBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<VideoBean>> o, int id) {
                        // Only status 1 counts as success; every other status, including a null
                        // reply, goes to the toast branch.
                        if (o != null && o.m_istatus == 1) {
                            PageBean<VideoBean> data = o.m_object;
                            if (data != null) {
                                List<VideoBean> moList = data.data;
                                // A null body, a null list or an empty list all show the
                                // placeholder, and only a list with at least one item hides it.
                                if (moList != null && moList.size() > 0) {
                                    img_nopic.setVisibility(View.GONE);
                                    if (moList.size() > 0) {
                                        // The user id is parsed as an Integer for the adapter, so
                                        // a non-numeric id throws NumberFormatException here.
                                        mAdapter.loadData(moList,Integer.valueOf(mContext.getUserId_2()));
                                        img_nopic.setVisibility(View.GONE);
                                    } else {
                                        img_nopic.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    img_nopic.setVisibility(View.VISIBLE);
                                }
                            }else {
                                img_nopic.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showToast(getContext(), R.string.system_error);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // The base callback handles the error first, and then a generic
                        // system-error toast is shown.
                        ToastUtil.showToast(getContext(), R.string.system_error);
                    }
                });

    }
}
