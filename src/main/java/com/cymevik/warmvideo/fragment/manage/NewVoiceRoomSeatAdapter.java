/*
 * Binds each VoiceRoomSeatEntity to the seat item layout. Every bind sets all four views, so a
 * recycled row never keeps the previous seat's face, name or marks.
 */
package com.cymevik.warmvideo.fragment.manage;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;

import java.util.List;

/**
 * The voice room's seats: the user's face and name on a taken seat, "N号麦" on a free one, a ring while the user's
 * voice is heard and a mark on a seat the host silenced.
 */
public class NewVoiceRoomSeatAdapter extends BaseQuickAdapter<VoiceRoomSeatEntity, BaseViewHolder> {

    private final Context mContext;

    public NewVoiceRoomSeatAdapter(List<VoiceRoomSeatEntity> data, Context context) {
        super(R.layout.item_voice_room_seat_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoiceRoomSeatEntity item) {
        ImageView headIv = holder.getView(R.id.seat_head_iv);
        if (item.isPlaceHolder()) {
            headIv.setImageResource(R.drawable.img_add_voiceroom);
            // The seat number is the item's list position plus one, so the first item reads as
            // seat 1.
            holder.setText(R.id.seat_name_tv, mContext.getString(R.string.seat_format, getItemPosition(item) + 1));
        } else {
            // A missing or failing face URL falls back to the default head, and dontAnimate shows
            // the face without Glide's fade.
            Glide.with(mContext).load(item.getUserImgUrl()).dontAnimate().error(R.drawable.default_head_img).into(headIv);
            holder.setText(R.id.seat_name_tv, item.getUserName());
        }
        // setGone hides a view when passed true, so the ring shows only while isTalk() and the
        // mark only while isEstoppel().
        holder.setGone(R.id.seat_talk_v, !item.isTalk());
        holder.setGone(R.id.seat_silence_iv, !item.isEstoppel());
    }
}
