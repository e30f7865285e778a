/*
 * Binds the balance changes handed to loadData into rows of detail text, time and a signed amount.
 * The sign comes only from profitAndPay, and t_value is printed after it as given.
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
import com.cymevik.warmvideo.bean.AccountBalanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币明细 RecyclerAdapter: what each change was, when, and the gold it added (+) or took (-).
 */
public class AccountBalanceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Replaced, not copied, by loadData; a null list makes getItemCount report 0.
     */
    private List<AccountBalanceBean> mBeans = new ArrayList<>();

    public AccountBalanceRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<AccountBalanceBean> newData) {
        // Redraws every row, since no finer change notification is worked out.
        mBeans = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_account_balance_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountBalanceBean bean = mBeans.get(position);
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // For the sign below: profitAndPay 1 with t_value 20 shows "-20", and 0 with 20 shows
        // "+20". A negative profitAndPay also gets "+".
        myViewHolder.mDetailTv.setText(bean.detail);
        myViewHolder.mTimeTv.setText(bean.tTime);
        // profitAndPay above 0 is a spend, 0 an income.
        myViewHolder.mValueTv.setText((bean.profitAndPay > 0 ? "-" : "+") + bean.t_value);
    }

    @Override
    public int getItemCount() {
        // A null list from loadData counts as empty instead of failing here.
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mDetailTv;
        TextView mTimeTv;
        TextView mValueTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mDetailTv = itemView.findViewById(R.id.detail_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
            mValueTv = itemView.findViewById(R.id.value_tv);
        }
    }
}
