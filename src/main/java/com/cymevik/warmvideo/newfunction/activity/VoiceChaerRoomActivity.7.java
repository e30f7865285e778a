package com.cymevik.warmvideo.newfunction.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.adapter.GiftViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.adapter.GoldGridRecyclerAdapter;
import com.cymevik.warmvideo.adapter.PackViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.base.BaseActivity;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.GoldBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomContract;
import com.cymevik.warmvideo.fragment.manage.VoiceRoomSeatEntity;
import com.cymevik.warmvideo.layoutmanager.ViewPagerLayoutManager;
import com.cymevik.warmvideo.listener.OnViewPagerListener;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import java.util.ArrayList;
import java.util.List;

public class VoiceChaerRoomActivity extends BaseActivity implements VoiceRoomContract.IView{
    private Dialog mMDialog_voice_new;
    private int mMyGoldNumber;
    private List<VoiceRoomSeatEntity> mVoiceRoomSeatEntityList;
    private PackViewPagerRecyclerAdapter packAdapter;
    private List<GiftBean> mGiftBeans = new ArrayList<>();
    private List<PackBean> mPackBeans = new ArrayList<>();
    private String mHomeOwerName = "暂无主持人";
    private String mHomeOwerId = "";
    private String mHomeOwerImg = "";
    private ArrayList<VoiceRoomSeatEntity> mEntities = new ArrayList<>();
    List<List<PackBean>> packListBeanList = new ArrayList<>();
    private final int[] selectedCount = {0};

    private void showRewardDialog(String userId,String userName){
        mMDialog_voice_new = new Dialog(this, R.style.DialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_new_gift_layout, null);
        setGiftDialogView(contentView,mMDialog_voice_new, userId, userName);
        mMDialog_voice_new.setContentView(contentView);

        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = mMDialog_voice_new.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Full screen width, anchored to the bottom, so it behaves as a bottom sheet.
            params.width = outSize.x;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        // Tapping outside the sheet dismisses it, which triggers the selection reset in the
        // dismiss listener.
        mMDialog_voice_new.setCanceledOnTouchOutside(true);
        // Showing a dialog on a finishing activity can throw a window token error, so the dialog
        // is only shown while the activity is alive.
        if(!isFinishing()){
            mMDialog_voice_new.show();
        }
    }

    private void setGiftDialogView(View view, Dialog mDialog, String userId, String userName) {
        RecyclerView gift_rv = view.findViewById(R.id.gift_rv);
        RecyclerView red_rv = view.findViewById(R.id.red_rv);
        RecyclerView pack_rv = view.findViewById(R.id.pack_rv);
        LinearLayout indicator_ll = view.findViewById(R.id.indicator_ll);
        LinearLayout indicator_ll2 = view.findViewById(R.id.indicator_ll2);
        TextView gift_tv = view.findViewById(R.id.gift_tv);
        TextView red_tv = view.findViewById(R.id.red_tv);
        TextView tv_pack = view.findViewById(R.id.tv_pack);
        TextView gold_tv = view.findViewById(R.id.gold_tv);
        TextView charge_tv = view.findViewById(R.id.charge_tv);
        TextView reward_tv = view.findViewById(R.id.reward_tv);
        TextView tv_selevt_all = view.findViewById(R.id.tv_selevt_all);
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_select_name = view.findViewById(R.id.tv_select_name);
        LinearLayout linear_select_person = view.findViewById(R.id.linear_select_person);
        //发送
        TextView tv_send_num  = view.findViewById(R.id.tv_send_num);
        // The recipient list is rebuilt each time the dialog opens. The host comes first, then
        // each occupied seat, in seat order.
        mEntities.clear();
        // The host is added only when a host id is known. The default "暂无主持人" name never appears
        // as a recipient.
        if(!TextUtils.isEmpty(mHomeOwerId)){
            VoiceRoomSeatEntity voiceRoomSeatEntity = new VoiceRoomSeatEntity(false);
            voiceRoomSeatEntity.setPosition("主持");
            voiceRoomSeatEntity.setUserId(mHomeOwerId);
            voiceRoomSeatEntity.setUserName(mHomeOwerName);
            voiceRoomSeatEntity.setUserImgUrl(mHomeOwerImg);
            voiceRoomSeatEntity.setSelect(tv_selevt_all.isSelected());
            mEntities.add(voiceRoomSeatEntity);
        }
        for (int i = 0; i < mVoiceRoomSeatEntityList.size(); i++) {
            if(!TextUtils.isEmpty(mVoiceRoomSeatEntityList.get(i).getUserId())){
                // Seat labels are 1-based, so index 0 becomes "1麦". Empty seats are skipped but
                // still use up a number, so the labels keep matching the physical seat positions.
                mVoiceRoomSeatEntityList.get(i).setPosition(i+1+"麦");
                // The user the dialog was opened for is preselected. Every other seat follows the
                // current select-all state.
                if(!TextUtils.isEmpty(userId) && userId.equals(mVoiceRoomSeatEntityList.get(i).getUserId())){
                    mVoiceRoomSeatEntityList.get(i).setSelect(true);
                    tv_select_name.setText(mVoiceRoomSeatEntityList.get(i).getUserName());
                    tv_num.setText("1");
                    // selectedCount is never reset in this method, so it keeps increasing across
                    // openings of the dialog.
                    selectedCount[0]++;
                }else{
                    mVoiceRoomSeatEntityList.get(i).setSelect(tv_selevt_all.isSelected());
                }
                mEntities.add(mVoiceRoomSeatEntityList.get(i));
            }
        }
        // This sets the label for the target even when the target is not on a seat, for example
        // the host, whose entry only follows select-all.
        if(!TextUtils.isEmpty(userId)){
            tv_num.setText("1");
            tv_select_name.setText(userName);
        }

        tv_send_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopupGiftWindow(tv_send_num);
            }
        });

        tv_selevt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_selevt_all.setSelected(!tv_selevt_all.isSelected());
                // The count stays 0 when deselecting all. When selecting all, it counts only
                // entries with a user id, which matches the entries added to mEntities above.
                int mTotalSelectCount = 0;
                if(tv_selevt_all.isSelected()){
                    tv_select_name.setText("全麦主播打赏");
                    for (VoiceRoomSeatEntity voiceRoomSeatEntity : mEntities) {
                        if (!TextUtils.isEmpty(voiceRoomSeatEntity.getUserId())){
                            voiceRoomSeatEntity.setSelect(true);
                            mTotalSelectCount++;
                        }
                    }
                } else{
                    tv_select_name.setText("选择打赏对象");
                    for (VoiceRoomSeatEntity voiceRoomSeatEntity : mEntities) {
                        if (!TextUtils.isEmpty(voiceRoomSeatEntity.getUserId())){
                            voiceRoomSeatEntity.setSelect(false);
                        }
                    }
                }
                tv_num.setText(String.valueOf(mTotalSelectCount));
            }
        });
        linear_select_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_select_person.setSelected(!linear_select_person.isSelected());
                // Passes the current select-all state so the picker can show the same selection.
                initPopupWindow(linear_select_person,tv_num,tv_selevt_all.isSelected(),tv_select_name,userId,userName);
            }
        });

        //默认礼物
        gift_tv.setSelected(true);
        red_tv.setSelected(false);
        tv_pack.setSelected(false);
        gift_rv.setVisibility(View.VISIBLE);
        red_rv.setVisibility(View.GONE);
        pack_rv.setVisibility(View.GONE);
        indicator_ll.setVisibility(View.VISIBLE);
        indicator_ll2.setVisibility(View.INVISIBLE);
        // The gold balance is fetched asynchronously into gold_tv. The affordability checks below
        // compare against mMyGoldNumber.
        getMyGold(gold_tv);
        //==========礼物===========
        List<List<GiftBean>> mlistBeanList = new ArrayList<>();
        if(mGiftBeans != null && mGiftBeans.size() >0){
            mlistBeanList.clear();
            // Splits the gift list into pages of 8 for the paged grid. With 19 gifts, i = 2 and i1
            // = 3, giving pages [0,8), [8,16) and [16,19). With fewer than 8 gifts, the whole list
            // becomes a single page. An empty or null list yields no pages.
            int i = mGiftBeans.size() /8;
            int i1 = mGiftBeans.size() %8;
            if(i > 0){
                for (int i2 = 1; i2 <= i; i2++) {
                    // subList returns a view backed by mGiftBeans, not a copy. A structural change
                    // to mGiftBeans after this point invalidates these pages.
                    List<GiftBean> list = mGiftBeans.subList((i2-1)*8,i2*8);
                    mlistBeanList.add(i2-1,list);
                }
                if(i1 != 0){
                    List<GiftBean> list = mGiftBeans.subList(i*8,mGiftBeans.size());
                    mlistBeanList.add(i,list);
                }
            }else{
                mlistBeanList.add(0,mGiftBeans);
            }
        }
        // Must run before the pack adapter is loaded below, because packListBeanList is read
        // there.
        mlistAddGif();
        List<ImageView> imageViews = new ArrayList<>();
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        gift_rv.setLayoutManager(viewPagerLayoutManager);
        GiftViewPagerRecyclerAdapter giftViewPagerRecyclerAdapter = new GiftViewPagerRecyclerAdapter(this);
        gift_rv.setAdapter(giftViewPagerRecyclerAdapter);
        if(mlistBeanList.size() >0){
            giftViewPagerRecyclerAdapter.loadData(mlistBeanList);
            // One indicator dot per page. The first dot starts white to match the initial page 0.
            for (int i = 0; i < mlistBeanList.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DevicesUtil.dp2px(getApplicationContext(),6), DevicesUtil.dp2px(getApplicationContext(),6));
                //设置边距
                layoutParams. leftMargin = 10;
                imageView.setLayoutParams(layoutParams);
                if(i == 0){
                    imageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                }else{
                    imageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                imageViews.add(imageView);
                indicator_ll.addView(imageView);
            }
        }
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // onPageSelected repaints every dot, so only the current page is white.
                if(imageViews.size() >0){
                    for (int i = 0; i < imageViews.size(); i++) {
                        if(i == position){
                            imageViews.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        }else{
                            imageViews.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });
        //=========背包======
        List<ImageView> imageViewpack = new ArrayList<>();
        ViewPagerLayoutManager viewPagerpack = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        pack_rv.setLayoutManager(viewPagerpack);
        packAdapter = new PackViewPagerRecyclerAdapter(this);
        pack_rv.setAdapter(packAdapter);
        // Pack pages come from the previous split. If the list was empty when the dialog opened,
        // no pack dots are created, even if getPackList fills data later.
        if(packListBeanList.size() >0){
            packAdapter.loadData(packListBeanList);
            for (int i = 0; i < packListBeanList.size(); i++) {
                ImageView imageView = new ImageView(getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DevicesUtil.dp2px(getApplicationContext(),6), DevicesUtil.dp2px(getApplicationContext(),6));
                //设置边距
                layoutParams. leftMargin = 10;
                imageView.setLayoutParams(layoutParams);
                if(i == 0){
                    imageView.setImageResource(R.drawable.shape_gift_indicator_white_back);
                }else{
                    imageView.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                imageViewpack.add(imageView);
                indicator_ll2.addView(imageView);
            }
        }
        viewPagerpack.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if(imageViewpack.size() >0){
                    for (int i = 0; i < imageViewpack.size(); i++) {
                        if(i == position){
                            imageViewpack.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        }else{
                            imageViewpack.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }
        });
        //=====金币======
        red_rv.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        GoldGridRecyclerAdapter goldGridRecyclerAdapter = new GoldGridRecyclerAdapter(this);
        red_rv.setAdapter(goldGridRecyclerAdapter);
        // The gold tab uses a fixed local list in a 3-column grid. It is not paged and has no
        // indicator.
        goldGridRecyclerAdapter.loadData(getLocalRedList());
        gift_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active does nothing, which avoids reloading. The
                // pack tab relies on this to avoid refetching repeatedly.
                if(gift_tv.isSelected()){
                    return;
                }
                gift_tv.setSelected(true);
                red_tv.setSelected(false);
                tv_pack.setSelected(false);
                pack_rv.setVisibility(View.GONE);
                gift_rv.setVisibility(View.VISIBLE);
                red_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.VISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });
        red_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(red_tv.isSelected()){
                    return;
                }
                red_tv.setSelected(true);
                gift_tv.setSelected(false);
                tv_pack.setSelected(false);
                pack_rv.setVisibility(View.GONE);
                red_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });

        tv_pack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tv_pack.isSelected()){
                    return;
                }
                gift_tv.setSelected(false);
                red_tv.setSelected(false);
                tv_pack.setSelected(true);
                pack_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                red_rv.setVisibility(View.GONE);
                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.VISIBLE);
                // The pack list is refetched every time the pack tab is entered.
                getPackList();
            }
        });

        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ChargeActivity.class);
                startActivity(intent);
                // The dialog is closed after starting the recharge screen. On return, the dialog
                // will have to be reopened to see the new balance.
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the gift and pack selection flags on dismiss. The shared bean lists are
                // reused the next time the dialog opens, so a stale selection would otherwise
                // carry over.
                if(mGiftBeans != null && mGiftBeans.size() > 0){
                    for (GiftBean mGiftBean : mGiftBeans) {
                        mGiftBean.isSelected = false;
                    }
                }
                if(mPackBeans != null && mPackBeans.size() > 0){
                    for (PackBean mGiftBean : mPackBeans) {
                        mGiftBean.isSelected = false;
                    }
                }
            }
        });
        reward_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(gift_tv.isSelected()){
                    GiftBean giftBean = giftViewPagerRecyclerAdapter.getSelectBean();
                    if(giftBean == null){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gift);
                        return;
                    }
                    // Checks the price of a single gift against the cached balance. The send count
                    // and the number of recipients are not taken into account here.
                    if(giftBean.t_gift_gold > mMyGoldNumber){
                        ToastUtil.showToast(getApplicationContext(),R.string.gold_not_enough);
                        return;
                    }
                    reWardGift(giftBean,tv_send_num,userId,userName,tv_selevt_all);
                }else if(red_tv.isSelected()){
                    GoldBean goldBean = goldGridRecyclerAdapter.getSelectedBean();
                    if(goldBean == null){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    if(goldBean.goldNumber > mMyGoldNumber){
                        ToastUtil.showToast(getApplicationContext(),R.string.gold_not_enough);
                        return;
                    }
                    reWardGold(goldBean.goldNumber,userId,userName);

                } else if(tv_pack.isSelected()){
                    PackBean giftBean = packAdapter.getSelectBean();
                    if(giftBean == null){
                        ToastUtil.showToast(getApplicationContext(), R.string.please_select_gift);
                        return;
                    }
                    // The send count is read from the text of tv_send_num, which is expected to be
                    // numeric. Text that is not numeric throws NumberFormatException.
                    int num = Integer.valueOf(tv_send_num.getText().toString());
                    // Pack gifts are limited by the quantity owned rather than by gold.
                    if(giftBean.getNum()< num){
                        ToastUtil.showToast(getApplicationContext(),"背包没有那么多");
                        return;
                    }
                    sendPackGift(giftBean,tv_send_num,userId,userName,tv_selevt_all);
                }
                // Reached only after a send. Every validation failure above returns early and
                // keeps the dialog open.
                mDialog.dismiss();
            }
        });
    }

    /**
     * Splits mPackBeans into pages of 8, the same way the gift list is split. packListBeanList is
     * cleared only when there are pack items. An empty pack list therefore leaves the previous
     * pages in place.
     */
    private void mlistAddGif() {
        if(mPackBeans != null && mPackBeans.size() > 0){
            packListBeanList.clear();
            int i = mPackBeans.size() /8;
            int i1 = mPackBeans.size() %8;
            if(i > 0){
                for (int i2 = 1; i2 <= i; i2++) {
                    List<PackBean> list = mPackBeans.subList((i2-1)*8,i2*8);
                    packListBeanList.add(i2-1,list);
                }
                if(i1 != 0){
                    List<PackBean> list = mPackBeans.subList(i*8,mPackBeans.size());
                    packListBeanList.add(i,list);
                }
            }else{
                packListBeanList.add(0,mPackBeans);
            }
        }
    }

}
