/*
 * Rates another user after a call. It reads that user's id from the "actor_id" extra, then loads
 * their nick name and head image and the list of comment labels in two independent requests. Each
 * label becomes a tappable view that flips the selected flag on its own LabelBean. submit later
 * collects the flagged labels from mLabels and sends the score, the labels and both ids to the
 * server in one request. On success the server's message is shown and the screen closes.
 */
package com.cymevik.warmvideo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.bean.PersonBean;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * After a video call: the caller rates the user of the extra "actor_id" (stars and labels); the
 * screen closes once the server has taken it.
 */
public class CommentActivity extends BaseActivity {

    /**
     * Read once in onContentAdded. It is sent as the rated user in both the profile request and
     * the comment.
     */
    private String mActorId;
    private RatingBar mScoreRb;
    private LinearLayout mLabelLl;
    /**
     * Every label added to the screen. submit reads the selection from these beans, not from the
     * views.
     */
    private final List<LabelBean> mLabels = new ArrayList<>();

    @Override
    protected View getContentView() {
        return inflate(R.layout.activity_comment_layout);
    }

    @Override
    protected void onContentAdded() {
        setTitle(R.string.comment_title);
        mActorId = getIntent().getStringExtra("actor_id");
        mScoreRb = findViewById(R.id.score_rb);
        mLabelLl = findViewById(R.id.label_ll);
        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        getActorInfo();
        getLabelList();
    }

    private void getActorInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mActorId);
        OkHttpUtils.post().url("https://app-server.example/app/getPersonalData.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<PersonBean>>() {
                    @Override
                    public void onResponse(BaseResponse<PersonBean> response, int id) {
                        // A failure or a closed screen leaves the name and image as the layout
                        // shows them, with no message.
                        if (isFinishing() || response == null || response.m_istatus != 1 || response.m_object == null) return;
                        ((TextView) findViewById(R.id.nick_tv)).setText(response.m_object.t_nickName);
                        // The head image is loaded only when a URL is present, so an empty value
                        // keeps the layout's image.
                        if (!TextUtils.isEmpty(response.m_object.t_handImg)) {
                            ImageLoadHelper.glideShowCircleImageWithUrl(CommentActivity.this, response.m_object.t_handImg,
                                    (ImageView) findViewById(R.id.head_iv));
                        }
                    }
                });
    }

    private void getLabelList() {
        OkHttpUtils.post().url("http://app-server.example/app/getLabelList.html")
                .addParams("param", ParamUtil.getParam(new HashMap<String, String>()))
                .build()
                .execute(new AjaxCallback<BaseListResponse<LabelBean>>() {
                    @Override
                    public void onResponse(BaseListResponse<LabelBean> response, int id) {
                        if (isFinishing() || response == null || response.m_istatus != 1 || response.m_object == null) return;
                        for (final LabelBean bean : response.m_object) {
                            // Inflated with the container as parent but not attached, so the label
                            // gets its layout params; addView attaches it below.
                            final TextView labelTv = (TextView) getLayoutInflater().inflate(R.layout.item_comment_label_layout, mLabelLl, false);
                            labelTv.setText(bean.t_label_name);
                            labelTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The bean's flag and the view's selected state are flipped
                                    // together, so what submit reads matches what the user sees.
                                    bean.selected = !bean.selected;
                                    labelTv.setSelected(bean.selected);
                                }
                            });
                            mLabels.add(bean);
                            mLabelLl.addView(labelTv);
                        }
                    }
                });
    }

    private void submit() {
        // Builds the ids of the selected labels, each followed by a comma: ids 3 and 7 give 3,7,
        // with a trailing comma. With none selected the value is empty, and a submit made before
        // the label list arrives also sends no labels.
        StringBuilder labels = new StringBuilder();
        for (LabelBean bean : mLabels) {
            if (bean.selected) labels.append(bean.t_id).append(",");
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("coverUserId", mActorId);
        // The rating is cast to int, which drops any fraction, so 3.5 stars is sent as 3.
        params.put("commentScore", String.valueOf((int) mScoreRb.getRating()));
        params.put("lables", labels.toString());
        OkHttpUtils.post().url("http://app-server.example/app/saveComment.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (isFinishing()) return;
                        if (response != null && response.m_istatus == 1) {
                            // On success the toast text is the server's own message.
                            ToastUtil.showToast(getApplicationContext(), response.m_strMessage);
                            finish();
                        } else {
                            // With no response the generic error is shown; otherwise the server's
                            // message is shown as it is.
                            ToastUtil.showToast(getApplicationContext(), response == null ? getString(R.string.system_error) : response.m_strMessage);
                        }
                    }
                });
    }
}
