/*
 * Shows the anchors handed to loadData as cards of cover, nick name, city and signature, and
 * starts NewUserInfo_Activity for the tapped card. The anchor's t_id travels in the "actor_id"
 * extra. The adapter's Activity is used both to inflate rows and to start that page.
 */
package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.GirlListBean;
import com.cymevik.warmvideo.newfunction.activity.NewUserInfo_Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home grid RecyclerAdapter: cover, nick name, city and signature of each anchor; a card opens the
 * anchor's page.
 */
public class GirlTopRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Replaced by loadData; null counts as empty.
     */
    private List<GirlListBean> mBeans = new ArrayList<>();

    public GirlTopRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<GirlListBean> newData) {
        mBeans = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_girl_top_recycler_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // final so the click listener captures this row's bean. The listener is set again on each
        // bind, so a reused card opens the anchor it now shows.
        final GirlListBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Glide.with(mContext).load(bean.t_cover_img).into(myViewHolder.mCoverIv);
        myViewHolder.mNameTv.setText(bean.t_nickName);
        myViewHolder.mCityTv.setText(bean.t_city);
        myViewHolder.mSignTv.setText(bean.t_autograph);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewUserInfo_Activity.class);
                // t_id is put under "actor_id" with the extra type of its declared field.
                intent.putExtra("actor_id", bean.t_id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No cards while loadData has been given null.
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mCoverIv;
        TextView mNameTv;
        TextView mCityTv;
        TextView mSignTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCoverIv = itemView.findViewById(R.id.cover_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mCityTv = itemView.findViewById(R.id.city_tv);
            mSignTv = itemView.findViewById(R.id.sign_tv);
        }
    }
}
