/*
 * Renders the call records handed to loadData as rows of avatar, nick name, call type, rounded-up
 * minutes and creation time. Avatars load through Glide into the recycled image view; everything
 * else is set straight from CallListBean fields.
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
import com.cymevik.warmvideo.bean.CallListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录 RecyclerAdapter: avatar, nick name, call type, length and time of each call.
 */
public class CallListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Swapped wholesale by loadData; null is counted as empty.
     */
    private List<CallListBean> mBeans = new ArrayList<>();

    public CallListRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<CallListBean> newData) {
        mBeans = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_call_list_recycler_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallListBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Loading into the holder's own view on every bind lets Glide replace any request left
        // over from the row's earlier use.
        Glide.with(mContext).load(bean.t_handImg).into(myViewHolder.mHeadIv);
        myViewHolder.mNameTv.setText(bean.t_nickName);
        // For the minutes line that follows: 61 seconds show as 2 minutes, 60 as 1 and 0 as 0.
        myViewHolder.mTypeTv.setText(bean.callType);
        // t_call_time is in seconds; a begun minute counts as one, as the call is charged
        myViewHolder.mTimeTv.setText(mContext.getString(R.string.call_minutes, (bean.t_call_time + 59) / 60));
        myViewHolder.mDateTv.setText(bean.t_create_time);
    }

    @Override
    public int getItemCount() {
        // Zero rows while loadData has been given null.
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mHeadIv;
        TextView mNameTv;
        TextView mTypeTv;
        TextView mTimeTv;
        TextView mDateTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadIv = itemView.findViewById(R.id.head_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTypeTv = itemView.findViewById(R.id.type_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
            mDateTv = itemView.findViewById(R.id.date_tv);
        }
    }
}
