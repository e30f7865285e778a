/*
 * Base of the app's screens. onCreate builds the frame in a fixed order: frame layout, header
 * views, subclass content, view binding, then the subclass hook. That order means subclasses find
 * their bound views ready in onContentAdded(). The socket receiver is registered in onResume and
 * removed in onPause, so only the screen in front reacts to a low balance. The rest are helpers
 * over shared state: the title view, the header, the signed-in user and one reusable loading
 * dialog.
 */
package com.cymevik.warmvideo.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.socket.domain.SocketResponse;

import butterknife.ButterKnife;

/**
 * Screen frame: a header (back and title) above the content that the subclass gives in
 * getContentView(); views are bound, then onContentAdded() runs. While shown, the socket's balance-low
 * message calls moneyNotEnough().
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Same object as this; it is set first in onCreate so it is ready before any subclass hook
     * runs.
     */
    protected BaseActivity mContext;
    protected TextView mTitleTv;
    private View mHeadLl;
    private ProgressDialog mLoadingDialog;

    private final BroadcastReceiver mSocketReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast on the socket action is parsed, but only the balance-low mid is
            // acted on; any other message is dropped.
            SocketResponse response = SocketResponse.parse(intent.getStringExtra("message"));
            if (response.mid == SocketResponse.MONEY_NOT_ENOUGH) {
                moneyNotEnough();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base_layout);
        mHeadLl = findViewById(R.id.head_ll);
        mTitleTv = findViewById(R.id.title_tv);
        findViewById(R.id.back_fl).setOnClickListener(v -> finish());
        FrameLayout content = findViewById(R.id.content_fl);
        // The subclass content is added before ButterKnife.bind because bind searches the window's
        // views, so views in getContentView()'s layout exist by then.
        content.addView(getContentView());
        ButterKnife.bind(this);
        onContentAdded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered with a permission, so only senders holding it reach the receiver. It is
        // paired with the unregister in onPause, which throws if no register ran before it.
        registerReceiver(mSocketReceiver, new IntentFilter("com.cymevik.warmvideo.socket"), "com.cymevik.warmvideo.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(mSocketReceiver);
        super.onPause();
    }

    protected abstract View getContentView();

    protected abstract void onContentAdded();

    protected View inflate(int layoutId) {
        // With no root, the layout's top-level size attributes are not applied when it is
        // inflated.
        return getLayoutInflater().inflate(layoutId, null);
    }

    protected View inflate(int layoutId, ViewGroup root) {
        return getLayoutInflater().inflate(layoutId, root);
    }

    protected void needHeader(boolean need) {
        mHeadLl.setVisibility(need ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(int titleId) {
        mTitleTv.setText(titleId);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public ChatUserInfo getUserInfo() {
        ChatUserInfo userInfo = AppManager.getInstance().getUserInfo();
        // The in-memory user wins; the stored account is read only when AppManager holds none.
        return userInfo != null ? userInfo : SharedPreferenceHelper.getAccountInfo(getApplicationContext());
    }

    public String getUserId_2() {
        return String.valueOf(getUserInfo().t_id);
    }

    public int getUserRole() {
        return getUserInfo().t_role;
    }

    /** The balance does not last for what the screen charges by time; a screen that charges shows how to recharge. */
    protected void moneyNotEnough() {
    }

    public void showLoadingDialog() {
        // One dialog per screen, made on first use and shown again after that.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
