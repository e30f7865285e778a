/*
 * Banner adapter that shows each SlideshowData as a full-size ImageView filled by Glide from its
 * t_img_url. updateData swaps in a whole new list and redraws every page.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.cymevik.warmvideo.bean.SlideshowData;
import com.cymevik.warmvideo.newfunction.holder.ImageHolder;

import java.util.List;

public class ImageAdapter extends BannerAdapter<SlideshowData, ImageHolder> {

    private final Context mContext;

    public ImageAdapter(List<SlideshowData> datas, Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        mContext = context;
    }

    //更新数据
    public void updateData(List<SlideshowData> data) {
        //对mDatas的更新，然后刷新
        mDatas.clear();
        // Clearing before addAll makes this a replace; passing an empty list leaves the banner
        // with no pages.
        mDatas.addAll(data);

        notifyDataSetChanged();
    }


    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view bounds on both axes without keeping its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, SlideshowData data, int position, int size) {
        // The URL comes from mDatas at position, not from the data parameter, so position must be
        // valid in mDatas.
        Glide.with(mContext).load(mDatas.get(position).getT_img_url()).into(holder.imageView);

    }
}
