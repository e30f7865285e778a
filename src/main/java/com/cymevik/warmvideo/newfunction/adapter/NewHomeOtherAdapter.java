/*
 * Binds NewHomeTabBean rooms into item_hot_fragment rows. Each row shows the room name, the host's
 * nickname and avatar, the hot count beside an animated GIF, and the img_nopublic icon when
 * t_is_public is 0. When an image URL is present, the room image loads through a rounded
 * CornerTransform; otherwise a fixed background is set. The Glide requests use the BaseActivity
 * given to the constructor.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.glide.CornerTransform;
import com.cymevik.warmvideo.newfunction.contorlle.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewHomeOtherAdapter extends BaseQuickAdapter<com.cymevik.warmvideo.bean.NewHomeTabBean, BaseViewHolder> {

    private final BaseActivity mContext;

    public NewHomeOtherAdapter(List data,BaseActivity context) {
        super(R.layout.item_hot_fragment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeTabBean item) {
        ImageView img = helper.getView(R.id.head_iv);
        ImageView imgNup = helper.getView(R.id.img_nopublic);
        TextView nmae = helper.getView(R.id.name_tv);
        ImageView img_hot_num = helper.getView(R.id.img_hot_num);
        TextView tv_hot_num = helper.getView(R.id.tv_hot_num);
        CircleImageView cirimg_head = helper.getView(R.id.cirimg_head);
        TextView tv_anchor = helper.getView(R.id.tv_anchor);
        // Only 0 shows the icon. Both branches set visibility so a recycled row does not keep the
        // previous room's state.
        if (item.t_is_public==0){
            imgNup.setVisibility(View.VISIBLE);
        }else {
            imgNup.setVisibility(View.GONE);
        }

        tv_anchor.setText(item.getT_nickName());

        Glide.with(mContext).load(R.drawable.img_voice_room_hot_num)
                .asGif()
                .into(img_hot_num);

        // DiskCacheStrategy.SOURCE stores the original downloaded avatar data on disk, not the
        // resized result.
        Glide.with(mContext).load(item.getT_handImg()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(cirimg_head);



        // String.valueOf hands setText text to show; an int passed directly would be taken as a
        // string resource ID.
        tv_hot_num.setText(String.valueOf(item.getT_hot_cout()));
        nmae.setText(item.getT_room_name());
        if (!TextUtils.isEmpty(item.getT_room_img())) {
            // The corner radius passed to CornerTransform is whatever Utils.dip2px returns for 6.
            CornerTransform transform = new CornerTransform(mContext, Utils.dip2px(mContext, 6));
            transform.setExceptCorner(false, false, false, false);

            // skipMemoryCache(true) makes every rebind reload the room image from disk or network
            // rather than reuse a decoded copy.
            Glide.with(mContext).load(item.getT_room_img()).asBitmap()
                    .skipMemoryCache(true)
                    .transform(transform)
                    .into(img);
        } else {
            // Without a room image URL, any pending or shown image from a recycled row is cleared
            // and the background is set.
            Glide.clear(img);
            img.setBackgroundResource(R.drawable.img_voice_nom_list_bg);
        }
    }
}
