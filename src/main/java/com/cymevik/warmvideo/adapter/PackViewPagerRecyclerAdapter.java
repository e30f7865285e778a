/*
 * Pages the user's owned gifts: each adapter item is one page holding a list of PackBean, drawn as
 * cells added to a GridLayout at bind time. A cell shows the gift's still image, name and count,
 * plus its selected state. Tapping a cell clears isSelected on every bean of every page, sets its
 * own and refreshes all pages, so the selection spans pages; getSelectBean walks the pages in
 * order to read it back. The pages and beans are the caller's lists, so the flags stay on them.
 */
package com.cymevik.warmvideo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.PackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift dialog's pack pages (the gifts the user owns): each item is one page, a grid of four
 * columns holding up to eight gifts with how many are left. One gift of all pages is selected at a
 * time (PackBean.isSelected).
 */
public class PackViewPagerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<List<PackBean>> mBeans = new ArrayList<>();

    public PackViewPagerRecyclerAdapter(Activity context) {
        this.mContext = context;
    }

    public void loadData(List<List<PackBean>> newData) {
        mBeans = newData;
        notifyDataSetChanged();
    }

    /**
     * Returns the first flagged bean scanning page by page, or null when nothing is selected; a
     * gift picked on page 2 is found after page 1 is scanned without a match.
     */
    public PackBean getSelectBean() {
        for (List<PackBean> page : mBeans) {
            for (PackBean bean : page) {
                if (bean.isSelected) {
                    return bean;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gift_page_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A recycled page still holds the cells of the page it showed before; removing them first
        // keeps cells from piling up.
        myViewHolder.mContentGl.removeAllViews();
        for (final PackBean bean : mBeans.get(position)) {
            // Inflating with the grid as parent but attachToRoot false lets the cell take its own
            // LayoutParams before addView below.
            View cell = LayoutInflater.from(mContext).inflate(R.layout.item_gift_layout, myViewHolder.mContentGl, false);
            // The column spec has weight 1 and width 0, so the cells of a row split the grid's
            // width equally instead of sizing to content; with four columns each gets a quarter.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            cell.setLayoutParams(params);
            Glide.with(mContext).load(bean.getT_gift_still_url()).into((ImageView) cell.findViewById(R.id.gift_iv));
            ((TextView) cell.findViewById(R.id.name_tv)).setText(bean.getT_gift_name());
            ((TextView) cell.findViewById(R.id.gold_tv)).setText(mContext.getString(R.string.pack_num_format, bean.getNum()));
            // Selection is drawn from the bean's flag on every rebuild, since the cells are new
            // views each time.
            cell.setSelected(bean.isSelected);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing across all pages, not just this one, keeps a single selected gift
                    // even when the earlier choice sits on another page.
                    for (List<PackBean> page : mBeans) {
                        for (PackBean packBean : page) {
                            packBean.isSelected = false;
                        }
                    }
                    bean.isSelected = true;
                    // A full refresh rebuilds every bound page, which removes the highlight from
                    // the previous cell wherever it was.
                    notifyDataSetChanged();
                }
            });
            myViewHolder.mContentGl.addView(cell);
        }
    }

    @Override
    public int getItemCount() {
        return null != mBeans ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        GridLayout mContentGl;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mContentGl = itemView.findViewById(R.id.content_gl);
        }
    }
}
