/*
 * Lists the voice room's chat lines, one row per VoiceRoomMsg, with the sender name and the
 * message text in separate views. The list is held as given. Adding a message to it and notifying
 * the adapter is up to the caller, and each bind reads the list as it is at that moment.
 */
package com.cymevik.warmvideo.newfunction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.bean.VoiceRoomMsg;

import java.util.List;

/**
 * The voice room's message list: each line is the sender's name followed by the message.
 */
public class VoiceRoomMsgAdapter extends RecyclerView.Adapter<VoiceRoomMsgAdapter.MsgHolder> {

    private final Context mContext;
    private final List<VoiceRoomMsg> mList;

    public VoiceRoomMsgAdapter(Context context, List<VoiceRoomMsg> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MsgHolder(LayoutInflater.from(mContext).inflate(R.layout.item_voice_room_msg_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHolder holder, int position) {
        VoiceRoomMsg msg = mList.get(position);
        // Both texts are set on every bind because recycled rows still carry an earlier message's
        // texts; a null or empty name leaves the name view blank.
        holder.mNameTv.setText(msg.getUserName());
        holder.mMessageTv.setText(msg.getMessage());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MsgHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;
        TextView mMessageTv;

        MsgHolder(@NonNull View itemView) {
            super(itemView);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mMessageTv = itemView.findViewById(R.id.message_tv);
        }
    }
}
