/*
 * Presents the recharge options and keeps the user's choice in the beans' isSelected flags.
 * loadData adopts the caller's list; each bind writes the gold amount on top, the formatted price
 * below and the selected state, and wires a click that clears all flags, marks its own bean and
 * redraws. getSelectedBean then returns the marked option, or null before any choice.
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
import com.cymevik.warmvideo.bean.ChargeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值 RecyclerAdapter: a tile per recharge option (gold and price), one selected at a time.
 */
public class MoneyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<ChargeListBean> mBeans = new ArrayList<>();

    public MoneyRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<ChargeListBean> newData) {
        mBeans = newData;
        notifyDataSetChanged();
    }

    /**
     * Scans in list order and stops at the first flagged bean; if several beans arrived flagged,
     * the earliest wins.
     */
    public ChargeListBean getSelectedBean() {
        for (ChargeListBean bean : mBeans) {
            if (bean.isSelected) {
                return bean;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_money_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ChargeListBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mTopTv.setText(mContext.getString(R.string.gift_gold_format, bean.t_gold));
        // toPlainString writes t_money without an exponent, so an amount held as 1E+2 shows as
        // 100.
        myViewHolder.mBottomTv.setText(mContext.getString(R.string.money_format, bean.t_money.toPlainString()));
        // Setting the state on every bind keeps a recycled tile from showing another option's
        // highlight.
        myViewHolder.itemView.setSelected(bean.isSelected);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps at most one flag set; notifyDataSetChanged redraws both the
                // old and the new tile.
                for (ChargeListBean chargeListBean : mBeans) {
                    chargeListBean.isSelected = false;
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
