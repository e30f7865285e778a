/*
 * Feeds a chat list from the Message list it was given, which it keeps by reference, so additions
 * the caller makes show after notifyDataSetChanged. Each row inflates one layout holding both a
 * left and a right side and hides the side that does not apply, choosing by message direction. The
 * head URLs from loadUrl are read at bind time, so they should be set before the rows are drawn,
 * or the heads get null URLs.
 */
package com.cymevik.warmvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.CustomMessageBean;
import com.cymevik.warmvideo.helper.ImageLoadHelper;

import java.util.List;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;

/**
 * The messages of a one-to-one chat: received ones on the left with the other user's head, sent
 * ones on the right with mine. A text shows its text; a custom message (CustomMessageBean in its
 * "custom" value) shows the gift (type "1") or the red packet (type "0") it carries.
 */
public class ChatAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Shared with the caller, not copied; getCount reads its size on every call.
     */
    private List<Message> mMessages;
    private String mUserHeadUrl;
    private String mMineHeadUrl;

    public ChatAdapter(Context context, List<Message> messages) {
        mContext = context;
        mMessages = messages;
    }

    public void loadUrl(String userHeadUrl, String mineHeadUrl) {
        mUserHeadUrl = userHeadUrl;
        mMineHeadUrl = mineHeadUrl;
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public Object getItem(int position) {
        return mMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows its position rather than its message.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old state, which is why the visibility of both sides and the
        // text are set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        }
        Message message = mMessages.get(position);
        boolean mine = message.getDirect() == MessageDirect.send;
        convertView.findViewById(R.id.left_ll).setVisibility(mine ? View.GONE : View.VISIBLE);
        convertView.findViewById(R.id.right_ll).setVisibility(mine ? View.VISIBLE : View.GONE);
        ImageView headIv = convertView.findViewById(mine ? R.id.right_head_iv : R.id.left_head_iv);
        TextView contentTv = convertView.findViewById(mine ? R.id.right_content_tv : R.id.left_content_tv);
        ImageLoadHelper.glideShowCircleImageWithUrl(mContext, mine ? mMineHeadUrl : mUserHeadUrl, headIv);
        if (message.getContentType() == ContentType.text) {
            contentTv.setText(((TextContent) message.getContent()).getText());
        } else if (message.getContentType() == ContentType.custom) {
            // The custom content's "custom" string is JSON, which fastjson parses into
            // CustomMessageBean.
            String custom = ((CustomContent) message.getContent()).getStringValue("custom");
            CustomMessageBean bean = JSON.parseObject(custom, CustomMessageBean.class);
            // Only "1" means a gift. Any other type, including null, is shown as a red packet with
            // gold_number.
            if ("1".equals(bean.type)) {
                contentTv.setText(mContext.getString(R.string.chat_gift_format, bean.gift_name));
            } else {
                contentTv.setText(mContext.getString(R.string.chat_red_format, bean.gold_number));
            }
        }
        return convertView;
    }
}
