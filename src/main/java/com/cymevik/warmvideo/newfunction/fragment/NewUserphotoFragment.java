/*
 * Shows another user's album in a three-column grid, for the user whose id
 * VideoListFragment.mActorId holds when the view is set up. In initView, one request for page 1 is
 * posted, with userId as the signed-in user, coverUserId as that actor and isPrivate taken from
 * the position argument. A non-empty result goes to InfoVideoRecyclerAdapter3 together with the
 * actor id. An empty or missing list shows the img_nopic placeholder. A non-success status or a
 * network error shows a system-error toast. No other pages are requested.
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

public class NewUserphotoFragment extends BaseFragment {
    /**
     * Taken from the "position" argument and sent as isPrivate.
     */
    private int mPosition;
    private RecyclerViewAtViewPager2 rec_new_user_photo;
    private InfoVideoRecyclerAdapter3 mAdapter;
    /**
     * A copy of VideoListFragment.mActorId taken in initView; later changes to that static field
     * are not seen by this fragment.
     */
    private int mActorId;
    private ImageView img_nopic;

    public NewUserphotoFragment() {
    }

    /**
     * A new fragment for the album page at position; the Bundle is attached first and then filled,
     * which works because the fragment keeps that same Bundle.
     */
    public Fragment newInstance(int position) {
        NewUserphotoFragment fragment = new NewUserphotoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putInt("position", position);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_new_userphoto;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        // Requires arguments from newInstance; a fragment made with the bare constructor has none
        // and throws here.
        mPosition = getArguments().getInt("position", 0);
        // Must be copied before getActorVideo runs, because the request and the adapter both use
        // mActorId.
        mActorId = VideoListFragment.mActorId;
        // The request is sent before the views below are looked up, and its callback uses
        // img_nopic and mAdapter, so those assignments have to stay in this method.
        getActorVideo();
        rec_new_user_photo = inflate.findViewById(R.id.rec_new_user_photo);
        img_nopic = inflate.findViewById(R.id.img_nopic);
        rec_new_user_photo.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                getContext(), 3);
        rec_new_user_photo.setLayoutManager(gridLayoutManager);
        mAdapter = new InfoVideoRecyclerAdapter3(mContext);
        rec_new_user_photo.setAdapter(mAdapter);

    }

    @Override
    protected void onFirstVisible() {

    }

    private void getActorVideo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        // coverUserId names the album owner while userId stays the viewer; for example, a viewer
        // looking at actor 42 sends coverUserId "42".
        map.put("coverUserId", String.valueOf(mActorId));
        map.put("isPrivate", String.valueOf(mPosition));
        map.put("page", String.valueOf(1));
        OkHttpUtils.post()
                .url("http://app-server.example/app/getAlbumList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<VideoBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<VideoBean>> o, int id) {
                        // Only status 1 counts as success; any other status, or a null reply,
                        // shows the toast.
                        if (o != null && o.m_istatus == 1) {
                            PageBean<VideoBean> data = o.m_object;
                            if (data != null) {
                                List<VideoBean> moList = data.data;
                                // A null body, a null list or an empty list all show the
                                // placeholder, and only a list with at least one item hides it.
                                if (moList != null && moList.size() > 0) {
                                    img_nopic.setVisibility(View.GONE);
                                    if (moList.size() > 0) {
                                        // The adapter gets the actor's id, not the viewer's id as
                                        // in NewUserMineInforFragment.
                                        mAdapter.loadData(moList,mActorId);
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
                        // The base callback handles the failure first, and then the generic
                        // system-error toast follows.
                        ToastUtil.showToast(getContext(), R.string.system_error);
                    }
                });

    }

}
