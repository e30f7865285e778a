/*
 * Builds the video feed's pages from a list of urls, one page per url. Binding only records the
 * holder's position and queues a preload of that url at that position. All other page content is
 * reached through the public holder fields. When a page's view leaves the window, the preload for
 * the url at the recorded position is withdrawn, so preloading follows the pages RecyclerView
 * keeps attached near the screen.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.contorlle.TikTokView;
import com.cymevik.warmvideo.newfunction.unit.cache.PreloadManager;
import com.cymevik.warmvideo.newfunction.view.LikeLayout;

import java.util.List;

/**
 * The video feed's pages, one per video url. A bound page asks the PreloadManager to preload its
 * video, and withdraws the ask when its view leaves the window. The page's texts and listeners are
 * set by VideoListFragment when the page becomes current (it finds the holder in the item view's tag).
 */
public class TiktokAdapter extends RecyclerView.Adapter<TiktokAdapter.ViewHolder> {

    /**
     * Held as given, not copied; an index in it is both the page position and the position handed
     * to the PreloadManager.
     */
    private final List<String> mVideos;

    public TiktokAdapter(List<String> videos) {
        mVideos = videos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Kept because the detach callback only gets the holder; the value is the position from
        // the last bind.
        holder.mPosition = position;
        // Runs on every bind, so a page scrolled back into view asks again for the preload that
        // its detach withdrew.
        PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(mVideos.get(position), position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Looks the url up by the position saved at bind, so it withdraws the same url that bind
        // asked for as long as the list has not changed.
        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(mVideos.get(holder.mPosition));
    }

    @Override
    public int getItemCount() {
        return mVideos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Position of the last bind, read back on detach to find the url.
         */
        public int mPosition;
        public FrameLayout mPlayerContainer;
        public ImageView mCoverIv;
        public LikeLayout likeLayout;
        public TikTokView video_view;
        public ImageView mBackIv;
        public ImageView mComplainIv;
        public LinearLayout mRightLl;
        public ImageView mSmallHeadIv;
        public FrameLayout mFocusFl;
        public TextView mLoveTv;
        public TextView mSeeTv;
        public ImageView mGiftIv;
        public RelativeLayout mLeftRl;
        public LinearLayout mInfoLl;
        public TextView mNameTv;
        public TextView mTitleTv;
        public TextView mStatusFreeTv;
        public TextView mStatusBusyTv;
        public TextView mStatusOfflineTv;
        public TextView mWeChatTv;
        public FrameLayout mWeChatFl;
        public TextView mVideoChatTv;
        public TextView mGoldPriceTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mCoverIv = itemView.findViewById(R.id.cover_iv);
            likeLayout = itemView.findViewById(R.id.video_like);
            video_view = itemView.findViewById(R.id.video_view);
            mBackIv = itemView.findViewById(R.id.back_iv);
            mComplainIv = itemView.findViewById(R.id.complain_iv);
            mRightLl = itemView.findViewById(R.id.right_ll);
            mSmallHeadIv = itemView.findViewById(R.id.small_head_iv);
            mFocusFl = itemView.findViewById(R.id.focus_fl);
            mLoveTv = itemView.findViewById(R.id.love_tv);
            mSeeTv = itemView.findViewById(R.id.see_tv);
            mGiftIv = itemView.findViewById(R.id.gift_iv);
            mLeftRl = itemView.findViewById(R.id.left_rl);
            mInfoLl = itemView.findViewById(R.id.info_ll);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTitleTv = itemView.findViewById(R.id.title_tv);
            mStatusFreeTv = itemView.findViewById(R.id.status_free_tv);
            mStatusBusyTv = itemView.findViewById(R.id.status_busy_tv);
            mStatusOfflineTv = itemView.findViewById(R.id.status_offline_tv);
            mWeChatTv = itemView.findViewById(R.id.we_chat_tv);
            mWeChatFl = itemView.findViewById(R.id.we_chat_fl);
            mVideoChatTv = itemView.findViewById(R.id.video_chat_tv);
            mGoldPriceTv = itemView.findViewById(R.id.gold_price_tv);
            // The holder is stored as the item view's tag, so code that holds only the page's view
            // can get back to these fields without findViewById.
            itemView.setTag(this);
        }
    }
}
