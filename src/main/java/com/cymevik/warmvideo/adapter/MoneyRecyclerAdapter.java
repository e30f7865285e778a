package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * 充值 / VIP会员 RecyclerAdapter: a tile per option (what it gives above, its price below), one
 * selected at a time.
 */
public class MoneyRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private final Function<T, String> mTopText;
    private final Function<T, String> mBottomText;
    private List<T> mBeans = new ArrayList<>();
    private int mSelected = -1;

    public MoneyRecyclerAdapter(Activity context, Function<T, String> topText, Function<T, String> bottomText) {
        this.mContext = context;
        mTopText = topText;
        mBottomText = bottomText;
    }

    public void loadData(List<T> newData) {
        mBeans = newData;
        mSelected = -1;
        notifyDataSetChanged();
    }

    public T getSelectedBean() {
        return mSelected >= 0 ? mBeans.get(mSelected) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_money_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mTopTv.setText(mTopText.apply(bean));
        myViewHolder.mBottomTv.setText(mBottomText.apply(bean));
        myViewHolder.itemView.setSelected(position == mSelected);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected = myViewHolder.getAdapterPosition();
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
