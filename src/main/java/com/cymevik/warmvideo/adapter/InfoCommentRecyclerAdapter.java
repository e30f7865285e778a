/*
 * Renders a display-only list of CommentBean rows, each with a round avatar, the commenter's nick
 * name and the label text. loadData replaces the list reference and redraws everything; binding
 * only copies fields into the views and sets no click handling, so nothing in the list reacts to
 * taps.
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
import com.cymevik.warmvideo.bean.CommentBean;
import com.cymevik.warmvideo.helper.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The evaluations of an actor (PersonInfoFragment): who gave it and the label.
 */
public class InfoCommentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Empty by default; getItemCount also treats a null list passed to loadData as zero rows.
     */
    private List<CommentBean> mBeans = new ArrayList<>();

    public InfoCommentRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<CommentBean> newData) {
        // notifyDataSetChanged rebinds every visible row, because no diff against the old list is
        // made.
        mBeans = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_info_comment_recycler_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The helper crops the avatar to a circle; the URL comes straight from t_user_hand.
        ImageLoadHelper.glideShowCircleImageWithUrl(mContext, bean.t_user_hand, myViewHolder.mHeadIv);
        myViewHolder.mNameTv.setText(bean.t_user_nick);
        myViewHolder.mLabelTv.setText(bean.t_label_name);
    }

    @Override
    public int getItemCount() {
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three views are looked up once per holder and reused on every rebind.
         */
        ImageView mHeadIv;
        TextView mNameTv;
        TextView mLabelTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadIv = itemView.findViewById(R.id.head_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mLabelTv = itemView.findViewById(R.id.label_tv);
        }
    }
}
