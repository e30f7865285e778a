/*
 * Binds NewHomeTabBean rooms into horizontal rows, each showing the room name, an animated GIF in
 * img_fit, and the img_nopublic icon when t_is_public is 0. When the item has an image URL, the
 * room image loads with rounded corners 5dp in radius; otherwise the row falls back to a fixed
 * background. dip2px turns that 5dp into pixels for CornerTransform.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.bean.NewHomeTabBean;
import com.cymevik.warmvideo.glide.CornerTransform;

import java.util.List;

public class HomeHorizontalAdapter extends BaseQuickAdapter<NewHomeTabBean, BaseViewHolder> {

    private final BaseActivity mContext;

    public HomeHorizontalAdapter(List list,BaseActivity context) {
        super(R.layout.item_home_horizontal, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeTabBean item) {
        ImageView imgBg = helper.getView(R.id.img_bg);

        ImageView fit = helper.getView(R.id.img_fit);
        TextView title = helper.getView(R.id.tv_title);
        ImageView imgNup = helper.getView(R.id.img_nopublic);
        // Only 0 shows the icon; every other value hides it. Both branches set visibility because
        // a recycled row keeps its earlier state.
        if (item.t_is_public==0){
            imgNup.setVisibility(View.VISIBLE);
        }else {
            imgNup.setVisibility(View.GONE);
        }
        title.setText(item.getT_room_name());

        Glide.with(mContext).load(R.drawable.img_voice_room_hot_num).asGif().into(fit);
        if (!TextUtils.isEmpty(item.getT_room_img())) {
            // The radius is in pixels: 5dp on a density 3.0 screen gives 5 × 3 + 0.5 = 15.5,
            // truncated to 15.
            CornerTransform transform = new CornerTransform(mContext, dip2px(mContext, 5));
            transform.setExceptCorner(false, false, false, false);
            // skipMemoryCache(true) makes each bind reload the image from disk or network instead
            // of reusing a decoded copy in memory.
            Glide.with(mContext).load(item.getT_room_img()).asBitmap()
                    .skipMemoryCache(true)
                    .transform(transform)
                    .into(imgBg);
        } else {
            // If there is no room image URL, the background is set. Any pending load and the
            // previous content from a recycled row are cleared.
            Glide.clear(imgBg);
            imgBg.setBackgroundResource(R.drawable.img_voice_nom_list_bg);
        }

    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 5dp at
        // density 2.625 gives 13.125 + 0.5 = 13.625, which becomes 13.
        return (int) (dpValue * scale + 0.5f);
    }
}
