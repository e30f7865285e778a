/*
 * Binds selectable background images. Each row loads the item's t_img_url and shows img_select
 * only when the item is marked selected. Tapping img_enlarge opens PhotoActivity with the same
 * URL. Selection state lives in each DataBean, so changing it needs a rebind before the view
 * updates.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.PhotoActivity;
import com.cymevik.warmvideo.newfunction.bean.SelectBgBean;

import java.util.ArrayList;

public class SelectBgAdapter extends BaseQuickAdapter<SelectBgBean.DataBean, BaseViewHolder> {
    private final Activity mContext;

    public SelectBgAdapter(ArrayList<SelectBgBean.DataBean> dataBeans, Activity context) {
        super(R.layout.item_select_bg, dataBeans);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBgBean.DataBean item) {
        ImageView imgSelect = helper.getView(R.id.img_select);
        ImageView itemImg = helper.getView(R.id.item_img);
        ImageView imgEnlarge = helper.getView(R.id.img_enlarge);

        Glide.with(mContext).load(item.getT_img_url()).into(itemImg);
        // Both branches set visibility because a recycled row would otherwise keep the previous
        // item's selection marker.
        if (item.isSelect()) {
            imgSelect.setVisibility(View.VISIBLE);
        } else {
            imgSelect.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the one from the row's earlier item, so
        // a tap always uses the item just bound.
        imgEnlarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty URL makes the tap do nothing, so PhotoActivity never opens
                // without an image to show.
                if (!TextUtils.isEmpty(item.getT_img_url())) {
                    Intent intent = new Intent(mContext, PhotoActivity.class);
                    intent.putExtra("image_url", item.getT_img_url());
                    // PhotoActivity has to read these exact keys, "image_url" and "ImgType", to
                    // get the values.
                    intent.putExtra("ImgType", "XY");
                    mContext.startActivity(intent);
                }

            }
        });

    }

}
