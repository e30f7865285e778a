/*
 * Offers the VIP plans as selectable tiles and keeps the choice in each VipBean's isSelected flag.
 * It reuses the recharge tile layout: the plan name on top and the formatted price below. loadData
 * adopts the caller's list; a click clears every flag, marks its own bean and redraws;
 * getSelectedBean returns the marked plan or null.
 */
package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.VipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP会员 RecyclerAdapter: a tile per VIP plan (name and price), one selected at a time.
 */
public class VipMoneyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<VipBean> mBeans = new ArrayList<>();

    public VipMoneyRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<VipBean> newData) {
        mBeans = newData;
        notifyDataSetChanged();
    }

    /**
     * Stops at the first flagged plan in list order; null before any tap unless a bean arrived
     * already flagged.
     */
    public VipBean getSelectedBean() {
        for (VipBean bean : mBeans) {
            if (bean.isSelected) {
                return bean;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares item_money_layout with MoneyRecyclerAdapter, so both screens' tiles have the same
        // top and bottom views.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_money_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VipBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mTopTv.setText(bean.t_setmeal_name);
        // String.valueOf turns t_money into text before money_format is applied.
        myViewHolder.mBottomTv.setText(mContext.getString(R.string.money_format, String.valueOf(bean.t_money)));
        // Set on every bind so a recycled tile shows only this plan's state.
        myViewHolder.itemView.setSelected(bean.isSelected);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all before marking one keeps the single-choice rule; the refresh
                // redraws the old and new tiles.
                for (VipBean vipBean : mBeans) {
                    vipBean.isSelected = false;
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
        TextView mTopTv;
        TextView mBottomTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTopTv = itemView.findViewById(R.id.top_tv);
            mBottomTv = itemView.findViewById(R.id.bottom_tv);
        }
    }
}
