/*
 * Binds a list of VideoBean items into cover-and-title cards and, when a video card is tapped,
 * starts VideoPlayActivity with the actor id and that file's id. loadData replaces the list and
 * the actor id together and redraws every row, so a click always sends the actor id that came with
 * the list now shown. A picture (t_file_type 0) uses its own address as its cover and ignores
 * taps; a video (t_file_type 1) uses t_video_img.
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

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.VideoBean;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.newfunction.activity.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * An actor's album (ActorVideo2Fragment): cover and title of each file; a video opens in
 * VideoPlayActivity.
 */
public class InfoVideoRecyclerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    /**
     * Starts as an empty list so getItemCount works before the first loadData. loadData later
     * stores the caller's list reference directly.
     */
    private List<VideoBean> mBeans = new ArrayList<>();
    /**
     * Set only by loadData; sent as the "actor_id" extra on every video click.
     */
    private int mActorId;

    public InfoVideoRecyclerAdapter2(Activity context) {
        this.mContext = context;
    }

    /**
     * newData may be null, and getItemCount then reports 0. notifyDataSetChanged rebinds all rows
     * because no diff is computed between the old and new lists.
     */
    public void loadData(List<VideoBean> newData, int actorId) {
        mBeans = newData;
        mActorId = actorId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_actor_video_recycler_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The lambda below captures this bean. Each bind sets a new listener, so a recycled holder
        // never opens the previous row's file.
        final VideoBean bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // t_file_type 0 is a picture, whose own address is its cover.
        ImageLoadHelper.glideShowImageWithUrl(mContext, bean.t_file_type == 0 ? bean.t_addres_url : bean.t_video_img, myViewHolder.mCoverIv);
        myViewHolder.mTitleTv.setText(bean.t_title);
        myViewHolder.itemView.setOnClickListener(v -> {
            // t_file_type 1 is a video; a picture has nothing to play.
            if (bean.t_file_type == 1) {
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("actor_id", mActorId);
                intent.putExtra("file_id", bean.t_id);
                // Starting from the Activity context keeps the new screen in the current task
                // without a NEW_TASK flag.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against loadData having been given null.
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mCoverIv;
        TextView mTitleTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCoverIv = itemView.findViewById(R.id.cover_iv);
            mTitleTv = itemView.findViewById(R.id.title_tv);
        }
    }
}
