/*
 * Shows an actor's profile tab, filled from two independent sources. On first visibility the
 * fragment fetches the comment list itself, using "actor_id" from its arguments. The host instead
 * pushes profile fields in through loadData, which fills the text views and builds the tag row
 * through setLabelView. loadData touches views created in initView, so it must be called after the
 * view exists. Empty or non-positive fields leave whatever text the layout already shows. The
 * signature is the one exception: an empty one gets a placeholder string.
 */
package com.cymevik.warmvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.InfoCommentRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseFragment;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.bean.ActorInfoBean;
import com.cymevik.warmvideo.bean.ChargeBean;
import com.cymevik.warmvideo.bean.CommentBean;
import com.cymevik.warmvideo.bean.CoverUrlBean;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

public class PersonInfoFragment extends BaseFragment {
    private RecyclerView mCommentRv;
    private InfoCommentRecyclerAdapter mAdapter;
    private TextView mLastTimeTv;
    private TextView mListenRateTv;
    private TextView mHeightTv;
    private TextView mWeightTv;
    private TextView mStarTv;
    private TextView mCityTv;
    private TextView mSignTv;
    private LinearLayout mTagLl;
    private TextView mNoCommentTv;
    private TextView mIdCardTv;



    @Override
    protected int initLayout() {
        return R.layout.fragment_person_info_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mCommentRv = view.findViewById(R.id.comment_rv);
        mLastTimeTv = view.findViewById(R.id.last_time_tv);
        mListenRateTv = view.findViewById(R.id.listen_rate_tv);
        mHeightTv = view.findViewById(R.id.height_tv);
        mWeightTv = view.findViewById(R.id.weight_tv);
        mStarTv = view.findViewById(R.id.star_tv);
        mCityTv = view.findViewById(R.id.city_tv);
        mSignTv = view.findViewById(R.id.sign_tv);
        mTagLl = view.findViewById(R.id.tags_ll);
        mNoCommentTv = view.findViewById(R.id.no_comment_tv);
        mIdCardTv = view.findViewById(R.id.id_card_tv);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mCommentRv.setLayoutManager(manager);
        mAdapter = new InfoCommentRecyclerAdapter(getActivity());
        mCommentRv.setAdapter(mAdapter);
    }

    @Override
    protected void onFirstVisible() {
        Bundle bundle = getArguments();
        if (bundle != null){
            int actor_id = bundle.getInt("actor_id");
            getUserComment(actor_id);
        }
    }


    private void getUserComment(int actorId){
        Map<String, String> map = new HashMap<>();
        // userId carries the viewed actor's id, not the current user's, so the comments returned
        // belong to that actor.
        map.put("userId", String.valueOf(actorId));

        OkHttpUtils.post().url("http://app-api.example/app/getEvaluationList.html")
                .addParams("param", ParamUtil.getParam(map))
                .build().execute(new AjaxCallback<BaseListResponse<CommentBean>>() {
            @Override
            public void onResponse(BaseListResponse<CommentBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    List<CommentBean> beans = response.m_object;
                    // An empty list shows the no-comment text. The list becomes INVISIBLE rather
                    // than GONE, so it keeps its space in the layout.
                    if (beans != null && beans.size() > 0){
                        mAdapter.loadData(beans);
                        mNoCommentTv.setVisibility(View.GONE);
                        mCommentRv.setVisibility(View.VISIBLE);
                    }
                    else{
                        // A success status with a null or empty list gets the same empty state as
                        // an error.
                        mNoCommentTv.setVisibility(View.VISIBLE);
                        mCommentRv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error shows the same empty state as a response with no comments.
                super.onError(call, e, id);
                mNoCommentTv.setVisibility(View.VISIBLE);
                mCommentRv.setVisibility(View.INVISIBLE);
            }
        });

    }



    /**
     * Each field overwrites its view only when it holds a value, so calling this again with
     * partial data keeps earlier text for the missing fields.
     */
    public void loadData(ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean> bean){
        String loginTime = bean.t_login_time;
        if (! TextUtils.isEmpty(loginTime)){
            mLastTimeTv.setText(loginTime);
        }

        String receptionRate = bean.t_reception;
        if (! TextUtils.isEmpty(receptionRate)){
            mListenRateTv.setText(receptionRate);
        }

        int height = bean.t_height;
        if (height > 0){
            // A height of 170 becomes "170" followed by the high_des string; 0 or less leaves the
            // view untouched.
            String highTxt = String.valueOf(height) + getResources().getString(R.string.high_des);
            mHeightTv.setText(highTxt);
        }

        double weight = bean.t_weight;
        if (weight > 0){
            // weight is a double, so 55 prints as "55.0" before the body_des suffix.
            String weightTxt = String.valueOf(weight) + getResources().getString(R.string.body_des);
            mWeightTv.setText(weightTxt);
        }

        String constellation = bean.t_constellation;
        if (! TextUtils.isEmpty(constellation)){
            mStarTv.setText(constellation);
        }

        String city = bean.t_city;
        if (! TextUtils.isEmpty(city)){
            mCityTv.setText(city);
        }

        String autograph = bean.t_autograph;
        if (! TextUtils.isEmpty(autograph)){
            mSignTv.setText(autograph);
        }
        else{
            // This is the only field with a fallback: an empty signature is replaced by the lazy
            // string instead of leaving the previous text.
            mSignTv.setText(mContext.getResources().getString(R.string.lazy));
        }

        int idCard = bean.t_idcard;
        // Only positive values are shown, printed as a plain number.
        if (idCard > 0){
            mIdCardTv.setText(String.valueOf(idCard));
        }


        List<LabelBean> labels = bean.lable;
        // With no labels the tag row is not rebuilt, so earlier chips and visibility stay as they
        // were.
        if (labels != null && labels.size() > 0){
            setLabelView(labels);
        }



    }

    /**
     * 设置标签
     */
    private void setLabelView(List<LabelBean> list) {
        // Clearing first makes repeated calls replace the chips instead of adding duplicates.
        mTagLl.removeAllViews();

        int[] resIds = {R.drawable.shape_tag_one, R.drawable.shape_tag_two,R.drawable.shape_tag_three};

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_user_info_layout, null);
                TextView tagTv = tagView.findViewById(R.id.content_tv);
                tagTv.setText(list.get(i).t_label_name);

                // Each tag gets one of the three backgrounds at random, so the colours can differ
                // between calls even for the same labels.
                int index = new Random().nextInt(resIds.length);
                tagTv.setBackgroundResource(resIds[index]);

                // The first tag sits flush left; every later tag gets a 20-pixel left margin to
                // separate it from the one before.
                if (i != 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = 20;
                    tagTv.setLayoutParams(layoutParams);
                }

                mTagLl.addView(tagTv);
            }

            // The row is made visible only once at least one chip was added; nothing here hides it
            // again.
            if (mTagLl.getChildCount() > 0) {
                mTagLl.setVisibility(View.VISIBLE);
            }
        }
    }
}
