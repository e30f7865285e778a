/*
 * Shows a grid of GoldBean tiles and records the user's pick by flipping isSelected on the beans
 * themselves. loadData swaps in the caller's list and redraws. Each bind draws a tile from
 * resourceId, goldNumber and isSelected and installs a click listener; a click clears every flag,
 * sets its own and redraws all tiles. getSelectedBean reads the choice back by scanning the same
 * flags, so the dialog needs no separate selection index.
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

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.GoldBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift dialog's red-packet amounts: a tile per amount (its picture and gold number), one
 * selected at a time (GoldBean.isSelected).
 */
public class GoldGridRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Starts empty so getItemCount and getSelectedBean work before the first loadData.
     */
    private List<GoldBean> mBeans = new ArrayList<>();

    public GoldGridRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<GoldBean> newData) {
        // Keeps the caller's list itself, not a copy, so selection flags set here also show on the
        // caller's beans.
        mBeans = newData;
        notifyDataSetChanged();
    }

    /**
     * Returns the first bean whose flag is set, or null if none was tapped and none came in
     * preselected; with three tiles and the second tapped, it returns the second.
     */
    public GoldBean getSelectedBean() {
        for (GoldBean bean : mBeans) {
            if (bean.isSelected) {
                return bean;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gold_grid_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GoldBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mGoldIv.setImageResource(bean.resourceId);
        myViewHolder.mGoldTv.setText(mContext.getString(R.string.gift_gold_format, bean.goldNumber));
        // Sets the view's selected state from the bean on every bind, so a recycled tile never
        // keeps another row's highlight.
        myViewHolder.itemView.setSelected(bean.isSelected);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one selected; the full
                // refresh then redraws both the old and the new tile.
                for (GoldBean goldBean : mBeans) {
                    goldBean.isSelected = false;
                }
                bean.isSelected = true;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mGoldIv;
        TextView mGoldTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mGoldIv = itemView.findViewById(R.id.gold_iv);
            mGoldTv = itemView.findViewById(R.id.gold_tv);
        }
    }
}
