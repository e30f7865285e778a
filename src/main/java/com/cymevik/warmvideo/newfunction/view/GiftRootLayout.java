/*
 * Vertical stack of gift banner rows. Each loadGift call inflates a row, fills it from a
 * GiftViewBean, appends it at the bottom and schedules its own removal three seconds later, so
 * several gifts can show at once and leave in the order they came.
 */
package com.cymevik.warmvideo.newfunction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;

/**
 * The voice room's gift banners: each gift given shows as a row (giver, "gave giftName to toName", the gift,
 * "x group") for three seconds.
 */
public class GiftRootLayout extends LinearLayout {

    public GiftRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void loadGift(GiftViewBean bean) {
        // Inflated with this layout as parent for its layout params but not attached (false);
        // addView attaches it below the rows already shown.
        final View item = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_root_layout, this, false);
        ((TextView) item.findViewById(R.id.gift_text_tv)).setText(getContext().getString(R.string.gift_banner_format,
                bean.getUserName(), bean.getToName(), bean.getGiftName()));
        ((TextView) item.findViewById(R.id.gift_num_tv)).setText(getContext().getString(R.string.gift_group_format, bean.getGroup()));
        // dontAnimate shows the avatar without a fade; a failed load shows the default head image.
        Glide.with(getContext()).load(bean.getUserImg()).dontAnimate().error(R.drawable.default_head_img)
                .into((ImageView) item.findViewById(R.id.gift_user_iv));
        Glide.with(getContext()).load(bean.getGiftImage()).into((ImageView) item.findViewById(R.id.gift_iv));
        addView(item);
        // Posted on this view, so removal runs on the main thread; the final reference lets each
        // timer remove its own row even after more rows have been added.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(item);
            }
        }, 3000);
    }
}
