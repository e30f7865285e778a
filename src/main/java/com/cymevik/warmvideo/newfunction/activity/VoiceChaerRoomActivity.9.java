package com.cymevik.warmvideo.newfunction.activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.adapter.PackViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.adapter.SelectPersonAdapter;
import com.cymevik.warmvideo.newfunction.dialog.CommonPopupWindow;
import com.cymevik.warmvideo.newfunction.dialog.CustomDialog;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// This file is an excerpt of the class VoiceChaerRoomActivity. It covers the gift sending,
// gold balance and gift pack loading, and the person and number selection dialogs and popups.
// Members used here but declared elsewhere in the class:
//   protected View getContentView()
//   private void showInfoDialog(String s, String s1, int i)
//   private void mlistAddGif()
//   public void openMic(String status)
//   public void openOtherMic(String status)
public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView {

    private static Handler mMHandler;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    private int mMyRole;
    private String mHomeOwerName = "暂无主持人";
    private String mHomeOwerId = "";
    private ArrayList<VoiceRoomSeatEntity> mEntities = new ArrayList<>();

    public void setShowGif(String url) {
        imgView.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                // The cast holds only when the loaded URL decodes as a GIF; a still image arrives
                // as a different drawable type and this cast throws ClassCastException.
                GifDrawable drawable = (GifDrawable) resource;
                GifDecoder decoder = drawable.getDecoder();
                int duration = 0;
                for (int i = 0; i < drawable.getFrameCount(); i++) {
                    duration += decoder.getDelay(i);//单位为毫秒
                }
                // Frame delays from the GIF decoder are in milliseconds, so the message fires one
                // second after one full pass of the animation. Example: 20 frames of 50 ms give
                // 1000 ms, so message 1 is sent after 2000 ms.
                mMHandler.sendEmptyMessageDelayed(1,duration+1000);
                return false;
            }
        }).into(new GlideDrawableImageViewTarget(imgView, 1));
    }

    private int mPosition = -1;

    /**
     * Sends goldNum gold to one recipient when actorId is given; otherwise it sends to every
     * selected seat in mEntities. Recipients go to the server as a single comma-separated string.
     */
    private void reWardGold(int goldNum, String actorId, String actorName) {
        if (TextUtils.isEmpty(actorId)) {
            ArrayList<VoiceRoomSeatEntity> entities =mEntities;
            if (entities != null && entities.size() > 0) {
                for (VoiceRoomSeatEntity entity : entities) {
                    // The host seat is keyed by the position text "主持" and sends the host's id and
                    // name, not the seat entity's own user fields.
                    if (entity.getPosition().equals("主持") && entity.isSelect()) {
                        // mActorId and ActorName are appended to and never cleared in this method,
                        // so ids left over from an earlier send stay in the list. Each id is
                        // followed by a comma, so the list always ends with a trailing comma.
                        mActorId = mActorId + mHomeOwerId + ",";
                        ActorName = ActorName + mHomeOwerName + ",";
                    } else {
                        if (entity.isSelect()) {
                            mActorId += entity.getUserId() + ",";
                            ActorName += entity.getUserName() + ",";
                        }
                    }
                }
            }
        } else {
            mActorId = actorId;
            ActorName = actorName;
        }
        // This check runs on the accumulated field, not on the current selection, so an empty
        // selection passes whenever an earlier call left ids behind.
        if (TextUtils.isEmpty(mActorId)) {
            ToastUtil.showToast(mContext, "请选择要赠送的人!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        params.put("coverConsumeUserId", mActorId);
        params.put("gold", String.valueOf(goldNum));
        OkHttpUtils.post().url(ChatApi.SEND_RED_ENVELOPE).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response, int id) {
                if (response != null) {
                    // m_istatus 1 means success and -1 means not enough gold. Any other status
                    // shows the system error message, and a null response shows the payment
                    // failure message.
                    if (response.m_istatus == 1) {
                        ToastUtil.showToast(getApplicationContext(), R.string.reward_success);
                    }else if (response.m_istatus == -1) {
                        ToastUtil.showToast(getApplicationContext(), R.string.gold_not_enough);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), R.string.system_error);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), R.string.pay_fail);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showToast(getApplicationContext(), R.string.system_error);
            }
        });
    }

    /**
     * Writes the balance into the given view and into mMyGoldNumber. The view stays hidden unless
     * the call succeeds with a non-null bean, and failures are not reported.
     */
    private void getMyGold(TextView can_use_iv) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        OkHttpUtils.post().url("http://app.example/app/getQueryUserBalance.html").addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseResponse<BalanceBean>>() {
            @Override
            public void onResponse(BaseResponse<BalanceBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    BalanceBean bean = response.m_object;
                    if (bean != null) {
                        mMyGoldNumber = bean.amount;
                        String str = String.valueOf(mMyGoldNumber);
                        can_use_iv.setText(str);
                        can_use_iv.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    private int mMyGoldNumber;

    private void getGiftList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        OkHttpUtils.post().url(ChatApi.GET_GIFT_LIST).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseListResponse<GiftBean>>() {
            @Override
            public void onResponse(BaseListResponse<GiftBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    List<GiftBean> beans = response.m_object;
                    if (beans != null && beans.size() > 0) {
                        // An empty or failed response keeps the previous gift list instead of
                        // clearing it.
                        mGiftBeans = beans;
                    }
                }
            }
        });
    }

    private List<GiftBean> mGiftBeans = new ArrayList<>();



    private List<PackBean> mPackBeans = new ArrayList<>();
    private String mActorId = "";
    String ActorName = "";

    private void getPackList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId_2());
        OkHttpUtils.post().url(ChatApi.GET_GIFTPACKAGE).addParams("param", ParamUtil.getParam(params)).build().execute(new AjaxCallback<BaseListResponse<PackBean>>() {
            @Override
            public void onResponse(BaseListResponse<PackBean> response, int id) {
                if (response != null && response.m_istatus == 1) {
                    List<PackBean> beans = response.m_object;
                    if (beans != null && beans.size() > 0) {
                        // The cached pack list is replaced only when the server returns at least
                        // one item, so an empty pack response keeps the old packs on screen.
                        // mlistAddGif runs before loadData because the adapter is fed
                        // packListBeanList, not mPackBeans.
                        mPackBeans.clear();
                        mPackBeans.addAll(beans);
                        mlistAddGif();
                        if (packAdapter != null)
                            packAdapter.loadData(packListBeanList);

                    }
                }
            }
        });
    }

    private PackViewPagerRecyclerAdapter packAdapter;
    List<List<PackBean>> packListBeanList = new ArrayList<>();
    private CustomDialog mCustomDialog;

    private CommonPopupWindow mSelectWindow;
    private CommonPopupWindow mSelectNumWindow;
    private SelectPersonAdapter mSelectPersonAdapter;

    public void showSelectPersonDialog(LinearLayout linear_select_person) {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_person_layout, null);
        dialog.setContentView(view);
        //获取属性Dialog 布局信息
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // This width is overwritten a few lines below, so the dialog ends up at 60% of the
            // screen width. Example: a 1080 px wide display gives 648 px.
            params.width = point.x;// 设置宽度
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);  //设置在底部弹出
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation);  //添加动画
            params.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.6); // 宽度为屏幕宽度*0.6
            dialog.getWindow().setAttributes(params);
        }
        dialog.setCanceledOnTouchOutside(true);  //触屏后消失
        // Showing a dialog on a finishing activity can throw a window token error, so the dialog
        // is shown only while the activity is still alive.
        if (!this.isFinishing()) {
            dialog.show();//显示对话框
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling the dialog clears the selected state of the trigger row so it no
                // longer looks pressed.
                linear_select_person.setSelected(false);
            }
        });
    }

    /**
     * A one-element array so the count can be updated from inside the anonymous listener.
     */
    private final int[] selectedCount = {0};

    /**
     * isSelectAll is accepted but not read here. When a userId is given, the header shows that
     * single person with a count of 1 until the first click recounts.
     */
    private void setSelectPersonDialogView(View view, final TextView tv_num, final boolean isSelectAll, final TextView tv_select_name, final String userId, final String userName) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rec_select_person);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setStackFromEnd(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mSelectPersonAdapter = new SelectPersonAdapter(mContext, mEntities);
        recyclerView.setAdapter(mSelectPersonAdapter);
        if (!TextUtils.isEmpty(userId)) {
            tv_select_name.setText(userName);
            tv_num.setText("1");
        }
        mSelectPersonAdapter.setOnItemClickListener(new SelectPersonAdapter.OnItemClickListener() {
            @Override
            public void onButtonClicked(String resUrl, String id, boolean isSelect) {
                StringBuilder buffer = new StringBuilder("");
                // The count is rebuilt from scratch on every click over all seats, so it never
                // drifts from the adapters' select flags.
                selectedCount[0] = 0;
                for (VoiceRoomSeatEntity entity : mEntities) {
                    if (entity.isSelect()) {
                        buffer.append(entity.getUserName() + ",");
                        selectedCount[0]++;
                    }
                }
                tv_select_name.setText(buffer.toString());
                tv_num.setText(String.valueOf(selectedCount[0]));
            }
        });
    }

    private void initPopupGiftWindow(final TextView tv_send_num) {
        mSelectNumWindow = new CommonPopupWindow(mContext, R.layout.dialog_select_gift_layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                setSelectGiftPopupView(view, tv_send_num);
            }

            @Override
            protected void initEvent() {

            }
        };
        int[] location = new int[2];
        tv_send_num.getLocationOnScreen(location);
        View parent = tv_send_num;
        // The popup is raised by its own height so it opens above the count field rather than
        // covering it.
        mSelectNumWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - mSelectNumWindow.getPopupHight());
    }

    public void setSelectGiftPopupView(View view, final TextView tv_send_num) {
        TextView tv520 = (TextView) view.findViewById(R.id.tv_gift_520);
        TextView tv1314 = (TextView) view.findViewById(R.id.tv_gift_1314);
        TextView tv10 = (TextView) view.findViewById(R.id.tv_gift_10);
        TextView tv_myself = (TextView) view.findViewById(R.id.tv_gift_myself);
        TextView tv1 = (TextView) view.findViewById(R.id.tv_gift_1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv_gift_2);
        TextView tv5 = (TextView) view.findViewById(R.id.tv_gift_5);
        tv520.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("520");
                mSelectNumWindow.dissmiss();
            }
        });
        tv1314.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("1314");
                mSelectNumWindow.dissmiss();
            }
        });
        tv10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("10");
                mSelectNumWindow.dissmiss();
            }
        });
        tv_myself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectNumWindow.dissmiss();
                mCustomDialog = new CustomDialog(mContext, R.style.customdialogstyle);
                mCustomDialog.setOnKeyListener(keylistener);
                mCustomDialog.setOnButtonClickListener(new CustomDialog.OnCustomDialogClickListener() {
                    @Override
                    public void SendMSGClick(String name) {
                        // Custom amounts must parse as an int and be positive. Input beyond the
                        // int range fails parsing and is rejected like any other text.
                        if (isInteger(name) && Integer.valueOf(name) > 0) {
                            tv_send_num.setText(name);
                            mCustomDialog.dismiss();
                        } else {
                            ToastUtil.showToast(mContext, "请输入有效数量!");
                        }
                    }
                });
                mCustomDialog.show();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("1");
                mSelectNumWindow.dissmiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("2");
                mSelectNumWindow.dissmiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send_num.setText("5");
                mSelectNumWindow.dissmiss();
            }
        });

    }

    /**
     * True only when the whole string parses as an int; a null, empty, decimal or out-of-range
     * value returns false.
     */
    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            Log.i("TAG", "键盘code---" + keyCode);
            // Back closes the dialog but returns false so the key still propagates. Delete also
            // returns false so it reaches the input field, and every other key is consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return false;
            }
            return keyCode != KeyEvent.KEYCODE_DEL;
        }
    };

    private void initPopupWindow(LinearLayout llHost, final TextView tv_num, final boolean isSelectAll, final TextView tv_select_name, final String userId, final String userName) {
        mSelectWindow = new CommonPopupWindow(this, R.layout.dialog_select_person_layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                setSelectPersonDialogView(view, tv_num, isSelectAll, tv_select_name, userId, userName);
            }

            @Override
            protected void initEvent() {

            }
        };
        mSelectWindow.setLinearLayout(llHost);
        // 2 is passed as a raw gravity value.
        mSelectWindow.showAtLocation(tv_num, 2, 0, 0);
    }

    /**
     * Role 2 takes the host seat with "2" when the host label shows the no-host text, and with "3"
     * otherwise. Other roles need a known host id before the host dialog is opened.
     */
    public void upMyRoom() {
        int role = mMyRole;
        if (role == 2) {
            //主持  上下麦
                if (tvUpName.getText().toString().equals("暂无主持人"))
                    openMic("2");
                else {
                    openMic("3");
                }
        } else {//麦上主持
            if (TextUtils.isEmpty(mHomeOwerId)) {
                ToastUtil.showToast(mContext, "无权限上主持麦");
                return;
            }
            showInfoDialog(mHomeOwerId, mHomeOwerName, 9);
        }
    }

    public void upOtherRoom() {
        if (mMyRole == 2) {
            openOtherMic("9");
        } else {
            // mPosition starts at -1, so without a selected seat "-1" is sent as the seat.
            openOtherMic(mPosition +"");
        }
    }
}
