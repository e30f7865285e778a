/*
 * Binds NewHomeTabBean rooms into item_hot_fragment rows. Each row gets the room name in name_tv
 * and the room image in head_iv, shown through a RoundedBitmapDrawable. When the URL is empty, any
 * load in flight is cleared and only a fixed background is set. The Glide requests are tied to the
 * BaseActivity passed at construction.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.bean.NewHomeTabBean;

import java.util.List;

public class HotFgAdapter extends BaseQuickAdapter<NewHomeTabBean, BaseViewHolder> {

    private final BaseActivity mContext;

    public HotFgAdapter(List data,BaseActivity context) {
        super(R.layout.item_hot_fragment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeTabBean item) {
        ImageView head = helper.getView(R.id.head_iv);
        TextView name = helper.getView(R.id.name_tv);
        TextView price = helper.getView(R.id.price_tv);
        TextView status = helper.getView(R.id.status_tv);
        LinearLayout contentll = helper.getView(R.id.content_ll);
        TextView age = helper.getView(R.id.age_tv);
        TextView job = helper.getView(R.id.job_tv);
        LinearLayout infoLl = helper.getView(R.id.info_ll);
        TextView signTv = helper.getView(R.id.sign_tv);

        name.setText(item.getT_room_name());

        if (!TextUtils.isEmpty(item.getT_room_img())){
            // The anonymous BitmapImageViewTarget sees the decoded bitmap before the view does, so
            // it can wrap it in a rounded drawable instead of setting it as is.
            Glide.with(mContext)
                    .load(item.getT_room_img())
                    .asBitmap()
                    .into(new BitmapImageViewTarget(head) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The drawable is built with the activity's resources so the bitmap is
                            // scaled for the screen density.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            // setCornerRadius takes pixels, not dp, so the visible rounding grows
                            // or shrinks with screen density.
                            circularBitmapDrawable.setCornerRadius(30);
                            // head is the same view the target wraps, captured from convert;
                            // setting it directly skips the target's default handling.
                            head.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }else {
            // Without a room image URL, any pending load and foreground image left over
            // from a recycled row are cleared and only the background is set.
            Glide.clear(head);
            head.setBackgroundResource(R.drawable.img_voice_nom_list_bg);
        }



    }
}
