/*
 * Banner adapter for GameHomeBean items. Each page is a full-size ImageView wrapped in an
 * SvgaHolder. For items whose t_img_url does not end in "svga", Glide loads t_icon_url into the
 * holder's img_bg, fit-centered, with a fixed drawable on error. updateData replaces the list and
 * redraws.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.bean.GameHomeBean;
import com.cymevik.warmvideo.newfunction.holder.SvgaHolder;

import java.util.List;

public class ImageGameAdapter extends BannerAdapter<GameHomeBean, SvgaHolder> {

    private final Context mContext;

    public ImageGameAdapter(List<GameHomeBean> datas, Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
        mContext = context;
    }

    //更新数据
    public void updateData(List<GameHomeBean> data) {
        //对mDatas的更新，然后刷新
        mDatas.clear();
        mDatas.addAll(data);

        notifyDataSetChanged();
    }


    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public SvgaHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SvgaHolder(imageView);
    }

    /**
     * Items whose t_img_url ends in "svga" get nothing loaded here. A null t_img_url throws
     * NullPointerException at the endsWith check.
     */
    @Override
    public void onBindView(SvgaHolder holder, GameHomeBean data, int position, int size) {
        // svga 资源不在这里显示
        if (!data.getT_img_url().endsWith("svga")) {

            // Logs each icon URL at error level under the tag "???" before loading it.
            Log.e("???", data.getT_icon_url());
            // fitCenter scales the icon to fit inside the view and keeps its aspect ratio;
            // active_camera shows only if the load fails.
            Glide.with(mContext).load(data.getT_icon_url()).fitCenter().error(R.drawable.active_camera).into(holder.img_bg);
        }

    }

}
