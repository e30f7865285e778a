/*
 * Sends a free-text report about another user and closes once the server accepts it. submit reads
 * the trimmed text, refuses empty input, and posts the text with the reporter's id and the id from
 * getCoverUserId. Subclasses change only where that id comes from. On failure the screen stays
 * open with the text kept for another try.
 */
package com.cymevik.warmvideo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 举报: a text about the user named by the extra "t_cover_user_id", sent to the server; the screen
 * closes once the server has taken it.
 */
public class OpinionActivity extends BaseActivity {

    private EditText mContentEt;

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_opinion_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.opinion_title);
        mContentEt = findViewById(R.id.content_et);
        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The reported user, from the extra "t_cover_user_id".
     */
    protected String getCoverUserId() {
        // getStringExtra gives null when the extra is absent, and that null goes into the request
        // map as is.
        return getIntent().getStringExtra("t_cover_user_id");
    }

    private void submit() {
        // Because of the trim, text made only of spaces counts as empty and is not sent.
        String content = mContentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(getApplicationContext(), R.string.please_input_opinion);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", getUserId_2());
        // The id comes through the overridable getter, so ReportActivity's int extra is used when
        // the screen is opened as that subclass.
        map.put("coverUserId", getCoverUserId());
        map.put("content", content);
        OkHttpUtils.post().url("https://app-server.example/app/addFeedback.html")
                .addParams("param", ParamUtil.getParam(map))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        // An answer that arrives while the screen is finishing is ignored, so
                        // there is no toast and no second finish.
                        if (isFinishing()) {
                            return;
                        }
                        if (response != null && response.m_istatus == 1) {
                            ToastUtil.showToast(getApplicationContext(), R.string.opinion_submit_success);
                            finish();
                        } else {
                            ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                        }
                    }
                });
    }
}
