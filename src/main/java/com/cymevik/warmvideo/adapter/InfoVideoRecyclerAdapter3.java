/*
 * Shows a user's album as a grid of covers and routes each tap by file type. loadData sets the
 * list and the owner's id together; binding works out one cover URL per item, loads it with Glide
 * and installs a listener. An image opens PhotoActivity with its address, while a video opens
 * VideoPlayActivity with the owner id, its own id and the same cover URL shown in the grid.
 */
package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.PhotoActivity;
import com.cymevik.warmvideo.bean.VideoBean;
import com.cymevik.warmvideo.newfunction.activity.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册 grid RecyclerAdapter: the cover of each album item (a video's cover or the image itself) of
 * the user loadData was given; an image opens full screen, a video in VideoPlayActivity.
 */
public class InfoVideoRecyclerAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<VideoBean> mBeans = new ArrayList<>();
    /**
     * Zero before loadData; passed as actor_id on every video tap.
     */
    private int mActorId;

    public InfoVideoRecyclerAdapter3(Activity context) {
        this.mContext = context;
    }

    /**
     * actorId names whose album the list is.
     */
    public void loadData(List<VideoBean> beans, int actorId) {
        mBeans = beans;
        mActorId = actorId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_info_video_recycler_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VideoBean bean = mBeans.get(position);
        // t_file_type 0 is an image, whose own address is its cover.
        final String cover = bean.t_file_type == 0 ? bean.t_addres_url : bean.t_video_img;
        // Glide.with(mContext) ties the load to the activity's lifecycle, and loading into a
        // recycled view replaces any earlier request for that view.
        Glide.with(mContext).load(cover).into(((MyViewHolder) holder).mCoverIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Only type 0 goes to the photo viewer; every other type, not just 1, is handled
                // as a video.
                if (bean.t_file_type == 0) {
                    intent = new Intent(mContext, PhotoActivity.class);
                    intent.putExtra("image_url", bean.t_addres_url);
                } else {
                    intent = new Intent(mContext, VideoPlayActivity.class);
                    // from_where 4: the play screen shows this item's cover over its first video.
                    intent.putExtra("from_where", 4);
                    intent.putExtra("actor_id", mActorId);
                    intent.putExtra("file_id", bean.t_id);
                    // The same string chosen for the grid is passed, so for a video it is
                    // t_video_img.
                    intent.putExtra("cover_url", cover);
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mCoverIv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCoverIv = itemView.findViewById(R.id.cover_iv);
        }
    }
}
