/*
 * Lists an actor's dynamics, one row per ActiveBean: the creation time as text, the content, and a
 * preview of only the first attached file. loadData replaces the list; each bind resets the row's
 * click listener and file views, then fills them from that first file. An image file shows its
 * picture and ignores taps, a video file shows its cover and length and opens VideoPlayActivity on
 * tap, and a dynamic with no file shows text only.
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
import com.cymevik.warmvideo.bean.ActiveBean;
import com.cymevik.warmvideo.bean.ActiveFileBean;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.newfunction.activity.VideoPlayActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An actor's dynamics (InfoActiveFragment2, InfoActiveActivity): time, text and the first file;
 * a video file opens in VideoPlayActivity.
 */
public class InfoActiveRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<ActiveBean<ActiveFileBean>> mBeans = new ArrayList<>();

    public InfoActiveRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<ActiveBean<ActiveFileBean>> newData) {
        mBeans = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_info_active_recycler_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ActiveBean<ActiveFileBean> bean = mBeans.get(position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // t_create_time is read as epoch milliseconds and formatted in the device's default time
        // zone; for example 0 on a device set to UTC shows 1970-01-01 00:00.
        myViewHolder.mTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(bean.t_create_time)));
        myViewHolder.mContentTv.setText(bean.t_content);
        // Only the first file is previewed; a null or empty dynamicFiles list yields no file,
        // which hides both the picture and the video length below.
        final ActiveFileBean file = bean.dynamicFiles != null && bean.dynamicFiles.size() > 0 ? bean.dynamicFiles.get(0) : null;
        myViewHolder.mFileIv.setVisibility(file != null ? View.VISIBLE : View.GONE);
        // t_file_type 1 marks a video; any other type keeps the length label hidden.
        myViewHolder.mVideoTv.setVisibility(file != null && file.t_file_type == 1 ? View.VISIBLE : View.GONE);
        // Clears the listener a recycled row may carry, so a text or image row never opens the
        // video of the row it showed before.
        myViewHolder.itemView.setOnClickListener(null);
        if (file != null) {
            // A video previews its cover image, any other file its own URL.
            ImageLoadHelper.glideShowImageWithUrl(mContext, file.t_file_type == 1 ? file.t_cover_img_url : file.t_file_url, myViewHolder.mFileIv);
            if (file.t_file_type == 1) {
                myViewHolder.mVideoTv.setText(file.t_video_time);
                myViewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    // bean.t_id goes out as actor_id and the file's t_id as file_id; both bean and
                    // file are captured at bind time for this row.
                    intent.putExtra("actor_id", bean.t_id);
                    intent.putExtra("file_id", file.t_id);
                    mContext.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTimeTv;
        TextView mContentTv;
        ImageView mFileIv;
        TextView mVideoTv;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTimeTv = itemView.findViewById(R.id.time_tv);
            mContentTv = itemView.findViewById(R.id.content_tv);
            mFileIv = itemView.findViewById(R.id.file_iv);
            mVideoTv = itemView.findViewById(R.id.video_time_tv);
        }
    }
}
