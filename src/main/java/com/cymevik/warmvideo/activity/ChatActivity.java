/*
 * Runs a one-to-one chat screen with a single peer, whose id comes in as the "actor_id" extra and
 * is mapped to an IM user name for a JMessageClient conversation. Local history is loaded into
 * mMessageList, which ChatAdapter shares, and every send or receive appends to that same list and
 * then refreshes the adapter. Outgoing text, gifts, pack gifts and gold amounts are first posted
 * to the server where needed, and a chat message is sent only after a success status comes back.
 * Video calls ask the server for a room id, then go through requestChat or userRequestChat into
 * TRTCVideoCallActivity. Peer details load asynchronously into mUserCenterBean, and text sending
 * and video calls do nothing until it arrives.
 */
package com.cymevik.warmvideo.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.yhao.floatwindow.FloatWindow;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.ChatAdapter;
import com.cymevik.warmvideo.adapter.GiftViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.adapter.GoldGridRecyclerAdapter;
import com.cymevik.warmvideo.adapter.PackViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.base.AppManager;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.bean.ChargeBean;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.bean.CustomMessageBean;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.GoldBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.bean.UserCenterBean;
import com.cymevik.warmvideo.bean.VideoSignBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.helper.ChargeHelper;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.im.ChatInput;
import com.cymevik.warmvideo.im.ChatView;
import com.cymevik.warmvideo.layoutmanager.ViewPagerLayoutManager;
import com.cymevik.warmvideo.listener.OnViewPagerListener;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.socket.ConnectManager;
import com.cymevik.warmvideo.socket.domain.SocketResponse;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 单聊聊天详情的界面
 */

public class ChatActivity extends FragmentActivity implements View.OnClickListener {
    private ListView mListView;

    private ChatAdapter mChatAdapter;
    /**
     * Shared by reference with ChatAdapter, so items must be added to this list and followed by
     * notifyDataSetChanged; it is never replaced.
     */
    private List<Message> mMessageList = new ArrayList<>();
    /**
     * Set once in initConversation, either found locally or newly created, and used for every
     * outgoing message.
     */
    private Conversation mConversation;
    /**
     * Peer id from the intent, defaulting to 0; getActorInfo is skipped for 0, and the video path
     * needs it to be positive.
     */
    private int mActorId;

    /**
     * Re-entry guard for getMessage; every branch there resets it to false, so it only blocks a
     * call made while a load is still running.
     */
    private boolean mIsGetMessage = false;

    private ChatInput mChatInput;

    private TextView mFirstDesTv, mFocusTv;
    /**
     * Paid-text banner; onResume and getActorSetCharge decide whether it stays visible.
     */
    private View mVipLl;

    /**
     * Replaced wholesale by getGiftList, but only when the server returns a non-empty list; the
     * reward dialog reads it each time it opens.
     */
    private List<GiftBean> mGiftBeans = new ArrayList<>();
    /**
     * Cleared and refilled in place by getPackList, so the dialog's subList pages refer to the
     * current contents.
     */
    private List<PackBean> mPackBeans = new ArrayList<>();

    /**
     * Balance filled by getMyGold when the reward dialog opens; it starts at 0, so any positive
     * price is rejected until the balance request succeeds.
     */
    private int mMyGoldNumber;

    /**
     * Null until getActorInfo succeeds; sendText and sendVideo return early while it is null, and
     * the call paths read its nickName and handImg.
     */
    private UserCenterBean mUserCenterBean;

    /**
     * Own user id as a string from the intent, sent as userId in almost every request.
     */
    private String mMineId;

    /**
     * Reused for every call start: cleared, given the one peer, then passed to
     * TRTCVideoCallActivity.
     */
    private List<UserModel> mContactList = new ArrayList<>();

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private MyBroadcastReceiver mMyBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_layout);
        // Keeps the keyboard hidden when the window first opens; showSpan later asks for it
        // explicitly after a delay.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // FLAG_SECURE makes Android block screenshots of this window and keep it off non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // A light status bar, with dark icons, is only available from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mActorId = getIntent().getIntExtra("actor_id", 0);
        mMineId = getIntent().getStringExtra("mine_id");

        // Only senders that hold the named permission can deliver this action to the receiver; the
        // payload is handled in MyBroadcastReceiver.
        IntentFilter intentFilter = new IntentFilter("com.cymevik.warmvideo.socket");
        mMyBroadcastReceiver = new MyBroadcastReceiver();
        registerReceiver(mMyBroadcastReceiver, intentFilter, "com.cymevik.warmvideo.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);

        // The order matters: initView finds mChatInput and mListView, which initStart uses, and
        // initConversation must set mConversation before getMessage reads from it.
        initView();
        initConversation();
        initStart();

        getMessage();

        // These requests run asynchronously, and their results fill fields that are read later,
        // such as when the reward dialog opens or a follow button is shown.
        getGiftList();
        getPackList();
        getSpecifyUserFollow();
        // Peer details are only requested for a positive id; with the default 0, mUserCenterBean
        // stays null and sending stays disabled.
        if (mActorId > 0) {
            getActorInfo(mActorId);
        }
    }

    @Override
    public void finish() {
        // Closes any floating window still showing before the activity goes away.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        super.finish();
    }


    private void initConversation() {
        // Registers this activity so JMessageClient delivers onEventMainThread; onDestroy removes
        // the registration.
        JMessageClient.registerEventReceiver(this);
        // The peer's IM user name is the actor id plus 10000, so actor 25 becomes "10025";
        // onEventMainThread matches incoming senders against the same sum.
        String mUserName = String.valueOf(mActorId + 10000);
        // Reuses the stored conversation so its history is available, and creates one only when
        // none exists yet.
        mConversation = JMessageClient.getSingleConversation(mUserName, Constant.JPUSH_APP_KEY);
        if (mConversation == null) {
            mConversation = Conversation.createSingleConversation(mUserName, Constant.JPUSH_APP_KEY);
        }
    }

    private void initView() {
        findViewById(R.id.left_fl).setOnClickListener(this);
        mChatInput = (ChatInput) findViewById(R.id.input_panel);
        mListView = (ListView) findViewById(R.id.list);
        mFirstDesTv = (TextView) findViewById(R.id.first_tv);
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        ((TextView) findViewById(R.id.vip_tv)).setOnClickListener(this);
        mVipLl = findViewById(R.id.vip_ll);
        mFocusTv = (TextView) findViewById(R.id.focus_tv);
        mFocusTv.setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        // Uses the title from the intent when there is one, and otherwise falls back to the
        // generic chat string.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        } else {
            mTitleTv.setText(R.string.chat);
        }
    }

    /**
     * Asks the server for the follow state between the current user and the peer; the follow
     * button is only shown when the returned value is 0 and is otherwise left as it is.
     */
    private void getSpecifyUserFollow() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("coverFollow", String.valueOf(mActorId));
        String url = "http://api.chat-server.example/app/getSpecifyUserFollow.html";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            Integer status = response.m_object;
                            if (status == 0) {
                                mFocusTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Called from onResume on the paid-text path; it decides between a price line and hiding the
     * banner entirely.
     */
    private void getActorSetCharge() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("anchorId", String.valueOf(mActorId));
        String url = "http://api.chat-server.example/app/getAnchorChargeSetup.html";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<ChargeBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ChargeBean> response, int id) {
                        // The response can arrive after the user has left the screen, so views are
                        // not touched once the activity is finishing.
                        if (isFinishing()) return;
                        if (response != null && response.m_istatus == 1) {
                            ChargeBean chargeBean = response.m_object;
                            if (chargeBean != null) {
                                // A positive price is shown as description, number and unit, so 5
                                // yields private_chat_des + "5" + gold; a price of 0 or a missing
                                // bean hides the banner instead.
                                int t_text_gold = chargeBean.t_text_gold;
                                if (t_text_gold > 0) {
                                    String s = getResources().getString(R.string.private_chat_des) + t_text_gold + getResources().getString(R.string.gold);
                                    mFirstDesTv.setText(s);
                                } else {
                                    mVipLl.setVisibility(View.GONE);
                                }
                            } else {
                                mVipLl.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A failed request hides the banner, so it does not show a stale or empty
                        // price.
                        mVipLl.setVisibility(View.GONE);
                    }
                });
    }

    private void initStart() {
        // Both avatar URLs come from the intent and are handed to the adapter, which uses them for
        // message rows.
        String userHeadUrl = getIntent().getStringExtra("user_head_url");
        String mineHeadUrl = getIntent().getStringExtra("mine_head_url");

        mChatAdapter = new ChatAdapter(ChatActivity.this, mMessageList);
        mChatAdapter.loadUrl(userHeadUrl, mineHeadUrl);

        mListView.setAdapter(mChatAdapter);
        // With TRANSCRIPT_MODE_NORMAL, ListView only scrolls to new items when the last item is
        // already visible, which covers received messages that do not call setSelection.
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        // Touching the list collapses the input panel; returning false lets the list still scroll
        // and handle the touch.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mChatInput.setInputMode(ChatInput.InputMode.NONE);
                }
                return false;
            }
        });

        // The input panel calls these hooks when its buttons are pressed; sending and showToast
        // are left empty.
        mChatInput.setChatView(new ChatView() {
            @Override
            public void sendText() {
                // Sending waits for peer details and for non-blank trimmed text.
                if (mUserCenterBean == null) return;
                String text = mChatInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) return;
                // When getUserVip returns 1 and getUserRole returns 0, the text is sent only after
                // payForText gets a server response, and it stays in the box until then.
                if (getUserVip() == 1 && getUserRole() == 0) {
                    payForText();
                } else {
                    if (TextUtils.isEmpty(text)) return;
                    final TextContent content = new TextContent(text);
                    if (mConversation != null) {
                        // createSendMessage builds the message, but it only reaches mMessageList
                        // once sendMessage's callback reports success.
                        Message message = mConversation.createSendMessage(content);
                        sendMessage(message);
                        // The box is cleared as soon as the send is handed off, without waiting
                        // for the send result.
                        mChatInput.setText("");
                    }
                }
            }

            @Override
            public void sendRed() {
                LogUtil.i("点击了发红包");
                // Opens the bottom dialog with the gift, gold and pack tabs.
                showRewardDialog();
            }

            @Override
            public void sendVideo() {
                if (mUserCenterBean != null) {
                    // A peer t_role of 0 together with getUserRole 0 blocks the call with a toast;
                    // otherwise a peer t_role of 1 calls getSign(true), and any other peer role
                    // calls getSign(false).
                    if (mUserCenterBean.t_role == 0 && getUserRole() == 0) {
                        ToastUtil.showToast(getApplicationContext(), R.string.can_not_communicate);
                    } else {
                        // Both ids must be positive before a room is requested; mMineId is parsed
                        // from its string form here.
                        if (mActorId > 0 && Integer.parseInt(mMineId) > 0) {
                            getSign(mUserCenterBean.t_role == 1);
                        }
                    }
                }
            }

            @Override
            public void sending() {

            }

            @Override
            public void showToast(String text) {

            }

        });
        showSpan();
    }


    /**
     * Focus is requested at once, but the keyboard is only asked for in a runnable posted 400 ms
     * later on the decor view, and only if the edit text can take focus at that point.
     */
    private void showSpan() {
        mChatInput.getEditText().requestFocus();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                //操作UI
                if (mChatInput.getEditText().requestFocus()) {
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // If the input method service is unavailable, the keyboard request is skipped.
                    if (null == inputManager) return;
                    inputManager.showSoftInput(mChatInput.getEditText(), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 400L);
    }

    /**
     * Loads the whole locally stored history of mConversation into the shared list. Messages are
     * appended, not replaced, so calling it again adds the history a second time.
     */
    public void getMessage() {
        if (mIsGetMessage) return;
        mIsGetMessage = true;
        if (mConversation != null) {
            List<Message> allMessage = mConversation.getAllMessage();
            if (allMessage != null && allMessage.size() > 0) {
                mIsGetMessage = false;
                mMessageList.addAll(allMessage);
                mChatAdapter.notifyDataSetChanged();
                // Moves the list to the position equal to the history size, which brings the
                // newest message into view when the screen opens.
                mListView.setSelection(allMessage.size());
            } else {
                mIsGetMessage = false;
            }
        } else {
            mIsGetMessage = false;
        }
    }


    /**
     * Charges the server for one text, then sends whatever is in the input box when the response
     * arrives, so edits made while waiting are what go out.
     */
    private void payForText() {
        String url = "http://api.chat-server.example/app/sendTextConsume.html";
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("coverConsumeUserId", String.valueOf(mActorId));
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            // Status 1 and status 2 both lead to sending, and a blank box at
                            // response time sends nothing.
                            if (response.m_istatus == 1 || response.m_istatus == 2) {
                                String text = mChatInput.getText().toString().trim();
                                if (mConversation != null && !TextUtils.isEmpty(text)) {
                                    final TextContent content = new TextContent(text);
                                    Message message = mConversation.createSendMessage(content);
                                    sendMessage(message);
                                    mChatInput.setText("");
                                }
                            } else if (response.m_istatus == -1) {
                                // Status -1 opens ChargeHelper's dialog instead of sending, and
                                // any other status only shows a system error toast.
                                ChargeHelper.showSetCoverDialog(ChatActivity.this);
                            } else {
                                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }
                });
    }

    /**
     * Common send path for text and custom messages: the message is added to mMessageList only
     * inside the completion callback and only when responseCode is 0, so a failed send never shows
     * up in the list.
     */
    private void sendMessage(final Message message) {
        if (message == null) return;
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    //消息发送成功
                    LogUtil.i("JIM发送消息成功");
                    mMessageList.add(message);
                    mChatAdapter.notifyDataSetChanged();
                    // Scrolls to the last adapter row so the message just sent is visible.
                    mListView.setSelection(mChatAdapter.getCount() - 1);
                } else {
                    //消息发送失败
                    LogUtil.i("发送消息失败: " + responseCode + "  描述: " + responseMessage);
                }
            }
        });

        MessageSendingOptions options = new MessageSendingOptions();
        // Outgoing messages are sent without a notification.
        options.setShowNotification(false);

        JMessageClient.sendMessage(message, options);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the unread count on pause means messages read here do not stay counted as
        // unread; any exception is caught and logged.
        try {
            if (mConversation != null)
                mConversation.resetUnreadCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both unregister calls share one try, so if the first throws, the broadcast receiver
        // stays registered.
        try {
            JMessageClient.unRegisterEventReceiver(this);
            unregisterReceiver(mMyBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收消息事件,只处理当前会话对方发来的单聊消息
     *
     * @param event 消息接收事件
     */
    public void onEventMainThread(MessageEvent event) {
        // Only single-chat messages are considered here; group or other target types are ignored.
        final Message message = event.getMessage();
        if (message.getTargetType() == ConversationType.single) {
            UserInfo userInfo = message.getFromUser();
            // The sender's user name is parsed as an integer and compared with the actor id plus
            // 10000, so with actor 25 only a sender named "10025" is shown.
            int targetId = mActorId + 10000;
            if (userInfo != null && Integer.parseInt(userInfo.getUserName()) == targetId) {
                LogUtil.i("新的文本消息ID: " + userInfo.getUserName());
                // Every matching message is appended whatever its content type; the switch below
                // only logs, and the adapter decides how each type is drawn.
                mMessageList.add(message);
                mChatAdapter.notifyDataSetChanged();
                switch (message.getContentType()) {
                    case text:
                        String text = ((TextContent) message.getContent()).getText();
                        LogUtil.i("新的文本消息: " + text);
                        break;
                    case custom:
                        LogUtil.i("新的自定义消息: ");
                        break;
                    case eventNotification:
                        LogUtil.i("新的notification: ");
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_fl:
                // The keyboard is hidden before finish so it does not stay up over the previous
                // screen.
                closeSoft();
                finish();
                break;
            case R.id.vip_tv:
                Intent intent = new Intent(getApplicationContext(), VipCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.focus_tv:
                saveFollow();
                break;
            case R.id.tv_report://举报
                Intent intent2 = new Intent(getApplicationContext(), OpinionActivity.class);
                // The peer id is passed as a string extra.
                intent2.putExtra("t_cover_user_id", mActorId + "");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Follows the peer; the button is hidden only when the status is 1 and the server message
     * contains the success_str text, so status 1 with any other message changes nothing.
     */
    private void saveFollow() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("coverFollowUserId", String.valueOf(mActorId));
        String url = "http://api.chat-server.example/app/saveFollow.html";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            String msg = response.m_strMessage;
                            if (!TextUtils.isEmpty(msg) && msg.contains(getResources().getString(R.string.success_str))) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                                mFocusTv.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }
                });
    }

    /**
     * Reads the flag from AppManager's cached user and falls back to stored account info when
     * there is no cached user. With no AppManager it returns 2, which never meets the paid-text
     * check against 1.
     */
    private int getUserVip() {
        if (AppManager.getInstance() != null) {
            ChatUserInfo chatUserInfo = AppManager.getInstance().getUserInfo();
            if (chatUserInfo != null) {
                return chatUserInfo.t_is_vip;
            } else {
                ChatUserInfo accountInfo = SharedPreferenceHelper.getAccountInfo(getApplicationContext());
                return accountInfo.t_is_vip;
            }
        }
        return 2;
    }

    /**
     * Uses the same source order as getUserVip and returns 0 when there is no AppManager instance.
     */
    private int getUserRole() {
        if (AppManager.getInstance() != null) {
            ChatUserInfo chatUserInfo = AppManager.getInstance().getUserInfo();
            if (chatUserInfo != null) {
                return chatUserInfo.t_role;
            } else {
                ChatUserInfo accountInfo = SharedPreferenceHelper.getAccountInfo(getApplicationContext());
                return accountInfo.t_role;
            }
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("===========onResume");
        // Re-checked on every resume, so coming back from VipCenterActivity or ChargeActivity
        // brings the banner up to date.
        if (getUserVip() == 1 && getUserRole() == 0) {
            getActorSetCharge();
        } else {
            mVipLl.setVisibility(View.GONE);
        }
    }

    private void closeSoft() {
        try {
            // The keyboard is hidden only when the edit text has focus and the input method is
            // active; other states are left alone.
            if (mChatInput.getEditText() != null && mChatInput.getEditText().hasFocus()) {
                InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null == inputManager || !inputManager.isActive()) return;
                inputManager.hideSoftInputFromWindow(mChatInput.getEditText().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the gift catalogue for the dialog; an empty or failed result keeps the previous
     * list, and gifts that load later only appear the next time the dialog opens.
     */
    private void getGiftList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        OkHttpUtils
                .post()
                .url(ChatApi.GET_GIFT_LIST)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<GiftBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<GiftBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            List<GiftBean> giftBeans = response.m_object;
                            if (giftBeans != null && giftBeans.size() > 0) {
                                mGiftBeans = giftBeans;
                            }
                        }
                    }
                });
    }

    /**
     * The dialog is rebuilt on each open, set to full screen width, anchored to the bottom with a
     * slide animation, and closed by tapping outside.
     */
    private void showRewardDialog() {
        final Dialog mDialog = new Dialog(ChatActivity.this, R.style.DialogStyle);
        View view = LayoutInflater.from(ChatActivity.this).inflate(R.layout.dialog_gift_layout, null);
        setGiftDialogView(view, mDialog);
        mDialog.setContentView(view);
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = screenSize.x;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        mDialog.setCanceledOnTouchOutside(true);
        // The dialog is not shown once the activity is finishing, since showing a window for a
        // finishing activity can fail.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    /**
     * Builds the reward dialog's three tabs from the gift list, a fixed gold grid and the pack
     * list. It wires the tab switching and the reward button, and resets the selection when the
     * dialog is dismissed.
     */
    private void setGiftDialogView(final View view, final Dialog mDialog) {
        RecyclerView gift_rv = (RecyclerView) view.findViewById(R.id.gift_rv);
        RecyclerView red_rv = (RecyclerView) view.findViewById(R.id.red_rv);
        RecyclerView pack_rv = (RecyclerView) view.findViewById(R.id.pack_rv);
        final LinearLayout indicator_ll = (LinearLayout) view.findViewById(R.id.indicator_ll);
        final LinearLayout indicator_ll2 = (LinearLayout) view.findViewById(R.id.indicator_ll2);
        final TextView gift_tv = (TextView) view.findViewById(R.id.gift_tv);
        final TextView red_tv = (TextView) view.findViewById(R.id.red_tv);
        final TextView pack_tv = (TextView) view.findViewById(R.id.pack_tv);
        TextView gold_tv = (TextView) view.findViewById(R.id.gold_tv);
        TextView charge_tv = (TextView) view.findViewById(R.id.charge_tv);
        final TextView reward_tv = (TextView) view.findViewById(R.id.reward_tv);
        //礼物选中
        gift_tv.setSelected(true);
        // The gift tab is selected first, so only gift_rv and its indicator row are visible when
        // the dialog opens.
        red_tv.setSelected(false);
        pack_tv.setSelected(false);
        gift_rv.setVisibility(View.VISIBLE);
        red_rv.setVisibility(View.GONE);
        pack_rv.setVisibility(View.GONE);
        indicator_ll.setVisibility(View.VISIBLE);
        indicator_ll2.setVisibility(View.INVISIBLE);

        // The balance is fetched again on each open; mMyGoldNumber keeps its old value until this
        // response arrives.
        getMyGold(gold_tv);
        List<List<GiftBean>> giftBeansList = new ArrayList<>();
        if (mGiftBeans != null && mGiftBeans.size() > 0) {
            // Gifts are split into pages of 8: 19 gifts give i = 2 and remainder = 3, so the pages
            // are [0,8), [8,16) and [16,19); 16 gifts give exactly two full pages; 7 gifts give i
            // = 0 and a single page holding the whole list.
            int i = mGiftBeans.size() / 8;
            int remainder = mGiftBeans.size() % 8;
            if (i > 0) {
                for (int j = 1; j <= i; j++) {
                    // subList returns views of mGiftBeans rather than copies, so a page reflects
                    // the backing list as it is at this moment.
                    giftBeansList.add(j - 1, mGiftBeans.subList((j - 1) * 8, j * 8));
                }
                if (remainder != 0) {
                    giftBeansList.add(i, mGiftBeans.subList(i * 8, mGiftBeans.size()));
                }
            } else {
                giftBeansList.add(0, mGiftBeans);
            }
        }

        // Pack items are paged the same way as gifts, 8 per page, with any remainder on a last
        // shorter page.
        List<List<PackBean>> packBeansList = new ArrayList<>();
        if (mPackBeans != null && mPackBeans.size() > 0) {
            int i = mPackBeans.size() / 8;
            int remainder = mPackBeans.size() % 8;
            if (i > 0) {
                for (int j = 1; j <= i; j++) {
                    packBeansList.add(j - 1, mPackBeans.subList((j - 1) * 8, j * 8));
                }
                if (remainder != 0) {
                    packBeansList.add(i, mPackBeans.subList(i * 8, mPackBeans.size()));
                }
            } else {
                packBeansList.add(0, mPackBeans);
            }
        }

        // One indicator dot is created for each page, and the first starts white while the rest
        // are gray.
        List<ImageView> giftIndicators = new ArrayList<>();
        ViewPagerLayoutManager giftLayoutManager = new ViewPagerLayoutManager(ChatActivity.this, OrientationHelper.HORIZONTAL);
        gift_rv.setLayoutManager(giftLayoutManager);
        final GiftViewPagerRecyclerAdapter giftViewPagerRecyclerAdapter = new GiftViewPagerRecyclerAdapter(ChatActivity.this);
        gift_rv.setAdapter(giftViewPagerRecyclerAdapter);
        if (giftBeansList.size() > 0) {
            giftViewPagerRecyclerAdapter.loadData(giftBeansList);
            for (int i = 0; i < giftBeansList.size(); i++) {
                ImageView indicatorIv = new ImageView(getApplicationContext());
                // Each dot is 6 dp square; leftMargin is a raw 10 pixels, not converted from dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DevicesUtil.dp2px(getApplicationContext(), 6), DevicesUtil.dp2px(getApplicationContext(), 6));
                layoutParams.leftMargin = 10;
                indicatorIv.setLayoutParams(layoutParams);
                if (i == 0) {
                    indicatorIv.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    indicatorIv.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                giftIndicators.add(indicatorIv);
                indicator_ll.addView(indicatorIv);
            }
        }
        giftLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            // The dot at the selected page index turns white and all the others turn gray.
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // With no gift pages there are no dots, so page changes do nothing here.
                if (giftIndicators.size() > 0) {
                    for (int i = 0; i < giftIndicators.size(); i++) {
                        if (i == position) {
                            giftIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            giftIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });


        // The pack tab gets its own pager and dots in indicator_ll2, kept apart from the gift
        // pager.
        List<ImageView> packIndicators = new ArrayList<>();
        ViewPagerLayoutManager packLayoutManager = new ViewPagerLayoutManager(ChatActivity.this, OrientationHelper.HORIZONTAL);
        pack_rv.setLayoutManager(packLayoutManager);
        final PackViewPagerRecyclerAdapter packViewPagerRecyclerAdapter = new PackViewPagerRecyclerAdapter(ChatActivity.this);
        pack_rv.setAdapter(packViewPagerRecyclerAdapter);
        if (packBeansList.size() > 0) {
            packViewPagerRecyclerAdapter.loadData(packBeansList);
            for (int i = 0; i < packBeansList.size(); i++) {
                ImageView indicatorIv = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DevicesUtil.dp2px(getApplicationContext(), 6), DevicesUtil.dp2px(getApplicationContext(), 6));
                layoutParams.leftMargin = 10;
                indicatorIv.setLayoutParams(layoutParams);
                if (i == 0) {
                    indicatorIv.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    indicatorIv.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                packIndicators.add(indicatorIv);
                indicator_ll2.addView(indicatorIv);
            }
        }
        packLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (packIndicators.size() > 0) {
                    for (int i = 0; i < packIndicators.size(); i++) {
                        if (i == position) {
                            packIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            packIndicators.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });


        // The gold tab is a 3-column grid of six fixed amounts from getLocalRedList, with no
        // paging and no indicator.
        red_rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        final GoldGridRecyclerAdapter goldGridRecyclerAdapter = new GoldGridRecyclerAdapter(ChatActivity.this);
        red_rv.setAdapter(goldGridRecyclerAdapter);

        List<GoldBean> goldBeans = getLocalRedList();
        goldGridRecyclerAdapter.loadData(goldBeans);


        gift_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected does nothing; otherwise only its list
                // is shown, and the gift or pack dot row becomes visible while the other is
                // hidden.
                if (gift_tv.isSelected()) return;
                gift_tv.setSelected(true);
                red_tv.setSelected(false);
                pack_tv.setSelected(false);
                gift_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                pack_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.VISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });
        red_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (red_tv.isSelected()) return;
                red_tv.setSelected(true);
                gift_tv.setSelected(false);
                pack_tv.setSelected(false);
                red_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                pack_rv.setVisibility(View.GONE);
                // On the gold tab both dot rows are INVISIBLE rather than GONE, so they keep their
                // space in the layout.
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });
        pack_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pack_tv.isSelected()) return;
                pack_tv.setSelected(true);
                red_tv.setSelected(false);
                gift_tv.setSelected(false);
                pack_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                gift_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.VISIBLE);
            }
        });
        // Opens ChargeActivity and closes the dialog; the balance is fetched again the next time
        // the dialog opens.
        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChargeActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });

        // The beans outlive the dialog because the lists are fields, so their isSelected flags are
        // cleared on dismiss to keep a choice from carrying over to the next open.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mGiftBeans != null && mGiftBeans.size() > 0) {
                    for (GiftBean giftBean : mGiftBeans) {
                        giftBean.isSelected = false;
                    }
                }
                if (mPackBeans != null && mPackBeans.size() > 0) {
                    for (PackBean giftBean : mPackBeans) {
                        giftBean.isSelected = false;
                    }
                }
            }
        });

        reward_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected tab decides what is sent, and each branch checks the selection and
                // cost first. For example, a 520-gold gift with a balance of 300 shows
                // gold_not_enough and keeps the dialog open.
                if (gift_tv.isSelected()) {
                    GiftBean bean = giftViewPagerRecyclerAdapter.getSelectBean();
                    if (bean == null) {
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gift);
                        return;
                    }
                    if (bean.t_gift_gold > mMyGoldNumber) {
                        ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                        return;
                    }

                    reWardGift(bean);
                } else if (red_tv.isSelected()) {
                    GoldBean goldBean = goldGridRecyclerAdapter.getSelectedBean();
                    if (goldBean == null) {
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    if (goldBean.goldNumber > mMyGoldNumber) {
                        ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                        return;
                    }
                    reWardGold(goldBean.goldNumber);
                } else if (pack_tv.isSelected()) {
                    PackBean packBean = packViewPagerRecyclerAdapter.getSelectBean();
                    if (packBean == null) {
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    // A pack item can only be sent while its count is at least 1.
                    if (packBean.getNum() < 1) {
                        ToastUtil.showToast(getApplicationContext(), "背包没有那么多");
                        return;
                    }
                    rePackGift(packBean);
                }
                // Reached only after a request has been sent, since every failed check above
                // returns early and leaves the dialog open.
                mDialog.dismiss();
            }
        });
    }

    /**
     * Sends one item from the pack, with num fixed to "1" and voiceRoomId fixed to "0", to the
     * peer. On status 1 it posts a custom chat message and reloads the pack list.
     */
    private void rePackGift(final PackBean giftBean) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("coverUserIds", String.valueOf(mActorId));
        map.put("packageGiftId", String.valueOf(giftBean.getT_id()));
        map.put("voiceRoomId", "0");
        map.put("num", "1");
        OkHttpUtils
                .post()
                .url(ChatApi.GET_SENDPACKGIFT)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                CustomMessageBean messageBean = new CustomMessageBean();
                                messageBean.type = "1";
                                messageBean.gift_id = giftBean.getT_gift_id();
                                messageBean.gift_name = giftBean.getT_gift_name();
                                messageBean.gift_gif_url = giftBean.getT_gift_gif_url();
                                // gold_number carries the item's pack count as read before the
                                // request, not a price.
                                messageBean.gold_number = giftBean.getNum();
                                if (mConversation != null) {
                                    String elem = JSON.toJSONString(messageBean);
                                    final CustomContent content = new CustomContent();
                                    content.setStringValue("custom", elem);
                                    Message message = mConversation.createSendMessage(content);
                                    // Reloads the pack list after sending so the counts shown
                                    // match the server; the reload is only triggered when
                                    // mConversation is non-null.
                                    sendMessage(message);
                                    //刷新背包礼物
                                    getPackList();
                                }
                            } else if (response.m_istatus == -1) {
                                // Status -1 shows gold_not_enough, and every other status or a
                                // null response shows pay_fail.
                                ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                        }
                    }
                });
    }


    /**
     * Builds the six fixed gold options for the grid in display order, each pairing a drawable
     * with an amount from 99 up to 8888.
     */
    private List<GoldBean> getLocalRedList() {
        List<GoldBean> list = new ArrayList<>();
        GoldBean goldBean = new GoldBean();
        goldBean.resourceId = R.drawable.reward_gold_one;
        goldBean.goldNumber = 99;

        GoldBean goldBean2 = new GoldBean();
        goldBean2.resourceId = R.drawable.reward_gold_two;
        goldBean2.goldNumber = 188;

        GoldBean goldBean3 = new GoldBean();
        goldBean3.resourceId = R.drawable.reward_gold_three;
        goldBean3.goldNumber = 520;

        GoldBean goldBean4 = new GoldBean();
        goldBean4.resourceId = R.drawable.reward_gold_four;
        goldBean4.goldNumber = 999;

        GoldBean goldBean5 = new GoldBean();
        goldBean5.resourceId = R.drawable.reward_gold_five;
        goldBean5.goldNumber = 1314;

        GoldBean goldBean6 = new GoldBean();
        goldBean6.resourceId = R.drawable.reward_gold_six;
        goldBean6.goldNumber = 8888;

        list.add(0, goldBean);
        list.add(1, goldBean2);
        list.add(2, goldBean3);
        list.add(3, goldBean4);
        list.add(4, goldBean5);
        list.add(5, goldBean6);
        return list;
    }

    /**
     * Refreshes pack items in place; a failed or empty response leaves the previous contents
     * untouched, so the list is never emptied by this call.
     */
    private void getPackList() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        OkHttpUtils
                .post()
                .url(ChatApi.GET_GIFTPACKAGE)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseListResponse<PackBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<PackBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            List<PackBean> giftBeans = response.m_object;
                            if (giftBeans != null && giftBeans.size() > 0) {
                                mPackBeans.clear();
                                mPackBeans.addAll(giftBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Buys and sends one gift, with giftNum fixed to "1". The chat message is created only after
     * the server returns status 1.
     */
    private void reWardGift(final GiftBean giftBean) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("coverConsumeUserId", String.valueOf(mActorId));
        map.put("giftId", String.valueOf(giftBean.t_gift_id));
        map.put("giftNum", "1");
        OkHttpUtils
                .post()
                .url("http://api.chat-server.example/app/userGiveGift.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                // Type "1" marks a gift message; gold_number carries the gift's
                                // price, t_gift_gold.
                                CustomMessageBean messageBean = new CustomMessageBean();
                                messageBean.type = "1";
                                messageBean.gift_id = giftBean.t_gift_id;
                                messageBean.gift_name = giftBean.t_gift_name;
                                messageBean.gift_gif_url = giftBean.t_gift_gif_url;
                                messageBean.gold_number = giftBean.t_gift_gold;
                                if (mConversation != null) {
                                    // The bean is serialized to JSON with fastjson and stored
                                    // under the "custom" key of a CustomContent, which sendMessage
                                    // then delivers.
                                    String elem = JSON.toJSONString(messageBean);
                                    final CustomContent content = new CustomContent();
                                    content.setStringValue("custom", elem);
                                    Message message = mConversation.createSendMessage(content);
                                    sendMessage(message);
                                }
                            } else if (response.m_istatus == -1) {
                                ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                        }
                    }
                });
    }

    /**
     * Sends a plain gold amount, chosen from the fixed grid, to the peer; the server decides
     * whether the balance covers it.
     */
    private void reWardGold(final int gold) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("coverConsumeUserId", String.valueOf(mActorId));
        map.put("gold", String.valueOf(gold));
        String url = ChatApi.SEND_RED_ENVELOPE;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                CustomMessageBean messageBean = new CustomMessageBean();
                                // Type "0" marks a gold message, with the amount in gold_number
                                // and the gold unit string as the display name.
                                messageBean.type = "0";
                                messageBean.gold_number = gold;
                                messageBean.gift_name = getResources().getString(R.string.gold);
                                if (mConversation != null) {
                                    String elem = JSON.toJSONString(messageBean);
                                    final CustomContent content = new CustomContent();
                                    content.setStringValue("custom", elem);
                                    Message message = mConversation.createSendMessage(content);
                                    sendMessage(message);
                                }
                            } else if (response.m_istatus == -1) {
                                ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                // Status -1 means gold_not_enough and other statuses mean
                                // system_error, while a null response shows pay_fail.
                                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }
                });
    }


    /**
     * Updates both mMyGoldNumber and the dialog's balance label; the label is made visible only on
     * success.
     */
    private void getMyGold(final TextView can_use_iv) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        OkHttpUtils
                .post()
                .url("http://api.chat-server.example/app/getQueryUserBalance.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<BalanceBean>>() {
                    @Override
                    public void onResponse(BaseResponse<BalanceBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            BalanceBean balanceBean = response.m_object;
                            if (balanceBean != null) {
                                mMyGoldNumber = balanceBean.amount;
                                String s = getResources().getString(R.string.can_use_gold) + mMyGoldNumber;
                                can_use_iv.setText(s);
                                can_use_iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


    /**
     * 获取实时通话对应的房间ID和签名
     *
     * @param isUserCallActor true 当前用户呼叫主播  false 当前主播呼叫用户
     */
    private void getSign(final boolean isUserCallActor) {
        // Sets which side is userId and which is anthorId: when true, the current user is userId
        // and the peer is anthorId, and when false the two are swapped.
        String userId;
        String anthorId;
        if (isUserCallActor) {
            userId = mMineId;
            anthorId = String.valueOf(mActorId);
        } else {
            userId = String.valueOf(mActorId);
            anthorId = mMineId;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("anthorId", anthorId);

        String url = "http://api.chat-server.example/app/getVideoChatAutograph.html";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<VideoSignBean>>() {

                    @Override
                    public void onResponse(BaseResponse<VideoSignBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            VideoSignBean videoSignBean = response.m_object;
                            if (videoSignBean != null) {
                                final int roomId = videoSignBean.roomId;
                                // When onlineState is 1 and getUserRole returns 0, a confirmation
                                // dialog opens before the call starts; otherwise the call request
                                // goes out at once along the chosen direction.
                                boolean isOnline = videoSignBean.onlineState == 1;

                                if (isOnline && getUserRole() == 0) {
                                    showGoldJustEnoughDialog(roomId, isUserCallActor);
                                } else {
                                    if (isUserCallActor) {
                                        userRequestChat(roomId);
                                    } else {
                                        requestChat(roomId);
                                    }
                                }
                            } else {
                                // A success status with no data is reported as a system error; a
                                // non-success status is ignored without a message.
                                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            }
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }
                });
    }

    /**
     * The dialog cannot be cancelled by a back press or an outside tap, so the user must pick
     * close, confirm or charge, and each button dismisses it.
     */
    private void showGoldJustEnoughDialog(final int roomId, final boolean isUserCallActor) {
        final Dialog mDialog = new Dialog(ChatActivity.this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(ChatActivity.this).inflate(R.layout.dialog_one_minute_layout, null);
        setGoldDialogView(view, mDialog, roomId, isUserCallActor);
        mDialog.setContentView(view);
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = screenSize.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    private void setGoldDialogView(View view, final Dialog mDialog, final int mRoomId, final boolean isUserCallActor) {
        ImageView close_iv = (ImageView) view.findViewById(R.id.close_iv);
        TextView yes_tv = (TextView) view.findViewById(R.id.yes_tv);
        TextView charge_tv = (TextView) view.findViewById(R.id.charge_tv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空房间
                cleanRoom();
                // Closing releases the room reserved by getSign through cleanRoom before
                // dismissing.
                mDialog.dismiss();
            }
        });
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming continues in the same direction getSign chose, using the room id it
                // returned.
                if (isUserCallActor) {
                    userRequestChat(mRoomId);
                } else {
                    requestChat(mRoomId);
                }
                mDialog.dismiss();
            }
        });
        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空房间
                cleanRoom();
                // Going to charge also releases the room first, then opens ChargeActivity.
                Intent intent = new Intent(getApplicationContext(), ChargeActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Asks the server to hang up the current user's link; only success is logged, and failures are
     * silent.
     */
    private void cleanRoom() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        OkHttpUtils
                .post()
                .url("http://api.chat-server.example/app/userHangupLink.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            LogUtil.i("清空房间成功");
                        }
                    }
                });
    }


    /**
     * Call path where the current user is the anchor: mMineId is sent as anchorUserId and the peer
     * as userId, together with the room id from getSign.
     */
    private void requestChat(final int roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("anchorUserId", mMineId);
        map.put("userId", String.valueOf(mActorId));
        map.put("roomId", String.valueOf(roomId));
        String url = "http://api.chat-server.example/app/anchorLaunchVideoChat.html";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                // On success, a one-person contact list is built from
                                // mUserCenterBean for the peer and the call screen is started with
                                // the room, the peer id and the own id.
                                mContactList.clear();
                                UserModel model = new UserModel();
                                model.userId = String.valueOf(mActorId);
                                model.userName = mUserCenterBean.nickName;
                                model.userAvatar = mUserCenterBean.handImg;
                                mContactList.add(model);
                                TRTCVideoCallActivity.startCallSomeone(ChatActivity.this, mContactList, String.valueOf(roomId), String.valueOf(mActorId), mMineId);
                            } else if (response.m_istatus == -2) {
                                String msg = response.m_strMessage;
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showToast(getApplicationContext(), msg);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.busy_actor);
                                }
                            } else if (response.m_istatus == -1) {
                                String msg = response.m_strMessage;
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showToast(getApplicationContext(), msg);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.not_online);
                                }
                            } else if (response.m_istatus == -3) {
                                String msg = response.m_strMessage;
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showToast(getApplicationContext(), msg);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.not_bother);
                                }
                            } else if (response.m_istatus == -4) {
                                // Status -4 opens ChargeHelper's dialog, and any other non-success
                                // status shows a system error.
                                ChargeHelper.showSetCoverDialog(ChatActivity.this);
                            } else {
                                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            }
                        }
                    }
                });
    }

    /**
     * Call path where the current user calls the peer: the peer is sent as coverLinkUserId.
     * Success and failure are handled exactly as in requestChat.
     */
    private void userRequestChat(final int roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mMineId);
        map.put("coverLinkUserId", String.valueOf(mActorId));
        map.put("roomId", String.valueOf(roomId));
        String url = "http://api.chat-server.example/app/launchVideoChat.html";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                mContactList.clear();
                                UserModel model = new UserModel();
                                model.userId = String.valueOf(mActorId);
                                model.userName = mUserCenterBean.nickName;
                                model.userAvatar = mUserCenterBean.handImg;
                                mContactList.add(model);
                                TRTCVideoCallActivity.startCallSomeone(ChatActivity.this, mContactList, String.valueOf(roomId), String.valueOf(mActorId), mMineId);
                            } else if (response.m_istatus == -2) {
                                String msg = response.m_strMessage;
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showToast(getApplicationContext(), msg);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.busy_actor);
                                }
                            } else if (response.m_istatus == -1) {
                                String msg = response.m_strMessage;
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showToast(getApplicationContext(), msg);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.not_online);
                                }
                            } else if (response.m_istatus == -3) {
                                String msg = response.m_strMessage;
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showToast(getApplicationContext(), msg);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.not_bother);
                                }
                            } else if (response.m_istatus == -4) {
                                ChargeHelper.showSetCoverDialog(ChatActivity.this);
                            } else {
                                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the peer's profile into mUserCenterBean, which enables text sending and video calls; a
     * failed request leaves it null, so both stay inert.
     */
    private void getActorInfo(int actorId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(actorId));
        String url = "http://api.chat-server.example/app/index.html";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse<UserCenterBean>>() {
                    @Override
                    public void onResponse(BaseResponse<UserCenterBean> response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            UserCenterBean userCenterBean = response.m_object;
                            if (userCenterBean != null) {
                                mUserCenterBean = userCenterBean;
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same source order as getUserVip, but maps t_sex 2 to 0 and leaves other values
     * unchanged, so 2 becomes 0 and 1 stays 1; it returns 0 without an AppManager.
     */
    private int getUserSex() {
        if (AppManager.getInstance() != null) {
            ChatUserInfo chatUserInfo = AppManager.getInstance().getUserInfo();
            if (chatUserInfo != null) {
                int t_sex = chatUserInfo.t_sex;
                return t_sex == 2 ? 0 : t_sex;
            } else {
                ChatUserInfo accountInfo = SharedPreferenceHelper.getAccountInfo(getApplicationContext());
                int t_sex = accountInfo.t_sex;
                return t_sex == 2 ? 0 : t_sex;
            }
        }
        return 0;
    }

    /**
     * Handles socket messages forwarded as broadcasts on the action registered in onCreate.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String response = intent.getStringExtra("message");
            if (!TextUtils.isEmpty(response)) {
                try {
                    // The "message" extra is parsed with fastjson, and a parse error is caught and
                    // logged instead of ending the app.
                    SocketResponse socketResponse = JSON.parseObject(response, SocketResponse.class);
                    if (socketResponse != null) {
                        // Only a message whose mid is 30004 and whose room differs from
                        // ConnectManager.sWaitingRoomId is acted on, so a repeated broadcast for
                        // the same room is ignored.
                        if (socketResponse.mid == 30004 && !String.valueOf(socketResponse.roomId).equals(ConnectManager.sWaitingRoomId)) {
                            int roomId = socketResponse.roomId;
                            int passUserId = socketResponse.connectUserId;
                            // The room id is recorded before WaitActorActivity starts, so later
                            // broadcasts for that room are filtered out by the check above.
                            ConnectManager.sWaitingRoomId = String.valueOf(roomId);
                            Intent intent1 = new Intent(getApplicationContext(), WaitActorActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing WaitActorActivity in the
                            // task and clears the activities above it.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent1.putExtra("room_id", roomId);
                            intent1.putExtra("pass_user_id", passUserId);
                            startActivity(intent1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
