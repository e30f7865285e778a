package com.cymevik.warmvideo.newfunction.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.GoldBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.unit.StrZipUtil;
import com.cymevik.warmvideo.newfunction.view.GiftRootLayout;
import com.cymevik.warmvideo.newfunction.view.GiftViewBean;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {
    @BindView(R.id.giftRoot)
    GiftRootLayout giftRoot;
    private String mTid = "", mActorId = "", mHomeOwerName = "暂无主持人", mHomeOwerId = "", mUserName, mSelfUserImg;
    String ActorName = "";
    private ArrayList<VoiceRoomSeatEntity> mEntities = new ArrayList<>();
    private static Handler mMHandler;
    @BindView(R.id.svga_iv)
    SVGAImageView mSvga_iv;
    private VoiceRoomContract.IPresenter mPresenter;

    @BindView(R.id.img_view)
    ImageView imgView;
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;

    // 送背包礼物
    private void sendPackGift(PackBean giftBean, TextView tv_send_num, String id, String name, TextView mNameTv) {
        if (TextUtils.isEmpty(id)) {
            if (mEntities != null && mEntities.size() > 0) {
                for (VoiceRoomSeatEntity entity : mEntities) {
                    if (entity.getPosition().equals("主持")) {
                        if (entity.isSelect()) {
                            // mActorId and ActorName are fields that get appended to, not reset
                            // here. They are cleared only after a successful broadcast. Any
                            // earlier content is still in front of the new entries.
                            mActorId += mHomeOwerId + ",";
                            ActorName += mHomeOwerName + ",";
                        }
                    } else {
                        if (entity.isSelect()) {
                            mActorId += entity.getUserId() + ",";
                            ActorName += entity.getUserName() + ",";
                        }
                    }
                }
            }
        } else {
            mActorId = id;
            ActorName = name;
        }
        // An empty id list means nobody was selected and no id was passed, so no request is made.
        if (TextUtils.isEmpty(mActorId)) {
            ToastUtil.showToast(mContext, "请选择要赠送的人!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("coverUserIds", mActorId);
        params.put("voiceRoomId", mTid);
        params.put("packageGiftId", String.valueOf(giftBean.getT_id()));
        // The count is sent as the trimmed text of the count view. The success path later parses
        // the same text with Integer.valueOf, which throws NumberFormatException if it is not a
        // plain integer.
        params.put("num", tv_send_num.getText().toString().trim());
        OkHttpUtils
                .post()
                .url(ChatApi.GET_SENDPACKGIFT)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse mBaseResponse, int id) {
                        if (null != mBaseResponse) {
                            if (mBaseResponse.m_istatus == 1) {
                                // The broadcast payload is ten comma-joined fields, so the comma
                                // separators inside the id and name lists are swapped out. For
                                // example, "12,34," becomes "12%34%" and "Ann,Bob," becomes
                                // "Ann@Bob@".
                                String str = mActorId.replace(",", "%");
                                String str1 = ActorName.replace(",", "@");
                                int num = Integer.valueOf(tv_send_num.getText().toString().trim());
                                boolean sengHello = false;
                                try {
                                    // Field order is: sender name, sender id, animation URL,
                                    // count, names, ids, still-image URL, file size, gift name,
                                    // sender avatar. Receivers that split on commas depend on this
                                    // order. The payload is compressed before being sent as
                                    // message type 4.
                                    sengHello = mPresenter.sengHello(4, StrZipUtil.compress(mUserName + "," + getUserId_2() + "," + giftBean.getT_gift_gif_url() + "," + tv_send_num.getText().toString().trim() + "," + str1 + "," + str + "," + giftBean.getT_gift_still_url() + "," + giftBean.getT_file_size() + "," + giftBean.getT_gift_name() + "," + mSelfUserImg));
                                    // Reloads the backpack list after the broadcast call returns
                                    // without an IOException.
                                    getPackList();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    sengHello = false;
                                }

                                // Seat selection and the accumulated recipients are reset only
                                // when the broadcast call returned true. Otherwise the user sees
                                // pay_fail and the fields keep their values.
                                if (sengHello) {
                                    for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
                                        if (entity.isSelect()) {
                                            entity.setSelect(false);
                                        }
                                    }
                                    mActorId = "";
                                    ActorName = "";
                                    if (giftBean.getT_gift_gif_url().endsWith(".svga")) {
                                        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                                        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                                        mActivityManager.getMemoryInfo(mi);
                                        // Available memory in bytes is converted to MiB. For
                                        // example, 2147483648 bytes gives 2048, which is above the
                                        // 1536 cut-off, so the animation plays at once.
                                        long mTotalMem = mi.availMem / 1024 / 1024;
                                        if (mTotalMem < 1536) {
                                            //可用运行内存过小，无法加载大动效
                                            if (giftBean.getT_file_size() > 3584) {
                                                imgView.setVisibility(View.VISIBLE);
                                                ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.getT_gift_still_url(), imgView);
                                                // The still image stays visible until the handler
                                                // processes message 1, 2500 ms later.
                                                mMHandler.sendEmptyMessageDelayed(1, 2500);
                                                ToastUtil.showToast(mContext,"可用运行内存过小，无法加载大动效...");
                                            } else {
                                                mSvga_iv.setVisibility(View.VISIBLE);
                                                mSvga_iv.setLoops(1);
                                                SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                                try {
                                                    mSvgaAnimPaser.parse(new URL(giftBean.getT_gift_gif_url()), new SVGAParser.ParseCompletion() {
                                                        @Override
                                                        public void onComplete(SVGAVideoEntity videoItem) {
                                                            // The previous drawable is dropped and its animation
                                                            // stopped before the new one is set. This way two
                                                            // gifts never animate in the same view at once.
                                                            mSvga_iv.setImageDrawable(null);
                                                            mSvga_iv.stopAnimation();
                                                            // The strong reference videoItem is still held by
                                                            // this frame while the drawable is built and set.
                                                            // After setImageDrawable, the view itself keeps the
                                                            // drawable.
                                                            final WeakReference<SVGAVideoEntity> entity = new WeakReference<>(videoItem);
                                                            final WeakReference<SVGADrawable> wDrawable = new WeakReference<>(new SVGADrawable(entity.get()));
                                                            mSvga_iv.setImageDrawable(wDrawable.get());
                                                            mSvga_iv.startAnimation();
                                                        }

                                                        @Override
                                                        public void onError() {

                                                        }
                                                    });
                                                } catch (MalformedURLException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else {
                                            mSvga_iv.setVisibility(View.VISIBLE);
                                            mSvga_iv.setLoops(1);
                                            SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                            try {
                                                mSvgaAnimPaser.parse(new URL(giftBean.getT_gift_gif_url()), new SVGAParser.ParseCompletion() {
                                                    @Override
                                                    public void onComplete(SVGAVideoEntity videoItem) {
                                                        mSvga_iv.setImageDrawable(null);
                                                        mSvga_iv.stopAnimation();
                                                        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                                                        mSvga_iv.setImageDrawable(svgaDrawable);
                                                        mSvga_iv.startAnimation();
                                                    }

                                                    @Override
                                                    public void onError() {

                                                    }
                                                });
                                            } catch (MalformedURLException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else if (giftBean.getT_gift_gif_url().endsWith(".gif")) {
                                        setShowGif(giftBean.getT_gift_gif_url());
                                    } else {
                                        imgView.setVisibility(View.VISIBLE);
                                        ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.getT_gift_gif_url(), imgView);
                                        mMHandler.sendEmptyMessageDelayed(1, 2500);
                                    }

                                    ArrayList<String> mToName = new ArrayList<>();
                                    mToName.clear();
                                    // Java's split drops trailing empty strings, so "Ann@Bob@"
                                    // yields exactly ["Ann", "Bob"], one entry per recipient. An
                                    // empty ActorName would give one empty name.
                                    String[] split = str1.split("@");
                                    for (String s : split) {
                                        mToName.add(s);
                                    }
                                    List<Long> mLong = new LinkedList<>();
                                    mLong.clear();
                                    for (int i = 0; i < mToName.size(); i++) {
                                        // Recipients alternate sort numbers by index: 0 gets 11, 1
                                        // gets 22, 2 gets 11, and so on. These are passed to the
                                        // gift banner as sortNum.
                                        if (i % 2 == 0) {
                                            mLong.add(11L);
                                        } else {
                                            mLong.add(22L);
                                        }
                                    }
                                    for (int i = 0; i < mToName.size(); i++) {
                                        GiftViewBean mGiftViewBean = new GiftViewBean();
                                        mGiftViewBean.setGroup(Integer.valueOf(tv_send_num.getText().toString().trim()));
                                        mGiftViewBean.setSortNum(mLong.get(i));
                                        // SVGA gifts use their still image in the banner, because
                                        // the banner shows an image URL rather than an animation
                                        // file.
                                        if (giftBean.getT_gift_gif_url().endsWith(".svga")) {
                                            mGiftViewBean.setGiftImage(giftBean.getT_gift_still_url());
                                        } else {
                                            mGiftViewBean.setGiftImage(giftBean.getT_gift_gif_url());
                                        }
                                        mGiftViewBean.setGiftName(giftBean.getT_gift_name());
                                        mGiftViewBean.setToName(mToName.get(i));
                                        mGiftViewBean.setUserName(mUserName);
                                        mGiftViewBean.setUserImg(mSelfUserImg);
                                        giftRoot.loadGift(mGiftViewBean);
                                    }
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                                }
                            } else if (mBaseResponse.m_istatus == -1) {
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

    //获取本地红包
    private List<GoldBean> getLocalRedList() {
        List<GoldBean> mList = new ArrayList<>();
        GoldBean one = new GoldBean();
        one.resourceId = R.drawable.reward_gold_one;
        one.goldNumber = 99;
        GoldBean two = new GoldBean();
        two.resourceId = R.drawable.reward_gold_two;
        two.goldNumber = 188;
        GoldBean three = new GoldBean();
        three.resourceId = R.drawable.reward_gold_three;
        three.goldNumber = 520;
        GoldBean four = new GoldBean();
        four.resourceId = R.drawable.reward_gold_four;
        four.goldNumber = 999;
        GoldBean five = new GoldBean();
        five.resourceId = R.drawable.reward_gold_five;
        five.goldNumber = 1314;
        GoldBean six = new GoldBean();
        six.resourceId = R.drawable.reward_gold_six;
        six.goldNumber = 8888;
        mList.add(0, one);
        mList.add(1, two);
        mList.add(2, three);
        mList.add(3, four);
        mList.add(4, five);
        mList.add(5, six);
        return mList;
    }

    /**
     * Sends a gift bought with gold rather than from the backpack. Recipient selection, broadcast
     * payload and animation rules are the same as in sendPackGift. Only the endpoint and parameter
     * names differ, and the backpack list is not reloaded.
     */
    private void reWardGift(GiftBean giftBean, TextView tv_send_num, String id, String name, TextView mNameTv) {
        if (TextUtils.isEmpty(id)) {
            if (mEntities != null && mEntities.size() > 0) {
                for (VoiceRoomSeatEntity entity : mEntities) {
                    if (entity.getPosition().equals("主持")) {
                        if (entity.isSelect()) {
                            // The same accumulation rule applies: entries end with a comma and the
                            // fields are cleared only after a successful broadcast.
                            mActorId += mHomeOwerId + ",";
                            ActorName += mHomeOwerName + ",";
                        }
                    } else {
                        if (entity.isSelect()) {
                            mActorId += entity.getUserId() + ",";
                            ActorName += entity.getUserName() + ",";
                        }
                    }
                }
            }
        } else {
            mActorId = id;
            ActorName = name;
        }
        if (TextUtils.isEmpty(mActorId)) {
            ToastUtil.showToast(mContext, "请选择要赠送的人!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        // The server receives the comma-terminated id list as built above, for example "12,34,".
        params.put("coverConsumeUserId", mActorId);
        params.put("voiceRoomId", mTid);
        params.put("giftId", String.valueOf(giftBean.t_gift_id));
        params.put("giftNum", tv_send_num.getText().toString().trim());
        OkHttpUtils
                .post()
                .url(ChatApi.USER_GIVEGIFT)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse mBaseResponse, int id) {
                        if (null != mBaseResponse) {
                            if (mBaseResponse.m_istatus == 1) {
                                // Commas are replaced so the names and ids fit in single fields of
                                // the comma-joined payload, for example "12,34," becomes "12%34%".
                                String str = mActorId.replace(",", "%");
                                String str1 = ActorName.replace(",", "@");
                                boolean sengHello = false;
                                try {
                                    // The field order must match sendPackGift, because receivers
                                    // decode both gift kinds the same way.
                                    sengHello = mPresenter.sengHello(4, StrZipUtil.compress(mUserName + "," + getUserId_2() + ","
                                            + giftBean.t_gift_gif_url + "," + tv_send_num.getText().toString().trim()
                                            + "," + str1 + "," + str + "," + giftBean.t_gift_still_url + "," + giftBean.t_file_size
                                            + "," + giftBean.t_gift_name + "," + mSelfUserImg));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    sengHello = false;
                                }
                                if (sengHello) {
                                    for (VoiceRoomSeatEntity entity : mVoiceRoomSeatEntityList) {
                                        if (entity.isSelect()) {
                                            entity.setSelect(false);
                                        }
                                    }
                                    mActorId = "";
                                    ActorName = "";
                                    if (giftBean.t_gift_gif_url.endsWith(".svga")) {
                                        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                                        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                                        mActivityManager.getMemoryInfo(mi);
                                        // Available memory is measured in MiB and compared against
                                        // 1536, as in sendPackGift.
                                        long mTotalMem = mi.availMem / 1024 / 1024;
                                        if (mTotalMem < 1536) {
                                            //可用运行内存过小，无法加载大动效
                                            if (giftBean.t_file_size > 3584) {
                                                imgView.setVisibility(View.VISIBLE);
                                                ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.t_gift_still_url, imgView);
                                                mMHandler.sendEmptyMessageDelayed(1, 2500);
                                                ToastUtil.showToast(mContext,"可用运行内存过小，无法加载大动效...");
                                            } else {
                                                mSvga_iv.setVisibility(View.VISIBLE);
                                                mSvga_iv.setLoops(1);
                                                SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                                try {
                                                    mSvgaAnimPaser.parse(new URL(giftBean.t_gift_gif_url), new SVGAParser.ParseCompletion() {
                                                        @Override
                                                        public void onComplete(SVGAVideoEntity videoItem) {
                                                            // The current animation is cleared before the parsed
                                                            // one starts, so the view holds a single drawable.
                                                            mSvga_iv.setImageDrawable(null);
                                                            mSvga_iv.stopAnimation();
                                                            final WeakReference<SVGAVideoEntity> entity = new WeakReference<>(videoItem);
                                                            final WeakReference<SVGADrawable> wDrawable = new WeakReference<>(new SVGADrawable(entity.get()));
                                                            mSvga_iv.setImageDrawable(wDrawable.get());
                                                            mSvga_iv.startAnimation();
                                                        }

                                                        @Override
                                                        public void onError() {

                                                        }
                                                    });
                                                } catch (MalformedURLException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else {
                                            mSvga_iv.setVisibility(View.VISIBLE);
                                            mSvga_iv.setLoops(1);
                                            SVGAParser mSvgaAnimPaser = new SVGAParser(mContext);
                                            try {
                                                mSvgaAnimPaser.parse(new URL(giftBean.t_gift_gif_url), new SVGAParser.ParseCompletion() {
                                                    @Override
                                                    public void onComplete(SVGAVideoEntity videoItem) {
                                                        mSvga_iv.setImageDrawable(null);
                                                        mSvga_iv.stopAnimation();
                                                        SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                                                        mSvga_iv.setImageDrawable(svgaDrawable);
                                                        mSvga_iv.startAnimation();
                                                    }

                                                    @Override
                                                    public void onError() {

                                                    }
                                                });
                                            } catch (MalformedURLException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else if (giftBean.t_gift_gif_url.endsWith(".gif")) {
                                        setShowGif(giftBean.t_gift_gif_url);
                                    } else {
                                        imgView.setVisibility(View.VISIBLE);
                                        ImageLoadHelper.glideShowImageWithUrl(mContext, giftBean.t_gift_gif_url, imgView);
                                        mMHandler.sendEmptyMessageDelayed(1, 2500);
                                    }

                                    ArrayList<String> mToName = new ArrayList<>();
                                    mToName.clear();
                                    // "Ann@Bob@" splits into ["Ann", "Bob"], because trailing
                                    // empty strings are dropped.
                                    String[] split = str1.split("@");
                                    for (String s : split) {
                                        mToName.add(s);
                                    }
                                    List<Long> mLong = new LinkedList<>();
                                    mLong.clear();
                                    // Sort numbers alternate 11 and 22 by recipient index.
                                    for (int i = 0; i < mToName.size(); i++) {
                                        if (i % 2 == 0) {
                                            mLong.add(11L);
                                        } else {
                                            mLong.add(22L);
                                        }
                                    }
                                    for (int i = 0; i < mToName.size(); i++) {
                                        GiftViewBean mGiftViewBean = new GiftViewBean();
                                        // Each banner shows the full sent count for its recipient.
                                        // The count is parsed from the same text that was sent to
                                        // the server.
                                        mGiftViewBean.setGroup(Integer.valueOf(tv_send_num.getText().toString().trim()));
                                        mGiftViewBean.setSortNum(mLong.get(i));
                                        if (giftBean.t_gift_gif_url.endsWith(".svga")) {
                                            mGiftViewBean.setGiftImage(giftBean.t_gift_still_url);
                                        } else {
                                            mGiftViewBean.setGiftImage(giftBean.t_gift_gif_url);
                                        }
                                        mGiftViewBean.setGiftName(giftBean.t_gift_name);
                                        mGiftViewBean.setToName(mToName.get(i));
                                        mGiftViewBean.setUserName(mUserName);
                                        mGiftViewBean.setUserImg(mSelfUserImg);
                                        giftRoot.loadGift(mGiftViewBean);
                                    }
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                                }
                            } else if (mBaseResponse.m_istatus == -1) {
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
     * Detaches a view so it can be added elsewhere. A null view is ignored, and only a FrameLayout
     * parent is handled; any other parent leaves the view attached.
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }
}
