/*
 * Shows the people a gift can go to as rows of head image, seat position and name, using the
 * caller's list as given. Each row's selected look mirrors the entity's select flag. A tap flips
 * that flag on the entity itself, redraws every row, and then reports the entity's image url, user
 * id and new flag to the listener, so the caller can keep its own set of chosen receivers in step.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;

import java.util.List;

/**
 * The people a gift can go to (the host and the users on seats): a tap chooses or unchooses one.
 */
public class SelectPersonAdapter extends RecyclerView.Adapter<SelectPersonAdapter.PersonHolder> {

    public interface OnItemClickListener {
        /**
         * isSelect is the state after the tap: true when the person has just been chosen, false
         * when unchosen.
         */
        void onButtonClicked(String resUrl, String id, boolean isSelect);
    }

    private final Context mContext;
    private final List<VoiceRoomSeatEntity> mList;
    /**
     * Optional; with none set, taps still flip the flag and redraw the rows but report nothing.
     */
    private OnItemClickListener mListener;

    public SelectPersonAdapter(Context context, List<VoiceRoomSeatEntity> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_person_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PersonHolder holder, int position) {
        final VoiceRoomSeatEntity entity = mList.get(position);
        // A missing or failing head image falls back to default_head_img; dontAnimate stops
        // Glide's fade from replaying each time notifyDataSetChanged rebinds the rows.
        Glide.with(mContext).load(entity.getUserImgUrl()).dontAnimate().error(R.drawable.default_head_img).into(holder.mHeadIv);
        holder.mPositionTv.setText(entity.getPosition());
        holder.mNameTv.setText(entity.getUserName());
        // Set on every bind because a recycled row would otherwise keep the selected state of the
        // entity it showed before.
        holder.itemView.setSelected(entity.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the redraw and before the listener call, so both see
                // the new state; notifyDataSetChanged rebinds all rows, which is how the tapped
                // row's look updates.
                entity.setSelect(!entity.isSelect());
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onButtonClicked(entity.getUserImgUrl(), entity.getUserId(), entity.isSelect());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        ImageView mHeadIv;
        TextView mPositionTv;
        TextView mNameTv;

        PersonHolder(@NonNull View itemView) {
            super(itemView);
            mHeadIv = itemView.findViewById(R.id.head_iv);
            mPositionTv = itemView.findViewById(R.id.position_tv);
            mNameTv = itemView.findViewById(R.id.name_tv);
        }
    }
}
