/*
 * Shows the signed-in user's own profile page: header background, avatar, nickname, ID, age, city,
 * signature, counts, gold balances, a union label, a become-anchor label and a two-tab pager.
 * getActorInfo fills the profile, getInfo fills balances and the union label, and getVerifyStatus
 * sets the stored role and the become label. All three first run from onFirstVisible, which also
 * paints cached values, and then again on every onResume once mHaveFirstVisible is set. Button
 * labels double as state: onClick compares mBecomeTv and mTv_union text with string resources to
 * choose where to go, so the label setters and the click handler must change together.
 */
package com.cymevik.warmvideo.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.tabs.TabLayout;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.AccountBalanceActivity;
import com.cymevik.warmvideo.activity.ApplyCompanyActivity;
import com.cymevik.warmvideo.activity.ApplyVerifyOneActivity;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.MainActivity;
import com.cymevik.warmvideo.activity.ModifyUserInfoActivity;
import com.cymevik.warmvideo.activity.MyActorActivity;
import com.cymevik.warmvideo.activity.RankActivity;
import com.cymevik.warmvideo.activity.SetChargeActivity;
import com.cymevik.warmvideo.activity.SettingActivity;
import com.cymevik.warmvideo.activity.VipCenterActivity;
import com.cymevik.warmvideo.activity.WithDrawActivity;
import com.cymevik.warmvideo.base.AppManager;
import com.cymevik.warmvideo.base.BaseFragment;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ActorInfoBean;
import com.cymevik.warmvideo.bean.ChargeBean;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.bean.CompanyInviteBean;
import com.cymevik.warmvideo.bean.CoverUrlBean;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.bean.ReceiveRedBean;
import com.cymevik.warmvideo.bean.UserCenterBean;
import com.cymevik.warmvideo.bean.VerifyBean;
import com.cymevik.warmvideo.constant.Constant;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.TabLayoutMediator;
import com.cymevik.warmvideo.newfunction.adapter.NewUserInfoMinePagerAdapter;
import com.cymevik.warmvideo.util.BitmapUtil;
import com.cymevik.warmvideo.util.FileUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * A single onClick serves every view that initView registers with this listener, and it tells them
 * apart by view id.
 */
public class MineNewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The pager and tab strip are linked in initView by TabLayoutMediator, so tab i takes its
     * title from nameList at position i.
     */
    private ViewPager2 mViewpage;
    private TabLayout mTab_layout;
    /**
     * Binds every view field, registers click listeners and attaches the pager; the data arrives
     * later from onFirstVisible and onResume.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Clearing first keeps the list at exactly two titles even if initView runs again on the
        // same instance, because nameList is a field that outlives the view.
        nameList.clear();
        nameList.add("作品");
        nameList.add("私密");

        mNickNameTv = (TextView) view.findViewById(R.id.nick_name_tv);
        mAgeTv = (TextView) view.findViewById(R.id.age_tv);
        mCanWithdrawTv = (TextView) view.findViewById(R.id.can_withdraw_tv);
        mSignTv = (TextView) view.findViewById(R.id.sign_tv);
        mChatNumberTv = (TextView) view.findViewById(R.id.chat_number_tv);
        mChatNumberTv.setOnClickListener(this);
        mGoldTv = (TextView) view.findViewById(R.id.gold_tv);
        // Looks up the same id that focus_tv below uses; getActorInfo writes the follow count
        // through focus_tv.
        mFocusTv = (TextView) view.findViewById(R.id.focus_tv);
        mRedNumberTv = (TextView) view.findViewById(R.id.red_number_tv);
        mTab_layout = (TabLayout) view.findViewById(R.id.tablayout);
        mViewpage = (ViewPager2) view.findViewById(R.id.viewpage);


        view.findViewById(R.id.img_setting).setOnClickListener(this);
        view.findViewById(R.id.img_ranking).setOnClickListener(this);
        view.findViewById(R.id.account_left_ll).setOnClickListener(this);
        view.findViewById(R.id.can_use_ll).setOnClickListener(this);
        view.findViewById(R.id.red_fl).setOnClickListener(this);
        view.findViewById(R.id.charge_tv).setOnClickListener(this);
        view.findViewById(R.id.vip_tv).setOnClickListener(this);
        mBecomeTv = (TextView) view.findViewById(R.id.become_tv);
        mBecomeTv.setOnClickListener(this);

        view.findViewById(R.id.tv_follow).setOnClickListener(this);
        mIv_icon = (CircleImageView) view.findViewById(R.id.iv_icon);
        mTv_city = (TextView) view.findViewById(R.id.tv_city);
        iv_header = (ImageView) view.findViewById(R.id.iv_header);
        tv_land_count = (TextView) view.findViewById(R.id.tv_land_count);
        // Same view as mFocusTv; getActorInfo sets it to bean.flowCount.
        focus_tv = (TextView) view.findViewById(R.id.focus_tv);
        tv_total_count = (TextView) view.findViewById(R.id.tv_total_count);
        mTv_union = (TextView) view.findViewById(R.id.tv_union);
        mTv_union.setOnClickListener(this);

        // The mediator callback reads nameList by position, so every tab position the adapter
        // reports needs a matching entry in nameList.
        NewUserInfoMinePagerAdapter adapter = new NewUserInfoMinePagerAdapter(mContext);
        mViewpage.setAdapter(adapter);
        new TabLayoutMediator(mTab_layout, mViewpage, (tab, position) -> tab.setText(nameList.get(position))).attach();

    }
    private ImageView iv_header;
    private TextView tv_land_count;
    private TextView focus_tv;
    private TextView tv_total_count;
    private TextView mTv_union;
    private CircleImageView mIv_icon;
    private TextView mNickNameTv;
    private TextView mAgeTv;
    private TextView mTv_city;
    private TextView mCanWithdrawTv;
    private TextView mSignTv;
    /**
     * Holds t_idcard from the last successful getActorInfo response; the ID label click copies
     * this number, which stays 0 until that response arrives.
     */
    private int mMActorId;
    private TextView mChatNumberTv;
    private TextView mGoldTv;
    private TextView mFocusTv;
    private TextView mRedNumberTv;
    private TextView mBecomeTv;
    /**
     * Set in onFirstVisible so that onResume only refreshes after the first load; without it the
     * requests would also run before the page was ever shown.
     */
    private boolean mHaveFirstVisible = false;
    /**
     * Last isGuild value from getInfo: 0 gives the apply label, 1 the pending label, and any other
     * value the my-company label, where onClick also treats 3 on its own.
     */
    private int mIsGuild;
    private int mIdCardNnmber;
    /**
     * Tab titles read by the TabLayoutMediator callback; filled in initView.
     */
    private ArrayList<String> nameList = new ArrayList<>();
    @Override
    protected void onFirstVisible() {
        mHaveFirstVisible = true;
        getActorInfo(mContext.getUserId_2());
        getInfo();
        setCacheInfo();
        getVerifyStatus();

    }
    @Override
    protected int initLayout() {
        return R.layout.fragment_mine_new_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHaveFirstVisible) {
            getActorInfo(mContext.getUserId_2());
            getInfo();
            getVerifyStatus();
        }
    }



    /**
     * Reads the avatar URL and nickname stored in shared preferences. An empty nickname falls back
     * to a label built from the phone number, and any phone that is not 11 characters leaves the
     * nickname view unchanged.
     */
    private void setCacheInfo() {
        String headUrl = SharedPreferenceHelper.getAccountInfo(mContext).headUrl;
        if (!TextUtils.isEmpty(headUrl)) {

            Glide.with(mContext).load(headUrl).into(mIv_icon);
        }
        String nickName = SharedPreferenceHelper.getAccountInfo(mContext).nickName;
        if (!TextUtils.isEmpty(nickName)) {
            mNickNameTv.setText(nickName);
        } else {
            String phone = AppManager.getInstance().getUserInfo().phone;
            // substring(7) keeps the last four characters of an 11-character phone, so
            // "12345678901" gives "8901", which is appended to the chat_user string.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                String phoneSuffix = phone.substring(7, phone.length());
                String nickText = mContext.getResources().getString(R.string.chat_user) + phoneSuffix;
                mNickNameTv.setText(nickText);
            }
        }
    }
    /**
     * 获取是否为主播
     */
    private void getVerifyStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        // Like every request in this class, the map is packed by ParamUtil.getParam into one
        // "param" form field and posted; the callback then updates views directly.
        OkHttpUtils.post().url("http://api.example/app/getUserIsIdentification.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<VerifyBean>>() {
            @Override
            public void onResponse(BaseResponse<VerifyBean> response, int id) {
                if (response != null) {
                    // Status 1 means success. Any other status drops the stored role to 0 and
                    // leaves the button label as it was.
                    if (response.m_istatus == 1) {
                        VerifyBean info = response.m_object;
                        if (info != null) {
                            // Type 0 stores role 0 with the actor_ing label, type 1 stores role 1
                            // with set_money, and any other type stores role 0 with apply_actor.
                            // The role is written to the in-memory user info and to preferences
                            // only when it differs from mContext.getUserRole().
                            int type = info.t_certification_type;
                            if (type == 0) {
                                if (mContext.getUserRole() != 0) {
                                    AppManager.getInstance().getUserInfo().t_role = 0;
                                    SharedPreferenceHelper.saveRoleInfo(getContext(),0);
                                }
                                // onClick compares the become label text against these same
                                // strings, so the label chosen here decides what a tap on it does.
                                mBecomeTv.setText(R.string.actor_ing);
                            } else if (type == 1) {
                                if (mContext.getUserRole() != 1) {
                                    AppManager.getInstance().getUserInfo().t_role = 1;
                                    SharedPreferenceHelper.saveRoleInfo(getContext(),1);
                                }
                                mBecomeTv.setText(R.string.set_money);
                            } else {
                                if (mContext.getUserRole() != 0) {
                                    AppManager.getInstance().getUserInfo().t_role = 0;
                                    SharedPreferenceHelper.saveRoleInfo(getContext(),0);
                                }
                                mBecomeTv.setText(R.string.apply_actor);
                            }
                        }
                    } else {
                        if (mContext.getUserRole() != 0) {
                            AppManager.getInstance().getUserInfo().t_role = 0;
                            SharedPreferenceHelper.saveRoleInfo(getContext(),0);
                        }
                    }

                }
            }
        });

    }



    /**
     * Puts a local image into the avatar without saving it anywhere; a later getActorInfo response
     * replaces it with the server avatar or the default image.
     */
    public void showHeadImage(Uri uri) {

        Glide.with(mContext).load(uri).into(mIv_icon);
    }
    /**
     * Badge state feeds the red_fl click: a visible badge means its text is the count, which
     * onClick parses back into an int. Zero or negative hides the badge.
     */
    public void showRedPack(int number) {
        if (number > 0) {
            mRedNumberTv.setText(String.valueOf(number));
            mRedNumberTv.setVisibility(View.VISIBLE);
        } else {
            mRedNumberTv.setVisibility(View.GONE);
        }
    }
    /**
     * Syncs the IM account's nickname and avatar with the given values, and does nothing when
     * JMessageClient has no current user info.
     */
    private void setIMInfo(final String url, final String nickName) {
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo != null) {
            String myNickName = myInfo.getNickname();
            // The nickname is pushed only when the IM side has none or holds a different one,
            // which avoids an update call on every visit.
            if (TextUtils.isEmpty(myNickName)|| !myNickName.equals(nickName)) {
                myInfo.setNickname(nickName);
                setIMNick(myInfo);
            }
            String myHead = myInfo.getAvatar();
            // The avatar check uses the URL last saved after a successful upload, not the IM
            // avatar value, so a changed URL triggers a new upload.
            String showUrl = SharedPreferenceHelper.getJIMFaceUrl(getContext());

            // url is dereferenced here, so callers must pass a non-null URL.
            if (TextUtils.isEmpty(myHead) || !url.equals(showUrl)) {
                setIMFace(url);
            }
        }

    }

    /**
     * Fetches the image at url as a bitmap, writes it to a file in the head folder and uploads
     * that file as the IM avatar. If either folder is missing and mkdir fails, the method returns
     * without uploading.
     */
    private void setIMFace(final String url) {
        File dir = new File(FileUtil.YCHAT_DIR);
        if (!dir.exists()) {
            if (!dir.mkdir()) return;
        }
        File headDir = new File(Constant.HEAD_AFTER_SHEAR_DIR);
        if (!headDir.exists()) {
            if (!headDir.mkdir()) return;
        } else {
            // An existing head folder is emptied first, so only the file about to be written
            // remains in it.
            FileUtil.deleteFiles(Constant.HEAD_AFTER_SHEAR_DIR);
        }

        // A timestamp name gives each upload a fresh file name.
        final String savePath = Constant.HEAD_AFTER_SHEAR_DIR + System.currentTimeMillis() + ".png";
        Glide.with(getActivity()).load(url).asBitmap().centerCrop()
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // A null path means the bitmap was not written, and then no upload is
                        // started.
                        String path = BitmapUtil.saveBitmapAsJpg(resource, savePath);
                        if (path != null) {
                            // The upload runs on a new thread so that the Glide callback, which
                            // runs on the main thread, is not held up.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    JMessageClient.updateUserAvatar(new File(savePath), new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            // A result of 0 is success. Only then is the URL
                                            // saved, so a failed upload is tried again the next
                                            // time setIMInfo compares URLs.
                                            if (i == 0) {
                                                LogUtil.i("极光更新头像成功");
                                                SharedPreferenceHelper.saveJIMFaceUrl(getContext(),url);
                                            }
                                        }
                                    });
                                }
                            }).start();

                        }
                    }
                });


    }


    /**
     * userId is the requester and coverUserId is the profile to load; this page always passes the
     * signed-in user's own id for both.
     */
    private void getActorInfo(String coverUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("coverUserId", coverUserId);
        OkHttpUtils.post().url("http://api.example/app/getUserData.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean>>>() {

            @Override
            public void onResponse(BaseResponse<ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean>> response, int id) {

                // Returns before touching any view when the host activity is finishing.
                if (mContext.isFinishing()) return;
                if (response != null) {
                    if (response.m_istatus == 1) {
                        ActorInfoBean<CoverUrlBean, LabelBean, ChargeBean> bean = response.m_object;
                        if (bean != null) {
                            // Caching the avatar URL lets setCacheInfo show it before the network
                            // answers on the next start. An empty URL shows the bundled default
                            // image.
                            if (!TextUtils.isEmpty(bean.t_handImg)) {
                                SharedPreferenceHelper.saveHeadImgUrl(mContext, bean.t_handImg);
                                Glide.with(mContext).load(bean.t_handImg).into(mIv_icon);
                            } else {
                                Glide.with(mContext).load(R.drawable.default_head_img).into(mIv_icon);
                            }
                            mMActorId = bean.t_idcard;
                            // The label adds a copy hint after the number, but the click copies
                            // only the number kept in mMActorId.
                            mChatNumberTv.setText("ID:"+bean.t_idcard+" | 复制");
                            if (!TextUtils.isEmpty(bean.t_nickName)) {
                                SharedPreferenceHelper.saveUserNickName(mContext, bean.t_nickName);
                                mNickNameTv.setText(bean.t_nickName);
                            }
                            // Age and its background change only for a positive age: t_sex 0 gives
                            // the red background and any other value the blue one, so a
                            // non-positive age leaves the view as it was.
                            if (bean.t_age > 0) {
                                mAgeTv.setText(bean.t_age + "岁");
                                if(bean.t_sex == 0){
                                    mAgeTv.setBackgroundResource(R.drawable.shape_red_back);
                                }else{
                                    mAgeTv.setBackgroundResource(R.drawable.shape_blue_back);
                                }
                            }
                            if (!TextUtils.isEmpty(bean.t_city)) {
                                mTv_city.setText(bean.t_city);
                            } else {
                                mTv_city.setText(getString(R.string.no_city));
                            }
                            if (!TextUtils.isEmpty(bean.t_autograph)) {
                                mSignTv.setText(bean.t_autograph);
                            } else {
                                mSignTv.setText(getString(R.string.lazy));
                            }

                            // The three counters are shown as their raw int values.
                            tv_land_count.setText(String.valueOf(bean.landCount));
                            focus_tv.setText(String.valueOf(bean.flowCount));
                            tv_total_count.setText(String.valueOf(bean.totalCount));


                            // The first carousel image becomes the header background through a
                            // SimpleTarget, not the ImageView source. An empty list or an empty
                            // first URL falls back to bg_di.
                            List<CoverUrlBean> lunbotu = bean.lunbotu;
                            if(lunbotu.size() > 0 && !TextUtils.isEmpty(lunbotu.get(0).t_img_url)) {
                                Glide.with(mContext).load(lunbotu.get(0).t_img_url).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        iv_header.setBackground(resource);
                                    }
                                });
                            }else{
                                iv_header.setBackgroundResource(R.drawable.bg_di);
                            }

                        }
                    }
                }
            }
        });
    }
    /**
     * 获取个人信息
     */
    private void getInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        OkHttpUtils.post().url("http://api.example/app/index.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<UserCenterBean>>() {
            @Override
            public void onResponse(BaseResponse<UserCenterBean> response, int id) {

                if (response != null) {
                    if (response.m_istatus == 1) {
                        UserCenterBean bean = response.m_object;
                        if (bean != null) {
                            // A negative amount skips updating both the gold and the withdrawable
                            // text, but the union label below is still set.
                            int totalGold = bean.amount;
                            if (totalGold >= 0) {
                                mGoldTv.setText(String.valueOf(totalGold));
                                mCanWithdrawTv.setText(String.valueOf(bean.extractGold));
                            }

                            mIsGuild = bean.isGuild;
                            // onClick compares mTv_union text with these same three strings to
                            // decide between the apply dialog, a toast and opening the union page.
                            if (mIsGuild == 0) {
                                mTv_union.setText(mContext.getResources().getString(R.string.apply_company));
                            } else if (mIsGuild == 1) {
                                mTv_union.setText(mContext.getResources().getString(R.string.apply_company_ing));
                            } else {
                                mTv_union.setText(mContext.getResources().getString(R.string.my_company));
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Sends only the nickname field of the given UserInfo. A success is logged, and a failure is
     * ignored.
     */
    private void setIMNick(final UserInfo itemsBean) {
        JMessageClient.updateMyInfo(UserInfo.Field.nickname, itemsBean, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    LogUtil.i("更新极光im昵称成功");
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_left_ll:
                startActivity(new Intent(getContext(), AccountBalanceActivity.class));
                break;
            case R.id.become_tv:
                // The route follows the current label. apply_actor opens verification, actor_ing
                // shows a toast and returns without starting anything, and any other text opens
                // SetChargeActivity; that includes set_money and whatever the layout shows before
                // getVerifyStatus answers.
                String content = mBecomeTv.getText().toString().trim();
                Intent intent;
                if (content.equals(getResources().getString(R.string.apply_actor))) {
                    intent = new Intent(getContext(), ApplyVerifyOneActivity.class);
                } else if (content.equals(getResources().getString(R.string.actor_ing))) {
                    ToastUtil.showToast(getContext(), R.string.actor_ing_des);
                    return;
                } else {
                    intent = new Intent(getContext(), SetChargeActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.can_use_ll:
                startActivity(new Intent(getContext(), WithDrawActivity.class));
                break;
            case R.id.charge_tv:
                startActivity(new Intent(getContext(), ChargeActivity.class));
                break;
            case R.id.chat_number_tv:
                // Copies the stored ID number as plain text. The success toast appears only when
                // the clipboard service is available.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("Label",String.valueOf(mMActorId));
                if(cm !=  null){
                    cm.setPrimaryClip(cd);
                    ToastUtil.showToast(mContext,R.string.copy_success);
                }
                break;
            case R.id.img_ranking:
                startActivity(new Intent(mContext, RankActivity.class));
                break;
            case R.id.img_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.red_fl:
                // A visible badge holds the count written by showRedPack, so its text is parsed
                // back to an int for the dialog.
                if (mRedNumberTv.getVisibility() == View.VISIBLE) {
                    showRedPackDialog(Integer.parseInt(mRedNumberTv.getText().toString().trim()));
                } else {
                    ToastUtil.showToast(mContext, R.string.no_pack);
                }
                break;
            case R.id.tv_follow:
                startActivity(new Intent(mContext,ModifyUserInfoActivity.class));
                break;
            case R.id.tv_union:
                // The apply label opens the apply dialog and the pending label shows a toast. Any
                // other label opens MyActorActivity, except that mIsGuild 3 shows the company_down
                // toast and returns.
                String company_content = mTv_union.getText().toString().trim();
                if (company_content.equals(mContext.getResources().getString(R.string.apply_company))) {
                    showCompanyDialog();
                } else if (company_content.equals(mContext.getResources().getString(R.string.apply_company_ing))) {
                    ToastUtil.showToast(mContext, R.string.apply_company_ing_des);
                } else {
                    if(mIsGuild ==3){
                        ToastUtil.showToast(getContext(),R.string.company_down);
                        return;
                    }
                    startActivity(new Intent(getContext(), MyActorActivity.class));
                }
                break;
            case R.id.vip_tv:
                startActivity(new Intent(getContext(), VipCenterActivity.class));
                break;

        }
    }
    /**
     * Sizes the dialog to the display width and centers it. Touching outside does not close it,
     * and it is shown only while the host activity is not finishing.
     */
    private void showRedPackDialog(final int redNumber) {
        final Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_red_pack_layout, null);
        setRedPackView(itemView, mDialog, redNumber);
        mDialog.setContentView(itemView);
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        if (!mContext.isFinishing()) {
            mDialog.show();
        }

    }
    /**
     * A count above 1 picks the multi-pack background, so 3 uses red_pack_background_multi while 1
     * uses the single one. The count text shows the same number.
     */
    private void setRedPackView(View itemView, final Dialog mDialog, int redNumber) {
        ImageView back_iv = (ImageView) itemView.findViewById(R.id.back_iv);
        if (redNumber > 1) {
            back_iv.setImageResource(R.drawable.red_pack_background_multi);
        } else {
            back_iv.setImageResource(R.drawable.red_pack_background_one);
        }

        TextView count_tv = (TextView) itemView.findViewById(R.id.count_tv);
        count_tv.setText(String.valueOf(redNumber));
        final ImageView open_iv = (ImageView) itemView.findViewById(R.id.open_iv);
        open_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open button is disabled before the request so a second tap cannot send a
                // second receive call. The dialog closes at once, and the result arrives later as
                // a toast.
                open_iv.setEnabled(false);
                receiveRedPacket();
                if (mDialog != null) mDialog.dismiss();
            }
        });
        ImageView close_iv = (ImageView) itemView.findViewById(R.id.close_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) mDialog.dismiss();
            }
        });

    }


    /**
     * On success it clears the badge on the host, which must be a MainActivity for the cast to
     * hold. It then shows the gold received and reloads the profile and balances so the new totals
     * appear. Any other outcome shows system_error.
     */
    private void receiveRedPacket() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        OkHttpUtils.post().url("http://api.example/app/receiveRedPacket.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<ReceiveRedBean>>() {
            @Override
            public void onResponse(BaseResponse<ReceiveRedBean> response, int id) {

                if (response != null && response.m_istatus == 1) {
                    ((MainActivity) mContext).clearRed();
                    ToastUtil.showToast(mContext,"恭喜你！获得" + response.m_object.totalGold+"金币");
                    getActorInfo(mContext.getUserId_2());
                    getInfo();
                } else {
                    ToastUtil.showToast(getContext(), R.string.system_error);
                }

            }
        });

    }

    /**
     * Same window setup as the red pack dialog: full display width, centered, not closed by
     * touching outside, and shown only while the activity is not finishing.
     */
    private void showCompanyInviteDialog(String inviteStr, int guildId) {
        Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_join_company_layout, null);
        setCompanyInviteView(itemView, mDialog, inviteStr, guildId);
        mDialog.setContentView(itemView);
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(false);
        if (!mContext.isFinishing()) {
            mDialog.show();
        }


    }




    /**
     * Asks the server for a pending union invite. A positive t_id means one exists, and the dialog
     * text is built as admin name, invite_you, union name and company.
     */
    private void getCompanyInvite() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        OkHttpUtils.post().url("http://api.example/app/getAnchorAddGuild.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse<CompanyInviteBean>>() {
            @Override
            public void onResponse(BaseResponse<CompanyInviteBean> response, int id) {
                if (response != null) {
                    if (response.m_istatus == 1) {
                        CompanyInviteBean bean = response.m_object;
                        if (bean != null) {
                            if (bean.t_id > 0) {
                                String inviteStr = bean.t_admin_name + mContext.getResources().getString(R.string.invite_you) + bean.t_guild_name + mContext.getResources().getString(R.string.company);
                                showCompanyInviteDialog(inviteStr, bean.t_id);
                            }
                        }
                    }
                }
            }
        });


    }


    /**
     * Reject posts isApply 0 and accept posts isApply 1 for the same guildId, and both close the
     * dialog at once. Close only dismisses and sends no request.
     */
    private void setCompanyInviteView(View itemView, final Dialog mDialog, String inviteStr, final int guildId) {
        TextView des_tv = (TextView) itemView.findViewById(R.id.des_tv);
        if (!TextUtils.isEmpty(inviteStr)) {
            des_tv.setText(inviteStr);
        }
        ImageView close_iv = (ImageView) itemView.findViewById(R.id.close_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) mDialog.dismiss();
            }
        });
        TextView reject_tv = (TextView) itemView.findViewById(R.id.reject_tv);
        reject_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinCompany(guildId, 0);
                if (mDialog != null) mDialog.dismiss();
            }
        });
        TextView accept_tv = (TextView) itemView.findViewById(R.id.accept_tv);
        accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinCompany(guildId, 1);
                if (mDialog != null) mDialog.dismiss();
            }
        });


    }

    /**
     * Status 1 shows operate_success. Any other status, a null response or a network error all
     * show operate_fail, so the user always sees an outcome.
     */
    private void joinCompany(int guildId, int isApply) {
        Map<String, String> map = new HashMap<>();
        map.put("guildId", String.valueOf(guildId));
        map.put("userId", mContext.getUserId_2());
        map.put("isApply", String.valueOf(isApply));
        OkHttpUtils.post().url("http://api.example/app/isApplyGuild.html").addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null) {
                    if (response.m_istatus == 1) {
                        ToastUtil.showToast(getContext(), R.string.operate_success);
                    } else {
                        ToastUtil.showToast(getContext(), R.string.operate_fail);
                    }

                } else {
                    ToastUtil.showToast(getContext(), R.string.operate_fail);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast(getContext(), R.string.operate_fail);
            }
        });


    }

    /**
     * Reads the sex from the in-memory user info, then from the cached account info when that is
     * null. It returns 0 when AppManager has no instance.
     */
    private int getUserSex() {
        int myUserSex;
        if (AppManager.getInstance() != null) {
            ChatUserInfo chatUserInfo = AppManager.getInstance().getUserInfo();
            if (chatUserInfo != null) {
                myUserSex = chatUserInfo.t_sex;
            } else {
                //读取缓存
                myUserSex = SharedPreferenceHelper.getAccountInfo(mContext.getApplicationContext()).t_sex;
            }
        } else {
            myUserSex = 0;
        }

        return myUserSex;
    }
    /**
     * Inflates the invite-code layout and shows it at full width. Unlike the invite and red pack
     * dialogs, touching outside closes it. No view inside is wired here.
     */
    private void showInputInviteCodeDialog() {
        Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_invite_code_layout, null);
        mDialog.setContentView(itemView);
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        if (!mContext.isFinishing()) {
            mDialog.show();
        }

    }


    /**
     * Binds the code as idCard for this user. Status 1 means bound, -3 already bound, -2 no such
     * user, and -1 the user's own code; anything else or a null response shows bind_fail.
     */
    private void bindCode(String bindCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mContext.getUserId_2());
        map.put("idCard", bindCode);
        OkHttpUtils.post().url("http://api.example/app/uniteIdCard.html")
                .addParams("param", ParamUtil.getParam(map)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null) {
                    if (response.m_istatus == 1) {

                        ToastUtil.showToast(mContext, R.string.bind_success);

                    } else if (response.m_istatus == -3) {
                        ToastUtil.showToast(mContext, R.string.have_bind);
                    } else if (response.m_istatus == -2) {
                        ToastUtil.showToast(mContext, R.string.bind_man_not_exist);
                    } else if (response.m_istatus == -1) {
                        ToastUtil.showToast(mContext, R.string.can_not_bind_yourself);
                    } else {
                        ToastUtil.showToast(mContext, R.string.bind_fail);
                    }
                } else {
                    ToastUtil.showToast(mContext, R.string.bind_fail);
                }

            }
        });


    }


    /**
     * Same fallback chain as getUserSex: in-memory user info, then cached account info, then 0
     * when AppManager has no instance.
     */
    private int getUserRole() {
        int role;
        if (AppManager.getInstance() != null) {
            ChatUserInfo chatUserInfo = AppManager.getInstance().getUserInfo();
            if (chatUserInfo != null) {
                role = chatUserInfo.t_role;
            } else {
                //读取缓存
                role = SharedPreferenceHelper.getAccountInfo(mContext.getApplicationContext()).t_role;
            }
        } else {
            role = 0;
        }

        return role;
    }

    /**
     * Shown when the union label reads apply_company. The dialog is full width, closes on an
     * outside touch, and its buttons are wired by setDialogView.
     */
    private void showCompanyDialog() {
        Dialog mDialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_connect_qq_layout, null);
        setDialogView(itemView, mDialog);
        mDialog.setContentView(itemView);
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = outSize.x;
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        if (!mContext.isFinishing()) {
            mDialog.show();
        }


    }

    /**
     * cancel_iv only closes the dialog. confirm_tv opens ApplyCompanyActivity and then closes the
     * dialog.
     */
    private void setDialogView(View itemView, final Dialog mDialog) {
        ImageView close_iv = (ImageView) itemView.findViewById(R.id.cancel_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) mDialog.dismiss();
            }
        });
        TextView confirm_tv = (TextView) itemView.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ApplyCompanyActivity.class);
                startActivity(intent);
                if (mDialog != null) mDialog.dismiss();
            }
        });
    }

}
