/*
 * Fills a list of the guild's anchors from CompanyBean rows: avatar, nick name and total gold
 * through the shared gold format string. loadData replaces the list and redraws it whole; binding
 * only copies values into views and adds no click handling, so the screen is display only.
 */
package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.CompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公会主播 RecyclerAdapter: avatar, nick name and earned gold of each anchor of the guild.
 */
public class MyActorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<CompanyBean> mBeans = new ArrayList<>();

    public MyActorRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<CompanyBean> newData) {
        mBeans = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_actor_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CompanyBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Glide loads t_handImg uncropped, tied to the activity's lifecycle, and replaces any
        // earlier load into this recycled view.
        Glide.with(mContext).load(bean.t_handImg).into(myViewHolder.mHeadIv);
        myViewHolder.mNameTv.setText(bean.t_nickName);
        // totalGold goes through gift_gold_format, the same string the gift and recharge tiles
        // use, so amounts read alike across those screens.
        myViewHolder.mGoldTv.setText(mContext.getString(R.string.gift_gold_format, bean.totalGold));
    }

    @Override
    public int getItemCount() {
        // A null list from loadData counts as zero rows.
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mHeadIv;
        TextView mNameTv;
        TextView mGoldTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadIv = itemView.findViewById(R.id.head_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mGoldTv = itemView.findViewById(R.id.gold_tv);
        }
    }
}
