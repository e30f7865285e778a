/*
 * Adapter for String items in the item_hot_fragment layout; convert binds nothing, so every row
 * shows the layout exactly as inflated.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cymevik.warmvideo.R;

import java.util.List;

public class NewUserInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context mContext;

    public NewUserInfoAdapter(List data,Context context) {
        super(R.layout.item_hot_fragment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
