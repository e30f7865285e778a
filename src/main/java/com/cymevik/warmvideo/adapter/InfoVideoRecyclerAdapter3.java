package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册 grid RecyclerAdapter: the cover of each album item (a video's cover or the image itself) of
 * the user loadData was given.
 */
public class InfoVideoRecyclerAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<VideoBean> mBeans = new ArrayList<>();

    public InfoVideoRecyclerAdapter3(Activity context) {
        this.mContext = context;
    }

    /**
     * actorId names whose album the list is; the grid shows the covers only.
     */
    public void loadData(List<VideoBean> beans, int actorId) {
        mBeans = beans;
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
        VideoBean bean = mBeans.get(position);
        // t_file_type 0 is an image, whose own address is its cover.
        String cover = bean.t_file_type == 0 ? bean.t_addres_url : bean.t_video_img;
        Glide.with(mContext).load(cover).into(((MyViewHolder) holder).mCoverIv);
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
