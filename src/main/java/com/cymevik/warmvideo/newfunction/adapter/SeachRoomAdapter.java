/*
 * Binds NewHomeTabBean search results into rows, loading the room image into a CircleImageView and
 * showing the room and host names after fixed Chinese labels.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.NewHomeTabBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SeachRoomAdapter extends BaseQuickAdapter<NewHomeTabBean, BaseViewHolder> {
    private final Context mContext;

    public SeachRoomAdapter(Context mContext,List data) {
        super(R.layout.item_search_room_ac,data);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeTabBean item) {
        CircleImageView imgUser = helper.getView(R.id.img_user);
        Glide.with(mContext).load(item.getT_room_img()).into(imgUser);
        // The labels are joined by string concatenation, so a null room or host name shows as the
        // word "null".
        helper.setText(R.id.tv_room_name,"房间名称："+item.getT_room_name());
        helper.setText(R.id.tv_anchor_name,"主播："+item.getT_nickName());
    }
}
