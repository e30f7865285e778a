/*
 * Shows a list of strings as text rows in a RecyclerView, each row's container fixed to half the
 * screen width. Callers build it with an Activity, then pass strings to loadData, which swaps in
 * the new list and redraws every row; binding reads the string at each row's position.
 */
package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.util.DevicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择 RecyclerAdapter
 */
public class CityPickerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Starts empty so getItemCount works before any load; loadData stores the caller's list as
     * given, and a null list counts as zero rows.
     */
    private List<String> mBeans = new ArrayList<>();

    public CityPickerRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<String> newData) {
        mBeans = newData;
        // A full refresh is used because the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View topicView = LayoutInflater.from(mContext).inflate(R.layout.item_city_picker_recycler_layout, parent, false);
        return new MyViewHolder(topicView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (null != myViewHolder) {
             myViewHolder.mContentTv.setText(bean);
        }
    }

    @Override
    public int getItemCount() {
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mContentLl;
        TextView mContentTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mContentLl = itemView.findViewById(R.id.content_ll);
            // Each row container gets half the screen width, e.g. 540 px on a 1080 px wide screen,
            // with height fitting its text.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DevicesUtil.getScreenW(mContext) / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
            mContentLl.setLayoutParams(layoutParams);
            mContentTv = itemView.findViewById(R.id.content_tv);
        }
    }
}
