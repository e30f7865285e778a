/*
 * Shows a vertical, swipeable feed of short videos and moves one shared VideoView into whichever
 * page is selected. The intent's file id is fetched first by getFirstVideoInfo, and its url
 * becomes index 0 of mVideoList. That response then starts getVideoData, which appends pages of
 * list videos: their urls go to mVideoList, which feeds TiktokAdapter, and their beans go to
 * mMlist, one index behind the pager. On each selection startPlay finds the bound holder, and
 * initAdapterData fills the author overlay, counts a view, binds click handlers and plays. Every
 * handler acts on the static mActorId of the page on screen: like, follow, report, a signed
 * video-chat request, a paid contact-number reveal, and a bottom gift dialog built from lists
 * loaded once in init. Gift animations run on the page's cover image or on the fragment's SVGA
 * view, and mMHandler hides the cover after a delay.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.dueeeke.videoplayer.player.VideoView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.activity.ChargeActivity;
import com.cymevik.warmvideo.activity.ReportActivity;
import com.cymevik.warmvideo.activity.VipCenterActivity;
import com.cymevik.warmvideo.adapter.GiftViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.adapter.GoldGridRecyclerAdapter;
import com.cymevik.warmvideo.adapter.PackViewPagerRecyclerAdapter;
import com.cymevik.warmvideo.base.AppBaseFragment;
import com.cymevik.warmvideo.base.AppManager;
import com.cymevik.warmvideo.base.BaseListResponse;
import com.cymevik.warmvideo.base.BaseResponse;
import com.cymevik.warmvideo.bean.ActorPlayBean;
import com.cymevik.warmvideo.bean.BalanceBean;
import com.cymevik.warmvideo.bean.ChatUserInfo;
import com.cymevik.warmvideo.bean.GiftBean;
import com.cymevik.warmvideo.bean.GoldBean;
import com.cymevik.warmvideo.bean.LabelBean;
import com.cymevik.warmvideo.bean.PackBean;
import com.cymevik.warmvideo.bean.PageBean;
import com.cymevik.warmvideo.bean.VideoSignBean;
import com.cymevik.warmvideo.constant.ChatApi;
import com.cymevik.warmvideo.fragment.manage.UserModel;
import com.cymevik.warmvideo.helper.ChargeHelper;
import com.cymevik.warmvideo.helper.ImageLoadHelper;
import com.cymevik.warmvideo.helper.SharedPreferenceHelper;
import com.cymevik.warmvideo.layoutmanager.ViewPagerLayoutManager;
import com.cymevik.warmvideo.listener.OnViewPagerListener;
import com.cymevik.warmvideo.net.AjaxCallback;
import com.cymevik.warmvideo.newfunction.activity.NewUserInfo_Activity;
import com.cymevik.warmvideo.newfunction.activity.TRTCVideoCallActivity;
import com.cymevik.warmvideo.newfunction.adapter.TiktokAdapter;
import com.cymevik.warmvideo.newfunction.bean.VideoListBean;
import com.cymevik.warmvideo.newfunction.contorlle.TikTokController;
import com.cymevik.warmvideo.newfunction.render.TikTokRenderViewFactory;
import com.cymevik.warmvideo.newfunction.unit.cache.PreloadManager;
import com.cymevik.warmvideo.newfunction.unit.cache.ProxyVideoCacheManager;
import com.cymevik.warmvideo.util.DevicesUtil;
import com.cymevik.warmvideo.util.LogUtil;
import com.cymevik.warmvideo.util.ParamUtil;
import com.cymevik.warmvideo.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Needs a host activity as mContext, because the code calls getIntent, finish, isFinishing,
 * getUserId_2 and the loading-dialog methods on it. It reads the intent extras from_where,
 * actor_id, file_id and cover_url. Everything runs on callbacks, so no method here returns data;
 * results land in fields and in the views of the holder that was passed in.
 */
public class VideoListFragment extends AppBaseFragment {

    /**
     * The RecyclerView that ViewPager2 keeps as its first child. initViewPager assigns it, and
     * startPlay scans its attached children to find the holder for a position.
     */
    private RecyclerView mViewPagerImpl;

    /**
     * The one player shared by all pages. Each play releases it and re-parents it into the new
     * page's container, and onDestroy releases it for good.
     */
    private VideoView mVideoView;

    /**
     * Attached to mVideoView once in initVideoView. Every playVideoWithUrl call then adds the
     * current page's video_view as a control component.
     */
    private TikTokController mController;

    /**
     * The position that is playing now, which starts at 0. Because of that start value,
     * onPageSelected ignores the first selection of page 0, and the first video is started from
     * getVideoData instead. It also anchors preloading and the author lookup in onResume.
     */
    private int mCurPos;

    private PreloadManager mPreloadManager;

    private String mVideoUrl;

    /**
     * Url list given to TiktokAdapter itself, so items appended later show up after a notify call.
     * Index 0 holds the opened video, and index i > 0 pairs with mMlist index i - 1.
     */
    private LinkedList<String> mVideoList = new LinkedList<>();

    @BindView(R.id.vp2)
    ViewPager2 mViewPager;

    private TiktokAdapter mTiktokAdapter;

    /**
     * Sent to the server as queryType: 1 when from_where is 5, otherwise 0. It is recomputed for
     * every page from the current mFromWhere.
     */
    private int mQueryType;

    /**
     * The last successful author response for position 0. The contact-number handlers read it. It
     * stays null until getActorInfo succeeds, so tapping mWeChatFl does nothing before then.
     */
    private ActorPlayBean mActorPlayBean;

    private boolean mToReport = false;

    /**
     * Cover url taken from the intent extra for from_where 2, 4 or 5, or from the author response
     * when from_where is 3.
     */
    private String mCoverUrl = "";

    /**
     * Fragment-level view that plays .svga gift animations, on top of whichever page is current.
     */
    @BindView(R.id.svga_iv)
    SVGAImageView mSvga_iv;

    /**
     * Gift catalogue used by the reward dialog. A non-empty response replaces the whole reference;
     * an empty or failed response keeps the earlier list.
     */
    private List<GiftBean> mGiftBeans = new ArrayList<>();

    /**
     * Pack items used by the reward dialog. They are cleared and refilled in place, and reloaded
     * after each successful pack gift.
     */
    private List<PackBean> mPackBeans = new ArrayList<>();

    /**
     * Author id of the page on screen. Every action reads it at click time rather than at bind
     * time. It is static, so any class can overwrite it, and onResume hands it on again.
     */
    public static int mActorId;

    /**
     * Beans of the list videos in arrival order. Pager position p (p > 0) reads mMlist.get(p - 1);
     * position 0 has no bean.
     */
    private LinkedList<VideoListBean> mMlist = new LinkedList<>();

    /**
     * Last list page requested. It starts at 1 for the first request and grows by one on each
     * forward arrival at a multiple of 7.
     */
    private int mPage = 1;

    private ArrayList<Integer> mPageList = new ArrayList<>();

    /**
     * Holds exactly one callee when requestChat hands it to
     * TRTCVideoCallActivity.startCallSomeone.
     */
    private List<UserModel> mContactList = new ArrayList<>();

    /**
     * Balance shown in the reward dialog and checked before a gift or red envelope is sent. It is
     * 0 until the first getMyGold response, so any priced reward is refused until the balance has
     * arrived.
     */
    private int mMyGoldNumber;


    /**
     * Removes duplicates in place by copying the list through a HashSet, then returns the same
     * list instance. Order is not kept but follows the set's iteration, e.g. [3, 1, 3] becomes [1,
     * 3].
     */
    public static ArrayList<Integer> removeDuplicate_2(ArrayList<Integer> list) {
        // Building the set from the list is what drops the duplicate values.
        HashSet<Integer> hashSet = new HashSet<Integer>(list);
        // The list is cleared only after the set holds its values, so nothing is lost before the
        // refill.
        list.clear();
        list.addAll(hashSet);
        return list;
    }

    /**
     * Recreated in startPlay for every played page and tied to that page's cover image by a weak
     * reference. Message 1 hides the cover. The gift flows post message 1 with a delay so an
     * animation shown on the cover disappears once it has played.
     */
    private static Handler mMHandler;

    /**
     * For the system's restore of the fragment. The ViewPager stays null: the scroll listener that
     * initOtherUserInfo sets is replaced in the same bind by initOnClikListener's.
     */
    public VideoListFragment() {
        this(null);
    }

    /**
     * mViewVideoPlay is the outer ViewPager, which the small avatar's listener from
     * initOtherUserInfo scrolls one page left.
     */
    public VideoListFragment(ViewPager mViewVideoPlay) {
        this.mViewVideoPlay = mViewVideoPlay;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_list;
    }

    /**
     * Final, so it is set only by the constructors; the no-argument constructor passes null.
     */
    private final ViewPager mViewVideoPlay;
    /**
     * Intent file_id of the video at position 0. It is sent as albumId when positive, and it is
     * the file counted for position 0 by addSeeTime.
     */
    private int mFileId;
    private int mFirstActorId;
    /**
     * Avatar url of a list-page author. Only initOtherUserInfo sets it, and requestChat sends it
     * as the callee avatar, so on position 0 it keeps whatever value was last set, or null.
     */
    private String mHandImg;
    /**
     * Nickname of a list-page author. Like mHandImg, only initOtherUserInfo sets it, and
     * requestChat uses it as the callee name.
     */
    private String mNick;
    /**
     * Decides overlay visibility and query type. init overwrites it from the intent (default 3),
     * and onPageSelected sets the intent value again for page 0 and 99 for every other page.
     */
    private int mFromWhere = 2;

    /**
     * Reads the intent, builds the player and pager, then starts the network chain
     * getFirstVideoInfo, getVideoData, startPlay(0). The views are built first because the
     * responses of that chain touch the pager and the player. The gift and pack lists are loaded
     * in parallel for the reward dialog.
     */
    @Override
    protected void init() {
        // Defaults to 3 when the extra is absent, which is the value that makes getActorInfo take
        // the cover from the response.
        mFromWhere = mContext.getIntent().getIntExtra("from_where", 3);
        // mActorId is static and is overwritten on every page change; mFirstActorId keeps the author
        // of the video that launched the screen, which position 0 uses again.
        mActorId = mFirstActorId = mContext.getIntent().getIntExtra("actor_id", 0);
        // A missing extra gives 0, which is sent as an empty albumId and skips the view count for
        // position 0.
        mFileId = mContext.getIntent().getIntExtra("file_id", 0);

        // Emptied so that index 0 is always the first video's url, added by getFirstVideoInfo
        // before any list page.
        mVideoList.clear();

        initVideoView();

        initViewPager();

        mQueryType = 0;
        if (mFromWhere == 5) {
            mQueryType = 1;
        }
        // Only this call puts anything into the feed. If its response fails or has no url, the
        // pager stays empty.
        getFirstVideoInfo(mFileId, mQueryType);

        // The manager gives the play url for each source and is paused and resumed around
        // scrolling.
        mPreloadManager = PreloadManager.getInstance(mContext);

        // Fetched once here. A dialog opened before either response arrives shows no gift or pack
        // pages.
        getGiftList();
        getPackList();

    }

    private void initVideoView() {
        mVideoView = new VideoView(mContext);
        // Looping makes each page's video restart when it ends instead of stopping on the last
        // frame.
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        //创建TikTokController
        mController = new TikTokController(mContext);

        //将TikTokController设置给mVideoView
        mVideoView.setVideoController(mController);
    }

    /**
     * Wires the ViewPager2 to the url list and installs the callback that tracks scroll direction,
     * loads more pages and starts playback. It must run before any response, because getVideoData
     * notifies mTiktokAdapter and posts to mViewPager.
     */
    private void initViewPager() {
        // Keeps up to four pages on each side bound, so the holder for a newly selected position
        // is usually among the attached children that startPlay scans.
        mViewPager.setOffscreenPageLimit(4);
        mTiktokAdapter = new TiktokAdapter(mVideoList);
        mViewPager.setAdapter(mTiktokAdapter);

        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The callback's two fields persist across gestures: mCurItem is the page where the
        // current drag began and mIsReverseScroll records whether the user is going back.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            private boolean mIsReverseScroll;
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While the reported leftmost page is still the drag's start page, the direction
                // is left as it was. Dragging from 5 toward 4 reports 4 at once, so reverse
                // becomes true; dragging toward 6 only reports 6 as it lands, so reverse becomes
                // false.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Selecting the page already playing does nothing, which also swallows the first
                // selection of page 0 while mCurPos is still 0.
                if (position == mCurPos) {
                    return;
                }
                // Page 0 uses the intent's from_where again so its original overlay rules apply.
                // Any other page gets 99, which reaches the all-visible branch of initAdapterData
                // and query type 0.
                if (position == 0) {
                    mFromWhere = mContext.getIntent().getIntExtra("from_where", 3);
                }else {
                    mFromWhere = 99;
                }
                // Loads the next page when moving forward onto positions 7, 14, 21 and so on. For
                // example, arriving at 7 moves mPage from 1 to 2 and requests page 2. Reverse
                // arrivals never request.
                if (!mIsReverseScroll && (position % 7) == 0 && position > 0) {
                    mPage += 1;
                    getVideoData(mPage);
                }
                // Posted to the pager's queue so startPlay scans the children after the selection
                // has been laid out, when the new position's holder is attached.
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Records the page where the drag starts; onPageScrolled compares against it
                    // to find the direction.
                    mCurItem = mViewPager.getCurrentItem();
                }
                // mCurPos is still the old page during a scroll, so preloading is paused and
                // resumed around the page being left, in the direction of travel.
                if (state == 0) {
                    //SCROLL_STATE_IDLE
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    //SCROLL_STATE_DRAGGING、SCROLL_STATE_SETTLING
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });

        // ViewPager2 keeps its items in an internal RecyclerView as its first child. The cast
        // exposes that view so startPlay can walk the bound item views.
        mViewPagerImpl = ((RecyclerView) mViewPager.getChildAt(0));

    }

    /**
     * Finds the attached item whose holder, stored as the view tag, reports this position. It then
     * points mMHandler at that page's cover, fills and plays the page, and records mCurPos. If no
     * attached child matches, nothing plays and mCurPos keeps its old value.
     */
    private void startPlay(int position) {
        int childCount = mViewPagerImpl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {

                // A new handler per played page, so a later message 1 hides only the cover of the
                // page now playing. The weak reference keeps the handler from holding that image
                // view alive.
                mMHandler = new Handler(){
                    WeakReference<ImageView> mImg = new WeakReference<>(viewHolder.mCoverIv);
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what ==1) {
                            mImg.get().setVisibility(View.GONE);
                        }
                    }
                };

                // Position 0 has no bean because its data comes from getActorInfo. Position p
                // reads mMlist.get(p - 1), e.g. position 3 uses the third list bean.
                if (position == 0) {
                    initAdapterData(viewHolder, position, null);
                }else {
                    initAdapterData(viewHolder, position, mMlist.get(position-1));
                }
                // Set after initAdapterData, so the guard in onPageSelected and the lookup in
                // onResume refer to the page actually played.
                mCurPos = position;
                break;
            }
        }
    }

    /**
     * Prepares one page for playback, in this order: the long-press copy on the contact text,
     * overlay visibility, author data, the view count, the like and pause taps, the click
     * handlers, and finally the player. Playing last means the overlay is already filled when the
     * video starts. videoListBean must be non-null for every position except 0.
     */
    private void initAdapterData(TiktokAdapter.ViewHolder viewHolder, int position, VideoListBean videoListBean) {
        initWeChartView(viewHolder);
        // from_where 2, 4 or 5 come with a cover image in the intent, shown over the page.
        // Controls are then hidden when from_where is 2 or the author is the signed-in user.
        if (mFromWhere == 2 || mFromWhere == 4 || mFromWhere == 5) {
            mCoverUrl = mContext.getIntent().getStringExtra("cover_url");
            if (!TextUtils.isEmpty(mCoverUrl)) {
                viewHolder.mCoverIv.setVisibility(View.VISIBLE);
                ImageLoadHelper.glideShowImageWithUrl(getActivity().getApplicationContext(), mCoverUrl, viewHolder.mCoverIv);
            }

            int authorId = position == 0 ? mFirstActorId : videoListBean.getT_user_id();
            // The author id is compared as text with the user id, e.g. author 1001 and user id
            // "1001" hide the report button and both side panels.
            if (mFromWhere == 2 || String.valueOf(authorId).equals(mContext.getUserId_2())) {
                viewHolder.mComplainIv.setVisibility(View.GONE);
                viewHolder.mRightLl.setVisibility(View.GONE);
                viewHolder.mLeftRl.setVisibility(View.GONE);
            } else {
                viewHolder.mComplainIv.setVisibility(View.VISIBLE);
                viewHolder.mRightLl.setVisibility(View.VISIBLE);
                viewHolder.mLeftRl.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.mComplainIv.setVisibility(View.VISIBLE);
            viewHolder.mRightLl.setVisibility(View.VISIBLE);
            viewHolder.mLeftRl.setVisibility(View.VISIBLE);
        }
        // Recomputed per page: pages after the first carry from_where 99, so they always query
        // with 0.
        mQueryType = 0;
        if (mFromWhere == 5) {
            mQueryType = 1;
        }

        // Position 0 asks the server for its author data with mFileId, and mActorId is set first
        // because the request sends it. Later pages already have their bean, so the overlay is
        // filled at once.
        if (position == 0) {
            mActorId = mFirstActorId;
            getActorInfo(viewHolder, mFileId, mQueryType);
        }else {
            initOtherUserInfo(viewHolder, videoListBean);
            mActorId = videoListBean.getT_user_id();
        }

        // Each page counts its own video: position 0 the opened file, later pages their bean's id.
        int fileId = position == 0 ? mFileId : videoListBean.getT_id();
        // A file id of 0 means no file is known for this page, so no view is counted.
        if (fileId > 0) {
            addSeeTime(fileId);
        }

        // A tap on likeLayout toggles play and pause of the shared player, wherever it currently
        // sits.
        viewHolder.likeLayout.setOnPauseListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
            }
        });

        // This gesture only adds a like and never cancels one; cancelling goes through mLoveTv's
        // own click.
        viewHolder.likeLayout.setonLikeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!viewHolder.mLoveTv.isSelected()) {
                    addLike(viewHolder);
                }
            }
        });

        // These nine views get their click actions by id in initOnClikListener. Each play binds
        // fresh listeners, replacing the ones from an earlier bind of the same holder.
        ArrayList<View> viewArrayList = new ArrayList<>();
        viewArrayList.clear();
        viewArrayList.add(viewHolder.mComplainIv);
        viewArrayList.add(viewHolder.mVideoChatTv);
        viewArrayList.add(viewHolder.mInfoLl);
        viewArrayList.add(viewHolder.mWeChatFl);
        viewArrayList.add(viewHolder.mBackIv);
        viewArrayList.add(viewHolder.mSmallHeadIv);
        viewArrayList.add(viewHolder.mFocusFl);
        viewArrayList.add(viewHolder.mLoveTv);
        viewArrayList.add(viewHolder.mGiftIv);

        for (View view : viewArrayList) {
            initOnClikListener(viewHolder, view);
        }

        // Playback starts only after the overlay and listeners are in place.
        playVideoWithUrl(viewHolder, position);

    }

    /**
     * Fills a list page's overlay straight from its bean, with no request: avatar, name, title,
     * likes, view count, price and follow button. Online status and the contact-number views are
     * not touched here, so they keep their current state. It also stores mHandImg, mNick and
     * mActorId for requestChat and the click actions.
     */
    private void initOtherUserInfo(TiktokAdapter.ViewHolder viewHolder, VideoListBean bean) {
        mHandImg = bean.getT_handImg();
        if (!TextUtils.isEmpty(mHandImg)) {
            // The avatar is loaded as a 42dp square circle crop; an empty url leaves the old image
            // in place.
            int width = DevicesUtil.dp2px(mContext, 42);
            int height = DevicesUtil.dp2px(mContext, 42);
            ImageLoadHelper.glideShowCircleImageWithUrl(mContext, mHandImg, viewHolder.mSmallHeadIv, width, height);
            viewHolder.mSmallHeadIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mViewVideoPlay.arrowScroll(View.FOCUS_LEFT);
                }
            });
        }
        mActorId = bean.getT_user_id();

        mNick = bean.getT_nickName();
        if (!TextUtils.isEmpty(mNick)) {
            viewHolder.mNameTv.setText(mNick);
        }
        String title = bean.getT_title();
        if (!TextUtils.isEmpty(title)) {
            viewHolder.mTitleTv.setText(title);
        }

        // The like count is written as plain digits, which addLike and cancelLike later parse back
        // to adjust it.
        int laudtotal = bean.getLaudtotal();
        viewHolder.mLoveTv.setText(String.valueOf(laudtotal));

        // The selected state of mLoveTv is the page's like flag: any nonzero isLaud marks it
        // liked.
        if (bean.getIsLaud() == 0) {
            viewHolder.mLoveTv.setSelected(false);
        } else {
            viewHolder.mLoveTv.setSelected(true);
        }

        viewHolder.mSeeTv.setText(String.valueOf(bean.getT_see_count()));

        // The price is a double here, so 10 shows as "10.0" followed by the price text, while
        // getActorInfo's int shows "10".
        double videoGold = bean.getVideoGold();

        // A zero price leaves mGoldPriceTv with whatever text it already had.
        if (videoGold > 0) {
            String str = videoGold +getResources().getString(R.string.price);
            viewHolder.mGoldPriceTv.setText(str);
        }

        // INVISIBLE rather than GONE keeps the follow button's space in the layout once the user
        // already follows.
        if (bean.getIsFollow() == 0) {
            viewHolder.mFocusFl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mFocusFl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requests one page of list videos for the user. On success it appends each bean's url and the
     * bean itself together, which keeps mVideoList one entry ahead of mMlist. A failed status or a
     * null page changes nothing.
     */
    private void getVideoData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("page", ""+page);

        OkHttpUtils.post()
                .url(ChatApi.GET_USERRANDVIDDEO)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<PageBean<VideoListBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<PageBean<VideoListBean>> response, int id) {
                        // A response that arrives while the host is finishing is dropped before
                        // any view is touched.
                        if (mContext.isFinishing()) {
                            return;
                        }

                        if (response != null) {
                            if (response.m_istatus == 1) {
                                PageBean<VideoListBean> pageBean = response.m_object;
                                if (pageBean != null) {
                                    // The size before the append is where the new rows begin.
                                    int size = mVideoList.size();

                                    for (int i = 0; i < pageBean.data.size(); i++) {
                                        mVideoList.add(pageBean.data.get(i).getT_addres_url());
                                        mMlist.add(pageBean.data.get(i));
                                    }
                                    // The range starts at the old size; e.g. 1 url before and 10
                                    // appended gives start 1 and count 11.
                                    mTiktokAdapter.notifyItemRangeChanged(size, mVideoList.size());


                                    // Posted after every successful page. startPlay(0) acts only
                                    // when position 0's holder is attached, and this is how the
                                    // first video starts, since onPageSelected ignores the initial
                                    // page 0.
                                    mViewPager.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startPlay(0);
                                        }
                                    });

                                }
                            }
                        }

                    }

                });

    }


    /**
     * Binds one click action per known view id, reading mActorId and the holder at click time.
     * Views with any other id get no listener.
     */
    private void initOnClikListener(TiktokAdapter.ViewHolder viewHolder, View view) {
        switch (view.getId()) {
            case R.id.complain_iv:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showComplainPopup(viewHolder);
                    }
                });
                break;
            case R.id.video_chat_tv:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSign();
                    }
                });
                break;
            // Both the info block and the avatar open the profile of the author on screen at the
            // moment of the tap.
            case R.id.info_ll:
            case R.id.small_head_iv:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NewUserInfo_Activity.class);
                        intent.putExtra("actor_id", mActorId);
                        startActivity(intent);
                    }
                });
                break;
            // Does something only after position 0's author data has arrived and the number has
            // not been revealed yet (isSee 0).
            case R.id.we_chat_fl:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mActorPlayBean != null) {
                            if (mActorPlayBean.isSee == 0) {
                                showSeeWeChatRemindDialog(viewHolder);
                            }
                        }
                    }
                });
                break;
            case R.id.back_iv:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.finish();
                    }
                });
                break;
            // Follow, like and gift all require a positive author id, which excludes the 0 left
            // when no author is known.
            case R.id.focus_fl:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mActorId > 0) {
                            saveFollow(viewHolder, mActorId);
                        }
                    }
                });
                break;
            // The selected state decides the direction: a liked page cancels, an unliked page
            // adds.
            case R.id.love_tv:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mActorId > 0) {
                            if (!viewHolder.mLoveTv.isSelected()) {
                                addLike(viewHolder);
                            } else {
                                cancelLike(viewHolder);
                            }
                        }
                    }
                });
                break;
            case R.id.gift_iv:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mActorId > 0) {
                            showRewardDialog(viewHolder);
                        }
                    }
                });
                break;
            default:
                break;

        }
    }


    /**
     * Moves the single player into this page. It releases the player, detaches it from the old
     * container, sets this position's play url, adds the page's control view, inserts the player
     * at index 0 of the page container, takes focus and starts. The position must be below
     * mVideoList.size().
     */
    private void playVideoWithUrl(TiktokAdapter.ViewHolder viewHolder, int position) {
        if (mVideoView != null) {
            //释放播放器，并将mVideoView从原父布局中移除，否则添加到新容器时会抛出"The specified child already has a parent"异常
            mVideoView.release();

            // Without detaching, adding the same view to a second container throws because a view
            // can have only one parent.
            removeViewFormParent(mVideoView);

            String videoUrl = mVideoList.get(position);
            // The preload manager maps the source url to the url actually played.
            String playUrl = mPreloadManager.getPlayUrl(videoUrl);

            mVideoView.setUrl(playUrl);

            mController.addControlComponent(viewHolder.video_view, true);


            // Index 0 is drawn first, so the video sits behind the page's cover and overlay
            // children.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            //获取焦点，可以监听物理返回键和音量键
            mVideoView.setFocusable(true);
            // Requesting focus both ways lets the player take key events in touch mode as well as
            // in key navigation.
            mVideoView.requestFocus();
            mVideoView.setFocusableInTouchMode(true);
            mVideoView.requestFocusFromTouch();
            //开始播放
            mVideoView.start();
        }

    }

    /**
     * Detaches a view only when its parent is a FrameLayout. A view under any other parent type
     * stays attached, and null is ignored.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }

        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Other screens overwrite the static mActorId: the current page's author is handed on again.
        mActorId = mCurPos == 0 ? mFirstActorId : mMlist.get(mCurPos - 1).getT_user_id();
        // Resumes the shared player on whatever page it was last placed in.
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    /**
     * Releases the player, cancels all pending preloads and clears the proxy video cache, so none
     * of them outlive the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }

        // mPreloadManager is set in init, which runs before the fragment can be destroyed.
        mPreloadManager.removeAllPreloadTask();

        ProxyVideoCacheManager.clearAllCache(mContext);
    }

    /**
     * Loads the author and video data for position 0 into the given holder and keeps the result in
     * mActorPlayBean. It sends the viewer id, mActorId, the album id (empty when not positive) and
     * the query type. On success it fills the avatar, name, title, likes, views, price, follow
     * button, online status and contact-number views; a failed or empty response leaves the
     * overlay as it was.
     */
    private void getActorInfo(TiktokAdapter.ViewHolder viewHolder, int albumId, int queryType) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));
        String albumIdStr = albumId > 0 ? String.valueOf(albumId) : "";
        params.put("albumId", albumIdStr);
        params.put("queryType", String.valueOf(queryType));

        OkHttpUtils.post()
                .url("https://app-server.example/app/getAnchorPlayPage.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<ActorPlayBean<LabelBean>>>() {

                    @Override
                    public void onResponse(BaseResponse<ActorPlayBean<LabelBean>> response, int id) {
                        // Drops the response when the host is finishing, so no views of a closing
                        // screen are written.
                        if (mContext.isFinishing()) {
                            return;
                        }
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                ActorPlayBean<LabelBean> actorPlayBean = response.m_object;
                                if (actorPlayBean != null) {
                                    // Stored before any view is filled, so the contact-number
                                    // handlers see the newest data even if a later step returns
                                    // early.
                                    mActorPlayBean = actorPlayBean;
                                    String t_handImg = actorPlayBean.t_handImg;

                                    if (!TextUtils.isEmpty(t_handImg)) {
                                        int width = DevicesUtil.dp2px(mContext, 42);
                                        int height = DevicesUtil.dp2px(mContext, 42);
                                        ImageLoadHelper.glideShowCircleImageWithUrl(mContext, t_handImg, viewHolder.mSmallHeadIv, width, height);
                                    }
                                    String t_nickName = actorPlayBean.t_nickName;
                                    if (!TextUtils.isEmpty(t_nickName)) {
                                        viewHolder.mNameTv.setText(t_nickName);
                                    }
                                    String title = actorPlayBean.t_title;
                                    if (!TextUtils.isEmpty(title)) {
                                        viewHolder.mTitleTv.setText(title);
                                    }

                                    int laudtotal = actorPlayBean.laudtotal;
                                    viewHolder.mLoveTv.setText(String.valueOf(laudtotal));

                                    if (actorPlayBean.isLaud == 0) {
                                        viewHolder.mLoveTv.setSelected(false);
                                    } else {
                                        viewHolder.mLoveTv.setSelected(true);
                                    }

                                    viewHolder.mSeeTv.setText(String.valueOf(actorPlayBean.t_see_count));

                                    // Here the price is an int, e.g. 10 shows as "10" followed by
                                    // the price text.
                                    int videoGold = actorPlayBean.videoGold;

                                    if (videoGold > 0) {
                                        String str = videoGold +getResources().getString(R.string.price);
                                        viewHolder.mGoldPriceTv.setText(str);
                                    }
                                    if (actorPlayBean.isFollow == 0) {
                                        viewHolder.mFocusFl.setVisibility(View.VISIBLE);
                                    } else {
                                        viewHolder.mFocusFl.setVisibility(View.INVISIBLE);
                                    }

                                    // Exactly one of the three status views is shown for 0, 1 or
                                    // 2, and all three are hidden for any other value.
                                    int t_onLine = actorPlayBean.t_onLine;
                                    if (t_onLine == 0) {
                                        viewHolder.mStatusFreeTv.setVisibility(View.VISIBLE);
                                        viewHolder.mStatusBusyTv.setVisibility(View.GONE);
                                        viewHolder.mStatusOfflineTv.setVisibility(View.GONE);
                                    } else if (t_onLine == 1) {
                                        viewHolder.mStatusBusyTv.setVisibility(View.VISIBLE);
                                        viewHolder.mStatusFreeTv.setVisibility(View.GONE);
                                        viewHolder.mStatusOfflineTv.setVisibility(View.GONE);
                                    } else if (t_onLine == 2) {
                                        viewHolder.mStatusOfflineTv.setVisibility(View.VISIBLE);
                                        viewHolder.mStatusBusyTv.setVisibility(View.GONE);
                                        viewHolder.mStatusFreeTv.setVisibility(View.GONE);
                                    } else {
                                        viewHolder.mStatusFreeTv.setVisibility(View.GONE);
                                        viewHolder.mStatusBusyTv.setVisibility(View.GONE);
                                        viewHolder.mStatusOfflineTv.setVisibility(View.GONE);
                                    }

                                    // With a number and isSee 1, the number is shown and the
                                    // reveal button hidden. With a number and any other isSee, the
                                    // reveal button is shown. With no number, both views are
                                    // hidden.
                                    int isSee = actorPlayBean.isSee;
                                    String t_weixin = actorPlayBean.t_weixin;
                                    if (!TextUtils.isEmpty(t_weixin)) {
                                        if (isSee == 1) {
                                            String text = getResources().getString(R.string.we_chat_number_des) + t_weixin;
                                            viewHolder.mWeChatTv.setText(text);
                                            viewHolder.mWeChatTv.setVisibility(View.VISIBLE);
                                            viewHolder.mWeChatFl.setVisibility(View.GONE);
                                        } else {
                                            viewHolder.mWeChatTv.setVisibility(View.GONE);
                                            viewHolder.mWeChatFl.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        viewHolder.mWeChatTv.setVisibility(View.GONE);
                                        viewHolder.mWeChatFl.setVisibility(View.GONE);
                                    }
                                    // Only the from_where 3 case takes the cover from the server,
                                    // and only a non-empty url is passed on.
                                    if (mFromWhere == 3) {
                                        mCoverUrl = actorPlayBean.t_video_img;
                                        String albumUrl = actorPlayBean.t_addres_url;
                                        if (!TextUtils.isEmpty(mCoverUrl)) {
                                            loadCoverImage(mCoverUrl);
                                        }
                                    }
                                }
                            }
                        }

                    }

                });

    }

    /**
     * Same request as getActorInfo, used to get the first video's url (and its author, when the intent
     * named none). If the url is empty, no list page is requested at all, so the pager stays empty.
     */
    private void getFirstVideoInfo(int albumId, int queryType) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));
        String albumIdStr = albumId > 0 ? String.valueOf(albumId) : "";
        params.put("albumId", albumIdStr);
        params.put("queryType", String.valueOf(queryType));

        OkHttpUtils.post()
                .url("https://app-server.example/app/getAnchorPlayPage.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<ActorPlayBean<LabelBean>>>() {

                    @Override
                    public void onResponse(BaseResponse<ActorPlayBean<LabelBean>> response, int id) {
                        if (mContext.isFinishing()) {
                            return;
                        }
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                ActorPlayBean<LabelBean> actorPlayBean = response.m_object;
                                if (actorPlayBean != null) {
                                    String albumUrl = actorPlayBean.t_addres_url;
                                    // Both fields are set, so the author from the response is used
                                    // again whenever page 0 is replayed.
                                    if (mActorId == 0) {
                                        mActorId = mFirstActorId = actorPlayBean.t_user_id;
                                    }
                                    if (!TextUtils.isEmpty(albumUrl)) {
                                        // Added before any list page arrives, so list urls begin
                                        // at index 1, matching mMlist's offset of one.
                                        mVideoList.add(albumUrl);
                                        // mPage is still 1 here, so this requests the first list
                                        // page.
                                        getVideoData(mPage);
                                    }
                                }
                            }
                        }

                    }

                });

    }


    /**
     * Counts one view of the given file for the user. The response is ignored, so a failed count
     * is not retried.
     */
    private void addSeeTime(int fileId) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("fileId", String.valueOf(fileId));

        OkHttpUtils.post()
                .url("https://app-server.example/app/addQueryDynamicCount.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {

                    }

                });
    }

    private void loadCoverImage(String coverUrl) {
        if (mContext!= null && !TextUtils.isEmpty(coverUrl)) {

        }
    }

    //----------------------------------------------------------------------------------------------
    private void initWeChartView(TiktokAdapter.ViewHolder viewHolder) {
        viewHolder.mWeChatTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //保存微信号到剪贴板
                if (mActorPlayBean != null) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", mActorPlayBean.t_weixin);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showToast(getActivity().getApplicationContext(), R.string.copy_success);
                    }
                }
                // Returning false leaves the long press unconsumed, so the view's other handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Adds a like from the viewer to the current author. On success it marks mLoveTv selected and
     * raises the shown count by one, e.g. "12" becomes "13". It relies on mLoveTv holding the
     * integer written by the overlay fill.
     */
    private void addLike(TiktokAdapter.ViewHolder viewHolder) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverLaudUserId", String.valueOf(mActorId));

        OkHttpUtils.post()
                .url("https://app-server.example/app/addLaud.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                viewHolder.mLoveTv.setSelected(true);
                                int likeNumber = Integer.parseInt(viewHolder.mLoveTv.getText().toString().trim());
                                likeNumber = likeNumber + 1;
                                viewHolder.mLoveTv.setText(String.valueOf(likeNumber));
                            }
                        }
                    }
                });

    }
    /**
     * Cancels the viewer's like of the current author. On success it clears the selection and
     * lowers the shown count by one, e.g. "13" becomes "12".
     */
    private void cancelLike(TiktokAdapter.ViewHolder viewHolder) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverUserId", String.valueOf(mActorId));

        OkHttpUtils.post()
                .url("https://app-server.example/app/cancelLaud.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                viewHolder.mLoveTv.setSelected(false);
                                int likeNumber = Integer.parseInt(viewHolder.mLoveTv.getText().toString().trim());
                                likeNumber = likeNumber - 1;
                                viewHolder.mLoveTv.setText(String.valueOf(likeNumber));
                            }
                        }
                    }
                });

    }

    /**
     * 获取sign
     */
    private void getSign() {
        // The loading dialog opens in onBefore and closes in onResponse or onError. If onlineState
        // is 1 the user is asked first through showGoldJustEnoughDialog; any other state requests
        // the chat right away with the returned room id. A non-1 status only closes the dialog.
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("anthorId", String.valueOf(mActorId));

        OkHttpUtils.post()
                .url("https://app-server.example/app/getVideoChatAutograph.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<VideoSignBean>>() {

                    @Override
                    public void onResponse(BaseResponse<VideoSignBean> response, int id) {
                        mContext.dismissLoadingDialog();
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                VideoSignBean videoSignBean = response.m_object;
                                if (videoSignBean != null) {
                                    int roomId = videoSignBean.roomId;
                                    int onlineState = videoSignBean.onlineState;

                                    if (onlineState == 1) {
                                        showGoldJustEnoughDialog(roomId);
                                    } else {
                                        requestChat(roomId);
                                    }
                                } else {
                                    // A success status without an object is shown as a system
                                    // error.
                                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                                }
                            }
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        mContext.dismissLoadingDialog();
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                    }

                });
    }

    /**
     * Full-width, centred dialog that neither a back press nor an outside tap can close, so the
     * user must pick close, continue or charge. It is shown only while the host is not finishing.
     */
    private void showGoldJustEnoughDialog(int roomId) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_one_minute_layout, null);
        setGoldDialogView(contentView, dialog, roomId);
        //将布局设置给Dialog
        dialog.setContentView(contentView);
        //获取当前Activity所在的窗体
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            //设置Dialog的宽度
            dialogWindow.getAttributes().width = outSize.x;
            //设置Dialog显示位置
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 金币不足对话框
     *
     * @param contentView
     */
    private void setGoldDialogView(View contentView, final Dialog mDialog, int mRoomId) {
        ImageView close_iv = (ImageView) contentView.findViewById(R.id.close_iv);
        TextView yes_tv = (TextView) contentView.findViewById(R.id.yes_tv);
        TextView charge_tv = (TextView) contentView.findViewById(R.id.charge_tv);

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanRoom();
                mDialog.dismiss();
            }
        });

        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestChat(mRoomId);

                mDialog.dismiss();
            }
        });

        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanRoom();
                Intent intent = new Intent(mContext.getApplicationContext(), ChargeActivity.class);
                startActivity(intent);

                mDialog.dismiss();
            }
        });

    }

    /**
     * 清空房间
     */
    private void cleanRoom() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post()
                .url("https://app-server.example/app/userHangupLink.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                LogUtil.i("清空房间成功");
                            }
                        }
                    }
                });
    }

    /**
     * 发起聊天
     *
     * @param roomId
     */
    private void requestChat(int roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverLinkUserId", String.valueOf(mActorId));
        params.put("roomId", String.valueOf(roomId));

        OkHttpUtils.post()
                .url("https://app-server.example/app/launchVideoChat.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                // Cleared first so the list always holds just this callee.
                                mContactList.clear();
                                UserModel model = new UserModel();
                                model.userId = String.valueOf(mActorId);
                                model.userName = mNick;
                                model.userAvatar = mHandImg;

                                mContactList.add(model);
                                TRTCVideoCallActivity.startCallSomeone(mContext, mContactList, String.valueOf(roomId), String.valueOf(mActorId), mContext.getUserId_2());

                                // The host is finished after the call screen has been started, so
                                // leaving the call does not return to the feed.
                                mContext.finish();
                            } else if (response.m_istatus == -2) {
                                String message = response.m_strMessage;
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.showToast(mContext.getApplicationContext(), message);
                                } else {
                                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.busy_actor);
                                }
                            } else if (response.m_istatus == -1) {
                                String message = response.m_strMessage;
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.showToast(mContext.getApplicationContext(), message);
                                } else {
                                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.not_online);
                                }
                            } else if (response.m_istatus == -3) {
                                String message = response.m_strMessage;
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.showToast(mContext.getApplicationContext(), message);
                                } else {
                                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.not_bother);
                                }
                            } else if (response.m_istatus == -4) {
                                ChargeHelper.showSetCoverDialog(mContext);
                            } else {
                                ToastUtil.showToast(mContext.getApplicationContext(),R.string.system_error);
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(mContext.getApplicationContext(),R.string.system_error);
                    }

                });
    }


    /**
     * Full-width, centred reveal-price dialog. An outside tap does not close it, but a back press
     * still does, since setCancelable is left at its default.
     */
    private void showSeeWeChatRemindDialog(TiktokAdapter.ViewHolder viewHolder) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_video_layout, null);
        setDialogView(viewHolder, contentView, dialog);
        //将布局设置给Dialog
        dialog.setContentView(contentView);
        //获取当前Activity所在的窗体
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            //设置Dialog的宽度
            dialogWindow.getAttributes().width = outSize.x;
            //设置Dialog显示位置
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(false);
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Fills the reveal dialog from mActorPlayBean, which is non-null because the only caller is
     * guarded. The price appears only when t_weixin_gold is positive. The upgrade icon opens
     * VipCenterActivity, and confirm pays through seeWeChat.
     */
    private void setDialogView(TiktokAdapter.ViewHolder holder, View contentView, final Dialog mDialog) {
        TextView des_tv = (TextView) contentView.findViewById(R.id.des_tv);
        des_tv.setText(getResources().getString(R.string.see_we_chat_number_des_one));
        TextView gold_tv = (TextView) contentView.findViewById(R.id.gold_tv);
        int t_weixin_gold = mActorPlayBean.t_weixin_gold;
        if (t_weixin_gold > 0) {
            gold_tv.setText(t_weixin_gold + getResources().getString(R.string.gold));
        }

        ImageView update_iv = (ImageView) contentView.findViewById(R.id.update_iv);
        update_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, VipCenterActivity.class);
                mContext.startActivity(intent);

                mDialog.dismiss();
            }
        });

        TextView cancel_tv = (TextView) contentView.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        TextView confirm_tv = (TextView) contentView.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seeWeChat(holder);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Pays to reveal the current author's number. Status 1 or 2 with a message toasts it, hides
     * the reveal button and opens the copy dialog. Those statuses with an empty message count as a
     * system error. Status -1 opens ChargeHelper's dialog, and any other result shows a system
     * error.
     */
    private void seeWeChat(TiktokAdapter.ViewHolder viewHolder) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));

        OkHttpUtils.post()
                .url("https://app-server.example/app/seeWeiXinConsume.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1 || response.m_istatus == 2) {
                                String message = response.m_strMessage;
                                if (!TextUtils.isEmpty(message)) {
                                    ToastUtil.showToast(mContext.getApplicationContext(), message);
                                    viewHolder.mWeChatFl.setVisibility(View.GONE);
                                    showSeeWeChatCopyDialog(viewHolder);
                                } else {
                                    ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                                }
                            } else if (response.m_istatus == -1) {
                                ChargeHelper.showSetCoverDialog(mContext);
                            } else {
                                ToastUtil.showToast(mContext.getApplicationContext(),R.string.system_error);
                            }
                        }else {
                            ToastUtil.showToast(mContext.getApplicationContext(), R.string.system_error);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(mContext.getApplicationContext(),R.string.system_error);
                    }

                });
    }

    /**
     * 显示查看微信弹窗
     */
    private void showSeeWeChatCopyDialog(TiktokAdapter.ViewHolder holder) {
        // Full-width, centred dialog that an outside tap does not close, shown only while the host
        // is not finishing.
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle_Dark_Background);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_we_chat_number_layout, null);
        setCopyDialogView(holder, contentView, dialog);
        //将布局设置给Dialog
        dialog.setContentView(contentView);
        //获取当前Activity所在的窗体
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            //设置Dialog的宽度
            dialogWindow.getAttributes().width = outSize.x;
            //设置Dialog显示位置
            dialogWindow.setGravity(Gravity.CENTER);
        }
        dialog.setCanceledOnTouchOutside(false);
        if (!mContext.isFinishing()) {
            dialog.show();
        }

    }

    /**
     * 微信号复制
     *
     * @param contentView
     */
    private void setCopyDialogView(TiktokAdapter.ViewHolder viewHolder, View contentView, final Dialog mDialog) {
        TextView des_tv = (TextView) contentView.findViewById(R.id.des_tv);
        String number = mActorPlayBean.t_weixin;
        String text = getResources().getString(R.string.we_chat_number_des_one) + number;
        des_tv.setText(text);
        TextView copy_tv = (TextView) contentView.findViewById(R.id.copy_tv);
        copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", number);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showToast(mContext.getApplicationContext(),R.string.copy_success);
                }

                String desText = getResources().getString(R.string.we_chat_number_des) + number;
                viewHolder.mWeChatTv.setText(desText);
                viewHolder.mWeChatTv.setVisibility(View.VISIBLE);

                mDialog.dismiss();
            }
        });

    }

    /**
     * Shows an 81dp square popup below the report icon. Its two entries both open ReportActivity
     * for the current author. The transparent background with outside touch enabled lets a tap
     * outside close it.
     */
    private void showComplainPopup(TiktokAdapter.ViewHolder holder) {
        View complainView = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.popup_complain_layout, null, false);
        int width = DevicesUtil.dp2px(mContext.getApplicationContext(), 81);
        int height = DevicesUtil.dp2px(mContext.getApplicationContext(), 81);
        // The fourth argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        final PopupWindow window = new PopupWindow(complainView, width, height, true);
        TextView complain_tv = (TextView) complainView.findViewById(R.id.complain_tv);
        complain_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToReport = true;

                Intent intent = new Intent(mContext.getApplicationContext(), ReportActivity.class);
                intent.putExtra("actor_id", mActorId);
                startActivity(intent);

                window.dismiss();
            }
        });

        TextView report_tv = (TextView) complainView.findViewById(R.id.report_tv);
        report_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToReport = true;

                Intent intent = new Intent(mContext.getApplicationContext(), ReportActivity.class);
                intent.putExtra("actor_id", mActorId);
                startActivity(intent);

                window.dismiss();
            }
        });
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // The offsets are in pixels: 123 to the left and 3 down from the icon's lower-left corner.
        window.showAsDropDown(holder.mComplainIv, -123, 3);
    }

    /**
     * Follows the given author. The follow button is hidden only when the status is 1 and the
     * message contains the success_str text; status 1 with any other message changes nothing. The
     * loading dialog opens in onBefore and closes in onAfter, which runs after either a response
     * or an error.
     */
    private void saveFollow(TiktokAdapter.ViewHolder viewHolder, int actorId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverFollowUserId", String.valueOf(actorId));
        OkHttpUtils.post()
                .url("https://app-server.example/app/saveFollow.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null && response.m_istatus == 1) {
                            String message = response.m_strMessage;
                            if (!TextUtils.isEmpty(message)) {
                                //成功
                                if (message.contains(getResources().getString(R.string.success_str))) {
                                    ToastUtil.showToast(mContext.getApplicationContext(), message);
                                    viewHolder.mFocusFl.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.system_error);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.system_error);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        mContext.dismissLoadingDialog();
                    }

                });
    }



    //----------------------------------------------------------------------------------------------

    /**
     * 获取礼物
     */
    private void getGiftList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post()
                .url(ChatApi.GET_GIFT_LIST)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseListResponse<GiftBean>>() {

                    @Override
                    public void onResponse(BaseListResponse<GiftBean> response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                List<GiftBean> giftBeans = response.m_object;
                                if (giftBeans != null && giftBeans.size() > 0) {
                                    mGiftBeans = giftBeans;
                                }
                            }
                        }
                    }

                });

    }

    /**
     * 获取背包
     */
    private void getPackList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post()
                .url(ChatApi.GET_GIFTPACKAGE)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseListResponse<PackBean>>() {

                    @Override
                    public void onResponse(BaseListResponse<PackBean> response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                List<PackBean> packBeans = response.m_object;
                                if (packBeans != null && packBeans.size() > 0) {
                                    mPackBeans.clear();
                                    mPackBeans.addAll(packBeans);
                                }
                            }
                        }
                    }

                });

    }



    /**
     * Full-width bottom sheet with a slide animation that an outside tap closes, shown only while
     * the host is not finishing.
     */
    private void showRewardDialog(TiktokAdapter.ViewHolder viewHolder) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_gift_layout, null);
        setGiftDialogView(viewHolder, contentView, dialog);
        //将布局设置给Dialog
        dialog.setContentView(contentView);
        //获取当前Activity所在的窗体
        Point outSize = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(outSize);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            //设置Dialog的宽度
            dialogWindow.getAttributes().width = outSize.x;
            //设置Dialog显示位置
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置Dialog动画
            dialogWindow.setWindowAnimations(R.style.BottomPopupAnimation);
        }
        dialog.setCanceledOnTouchOutside(true);
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * 礼物
     *
     * @param contentView
     */
    private void setGiftDialogView(TiktokAdapter.ViewHolder viewHolder, View contentView, final Dialog mDialog) {
        RecyclerView gift_rv = contentView.findViewById(R.id.gift_rv);
        RecyclerView red_rv = contentView.findViewById(R.id.red_rv);
        RecyclerView pack_rv = contentView.findViewById(R.id.pack_rv);
        LinearLayout indicator_ll = contentView.findViewById(R.id.indicator_ll);
        LinearLayout indicator_ll2 = contentView.findViewById(R.id.indicator_ll2);
        TextView gift_tv = contentView.findViewById(R.id.gift_tv);
        TextView red_tv = contentView.findViewById(R.id.red_tv);
        TextView pack_tv = contentView.findViewById(R.id.pack_tv);
        TextView gold_tv = contentView.findViewById(R.id.gold_tv);
        TextView charge_tv = contentView.findViewById(R.id.charge_tv);
        TextView reward_tv = contentView.findViewById(R.id.reward_tv);

        gift_tv.setSelected(true);
        red_tv.setSelected(false);
        pack_tv.setSelected(false);

        gift_rv.setVisibility(View.VISIBLE);
        red_rv.setVisibility(View.GONE);
        pack_rv.setVisibility(View.GONE);

        indicator_ll.setVisibility(View.VISIBLE);
        indicator_ll2.setVisibility(View.INVISIBLE);

        /*我的金币*/
        getMyGold(gold_tv);


        //礼物
        List<List<GiftBean>> giftPageBeans = new ArrayList<>();
        if (mGiftBeans != null && mGiftBeans.size() > 0) {
            // Pages of 8: e.g. 19 gifts give quotient 2 and remainder 3, so the pages are [0,8),
            // [8,16) and [16,19). Each page is a subList view backed by mGiftBeans.
            int quotient = mGiftBeans.size() / 8;
            int remainder = mGiftBeans.size() % 8;
            if (quotient > 0) {
                for (int i = 1; i <= quotient; i++) {
                    List<GiftBean> data = mGiftBeans.subList((i - 1) * 8, i * 8);
                    giftPageBeans.add((i - 1), data);
                }
                if (remainder != 0) {
                    List<GiftBean> data = mGiftBeans.subList(quotient * 8, mGiftBeans.size());
                    giftPageBeans.add(quotient, data);
                }
            } else {
                // Fewer than 8 gifts make a single page holding the whole list.
                giftPageBeans.add(0, mGiftBeans);
            }
        }
        //背包
        List<List<PackBean>> packPageBeans = new ArrayList<>();
        if (mPackBeans != null && mPackBeans.size() > 0) {
            // Pack items are paged the same way, e.g. 9 items give [0,8) and [8,9).
            int quotient = mPackBeans.size() / 8;
            int remainder = mPackBeans.size() % 8;
            if (quotient > 0) {
                for (int i = 1; i <= quotient; i++) {
                    List<PackBean> data = mPackBeans.subList((i - 1) * 8, i * 8);
                    packPageBeans.add((i - 1), data);
                }
                if (remainder != 0) {
                    List<PackBean> data = mPackBeans.subList(quotient * 8, mPackBeans.size());
                    packPageBeans.add(quotient, data);
                }
            } else {
                packPageBeans.add(0, mPackBeans);
            }
        }

        // One dot per gift page, with the first white. The page listener repaints them so only the
        // dot at the selected index is white.
        final List<ImageView> imageViews = new ArrayList<>();
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(mContext, RecyclerView.HORIZONTAL);
        gift_rv.setLayoutManager(layoutManager);
        final GiftViewPagerRecyclerAdapter giftRecyclerAdapter = new GiftViewPagerRecyclerAdapter(mContext);
        gift_rv.setAdapter(giftRecyclerAdapter);
        if (giftPageBeans.size() > 0) {
            giftRecyclerAdapter.loadData(giftPageBeans);
            //指示小点设置
            for (int i = 0; i < giftPageBeans.size(); i++) {
                // Each dot is 6dp square with a 10-pixel left margin.
                ImageView point = new ImageView(JMRTCInternalUse.getApplicationContext());
                int width = DevicesUtil.dp2px(JMRTCInternalUse.getApplicationContext(), 6);
                int height = DevicesUtil.dp2px(JMRTCInternalUse.getApplicationContext(), 6);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.leftMargin = 10;
                point.setLayoutParams(params);
                if (i == 0) {
                    point.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    point.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }
                imageViews.add(point);
                indicator_ll.addView(point);
            }
        }
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // The layout manager's page position is used directly as the dot index.
                if (imageViews.size() > 0) {
                    for (int i = 0; i < imageViews.size(); i++) {
                        if (i == position) {
                            imageViews.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            imageViews.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }


        });

        // The same dot set-up for pack pages, shown only while the pack tab is active.
        final List<ImageView> imagepack = new ArrayList<>();
        ViewPagerLayoutManager layoutManager2 = new ViewPagerLayoutManager(mContext, RecyclerView.HORIZONTAL);
        pack_rv.setLayoutManager(layoutManager2);
        final PackViewPagerRecyclerAdapter packRecyclerAdapter = new PackViewPagerRecyclerAdapter(mContext);
        pack_rv.setAdapter(packRecyclerAdapter);
        if (packPageBeans.size() > 0) {
            packRecyclerAdapter.loadData(packPageBeans);
            //指示小点设置
            for (int i = 0; i < packPageBeans.size(); i++) {
                ImageView point = new ImageView(mContext.getApplicationContext());
                int width = DevicesUtil.dp2px(mContext.getApplicationContext(), 6);
                int height = DevicesUtil.dp2px(mContext.getApplicationContext(), 6);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.leftMargin = 10;
                point.setLayoutParams(params);
                if (i == 0) {
                    point.setImageResource(R.drawable.shape_gift_indicator_white_back);
                } else {
                    point.setImageResource(R.drawable.shape_gift_indicator_gray_back);
                }

                imagepack.add(point);
                indicator_ll2.addView(point);
            }
        }
        layoutManager2.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (imagepack.size() > 0) {
                    for (int i = 0; i < imagepack.size(); i++) {
                        if (i == position) {
                            imagepack.get(i).setImageResource(R.drawable.shape_gift_indicator_white_back);
                        } else {
                            imagepack.get(i).setImageResource(R.drawable.shape_gift_indicator_gray_back);
                        }
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }


        });

        //红包列表数据
        List<GoldBean> goldBeans = getLocalRedList();

        // The red-envelope tab is a 3-column grid over the fixed list from getLocalRedList.
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(JMRTCInternalUse.getApplicationContext(), 3);
        red_rv.setLayoutManager(gridLayoutManager);
        final GoldGridRecyclerAdapter goldGridRecyclerAdapter = new GoldGridRecyclerAdapter(mContext);
        red_rv.setAdapter(goldGridRecyclerAdapter);
        goldGridRecyclerAdapter.loadData(goldBeans);


        // Each tab sets its own selected state and clears the others, then shows its list. Tapping
        // the active tab returns early. The red tab has no pages, so it hides both dot rows.
        gift_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gift_tv.isSelected()) {
                    return;
                }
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
                if (red_tv.isSelected()) {
                    return;
                }
                red_tv.setSelected(true);
                gift_tv.setSelected(false);
                pack_tv.setSelected(false);

                red_rv.setVisibility(View.VISIBLE);
                gift_rv.setVisibility(View.GONE);
                pack_rv.setVisibility(View.GONE);

                indicator_ll.setVisibility(View.INVISIBLE);
                indicator_ll2.setVisibility(View.INVISIBLE);
            }
        });
        pack_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pack_tv.isSelected()) {
                    return;
                }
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
        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JMRTCInternalUse.getApplicationContext(), ChargeActivity.class);
                startActivity(intent);

                mDialog.dismiss();
            }
        });


        // Gift and pack selection is stored on the beans' isSelected flags, which outlive the
        // dialog. Clearing them on dismiss makes the next dialog open with nothing selected.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mGiftBeans != null && mGiftBeans.size() > 0) {
                    for (GiftBean giftBean : mGiftBeans) {
                        giftBean.isSelected = false;
                    }
                }
                if (mPackBeans != null && mPackBeans.size() > 0) {
                    for (PackBean packBean : mPackBeans) {
                        packBean.isSelected = false;
                    }
                }
            }
        });

        // Sends from the active tab after checking that something is selected and, for gifts and
        // red envelopes, that its price does not exceed mMyGoldNumber. For the pack, the item
        // count must be at least 1. For example, a 520 gift with a balance of 300 only toasts. A
        // failed check returns before the dismiss, so the dialog stays open.
        reward_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gift_tv.isSelected()) {
                    //判断是否选中礼物
                    GiftBean selectGiftBean = giftRecyclerAdapter.getSelectBean();
                    if (selectGiftBean == null) {
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.please_select_gift);
                        return;
                    }
                    if (selectGiftBean.t_gift_gold > mMyGoldNumber) {
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.gold_not_enough);
                        return;
                    }
                    reWardGift(viewHolder, selectGiftBean);

                } else if (red_tv.isSelected()) {
                    //判断是否选中红包
                    GoldBean selectedBean = goldGridRecyclerAdapter.getSelectedBean();
                    if (selectedBean == null) {
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    if (selectedBean.goldNumber > mMyGoldNumber) {
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.gold_not_enough);
                        return;
                    }
                    reWardGold(selectedBean.goldNumber);

                } else if (pack_tv.isSelected()) {
                    //判断是否选中背包
                    PackBean selectPackBean = packRecyclerAdapter.getSelectBean();
                    if (selectPackBean == null) {
                        ToastUtil.showToast(mContext.getApplicationContext(), R.string.please_select_gold);
                        return;
                    }
                    if (selectPackBean.getNum() < 1) {
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), "背包没有那么多");
                        return;
                    }
                    rePackGift(selectPackBean,viewHolder);

                }
                mDialog.dismiss();
            }
        });

    }


    /**
     * 红包数据
     *
     * @return
     */
    private List<GoldBean> getLocalRedList() {
        List<GoldBean> goldBeans = new ArrayList<>();
        GoldBean bean1 = new GoldBean();
        bean1.resourceId = R.drawable.reward_gold_one;
        bean1.goldNumber = 99;
        GoldBean bean2 = new GoldBean();
        bean2.resourceId = R.drawable.reward_gold_two;
        bean2.goldNumber = 188;
        GoldBean bean3 = new GoldBean();
        bean3.resourceId = R.drawable.reward_gold_three;
        bean3.goldNumber = 520;
        GoldBean bean4 = new GoldBean();
        bean4.resourceId = R.drawable.reward_gold_four;
        bean4.goldNumber = 999;
        GoldBean bean5 = new GoldBean();
        bean5.resourceId = R.drawable.reward_gold_five;
        bean5.goldNumber = 1314;
        GoldBean bean6 = new GoldBean();
        bean6.resourceId = R.drawable.reward_gold_six;
        bean6.goldNumber = 8888;

        goldBeans.add(0, bean1);
        goldBeans.add(1, bean2);
        goldBeans.add(2, bean3);
        goldBeans.add(3, bean4);
        goldBeans.add(4, bean5);
        goldBeans.add(5, bean6);
        return goldBeans;
    }

    /**
     * @param giftBean
     */
    private void reWardGift(TiktokAdapter.ViewHolder viewHolder, GiftBean giftBean) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));
        params.put("giftId", String.valueOf(giftBean.t_gift_id));
        params.put("giftNum", "1");

        OkHttpUtils.post()
                .url("https://app-server.example/app/userGiveGift.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.reward_success);
                                if (giftBean.t_gift_gif_url != null && giftBean.t_gift_gif_url.endsWith(".gif")) {
                                    viewHolder.mCoverIv.setVisibility(View.VISIBLE);
                                    String coverUrl = giftBean.t_gift_gif_url;
                                    Glide.with(JMRTCInternalUse.getApplicationContext())
                                            .load(coverUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)//保存图片策略
                                            .listener(new RequestListener<String, GlideDrawable>() {
                                                @Override
                                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                                               boolean isFromMemoryCache, boolean isFirstResource) {
                                                    // The cast holds only when Glide decoded the .gif
                                                    // url as an animated GIF.
                                                    GifDrawable gifDrawable = (GifDrawable) resource;//GlideDrawable下Api没有提供方法
                                                    GifDecoder gifDecoder = gifDrawable.getDecoder();// 获取解码器

                                                    //计算动画时长
                                                    int duration = 0;
                                                    // Total play time is the sum of the frame delays,
                                                    // e.g. 20 frames of 100 ms give 2000 ms, so the
                                                    // cover is hidden after 3000 ms.
                                                    for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                                                        duration += gifDecoder.getDelay(i);
                                                    }
                                                    mMHandler.sendEmptyMessageDelayed(1, duration + 1000);
                                                    return false;
                                                }
                                            })
                                            .into(new GlideDrawableImageViewTarget(viewHolder.mCoverIv, 1));//循环一次
                                } else if (giftBean.t_gift_gif_url != null && giftBean.t_gift_gif_url.endsWith(".svga")) {
                                    mSvga_iv.setVisibility(View.VISIBLE);
                                    mSvga_iv.setLoops(1);
                                    SVGAParser parser = new SVGAParser(mContext);
                                    try{
                                        parser.parse(new URL(giftBean.t_gift_gif_url), new SVGAParser.ParseCompletion() {
                                            @Override
                                            public void onComplete(SVGAVideoEntity videoItem) {
                                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                                mSvga_iv.setImageDrawable(drawable);
                                                mSvga_iv.startAnimation();
                                            }
                                            @Override
                                            public void onError() {}
                                        });
                                        // The callback hides the view after its one loop, so the
                                        // next page is not covered.
                                        mSvga_iv.setCallback(new SVGACallback() {
                                            @Override
                                            public void onFinished() {
                                                mSvga_iv.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onPause() {

                                            }

                                            @Override
                                            public void onRepeat() {

                                            }

                                            @Override
                                            public void onStep(int p0, double p1) {

                                            }
                                        });
                                    }catch (MalformedURLException e){
                                        e.printStackTrace();
                                    }
                                } else {
                                    viewHolder.mCoverIv.setVisibility(View.VISIBLE);
                                    Glide.with(JMRTCInternalUse.getApplicationContext()).load(giftBean.t_gift_gif_url).diskCacheStrategy(DiskCacheStrategy.SOURCE)//保存图片策略
                                            .into(viewHolder.mCoverIv);
                                    mMHandler.sendEmptyMessageDelayed(1, 1500);
                                }
                            } else if (response.m_istatus == -1) {
                                ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.pay_fail);
                            }
                        } else {
                            ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.pay_fail);
                        }
                    }
                });
    }

    /**
     * @param packBean
     */
    private void rePackGift(PackBean packBean,TiktokAdapter.ViewHolder viewHolder) {
        Map<String, String> params = new HashMap<>();

        params.put("userId", mContext.getUserId_2());
        params.put("coverUserIds", String.valueOf(mActorId));
        params.put("packageGiftId", String.valueOf(packBean.getT_id()));
        params.put("voiceRoomId", "0");
        params.put("num", "1");

        OkHttpUtils.post()
                .url(ChatApi.GET_SENDPACKGIFT)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.reward_success);
                                getPackList();
                                if (packBean.getT_gift_gif_url() != null && packBean.getT_gift_gif_url().endsWith(".gif")) {
                                    viewHolder.mCoverIv.setVisibility(View.VISIBLE);
                                    String coverUrl = packBean.getT_gift_gif_url();
                                    Glide.with(JMRTCInternalUse.getApplicationContext())
                                            .load(coverUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)//保存图片策略
                                            .listener(new RequestListener<String, GlideDrawable>() {
                                                @Override
                                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                                               boolean isFromMemoryCache, boolean isFirstResource) {
                                                    GifDrawable gifDrawable = (GifDrawable) resource;//GlideDrawable下Api没有提供方法
                                                    GifDecoder gifDecoder = gifDrawable.getDecoder();// 获取解码器

                                                    //计算动画时长
                                                    int duration = 0;
                                                    for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                                                        duration += gifDecoder.getDelay(i);
                                                    }

                                                    mMHandler.sendEmptyMessageDelayed(1, duration + 1000);
                                                    return false;
                                                }
                                            })
                                            .into(new GlideDrawableImageViewTarget(viewHolder.mCoverIv, 1));//循环一次
                                } else if (packBean.getT_gift_gif_url() != null && packBean.getT_gift_gif_url().endsWith(".svga")) {
                                    //获取系统可用运行内存
                                    ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
                                    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                                    am.getMemoryInfo(mi);
                                    // Free memory in bytes is divided twice by 1024 to get MB,
                                    // e.g. 1,200,000,000 bytes gives 1144, which takes the
                                    // low-memory path.
                                    if (mi.availMem/1024/1024 < 1536){//可用运行内存小于1.5GB
                                        if (packBean.getT_file_size() <= 3584){//文件大小不超过3584时播放动效，否则显示静态封面图
                                            mSvga_iv.setVisibility(View.VISIBLE);
                                            mSvga_iv.setLoops(1);
                                            SVGAParser parser = new SVGAParser(mContext);
                                            try{
                                                parser.parse(new URL(packBean.getT_gift_gif_url()), new SVGAParser.ParseCompletion() {
                                                    @Override
                                                    public void onComplete(SVGAVideoEntity videoItem) {
                                                        // The previous animation is cleared and stopped
                                                        // before the new drawable is set.
                                                        mSvga_iv.setImageDrawable(null);
                                                        mSvga_iv.stopAnimation();
                                                        WeakReference videoItemWk = new WeakReference(videoItem);
                                                        WeakReference drawableWk = new WeakReference(new SVGADrawable((SVGAVideoEntity) videoItemWk.get()));
                                                        mSvga_iv.setImageDrawable((Drawable) drawableWk.get());
                                                        mSvga_iv.startAnimation();
                                                    }

                                                    @Override
                                                    public void onError() {

                                                    }
                                                });
                                            }catch (MalformedURLException e){
                                                e.printStackTrace();
                                            }
                                        }else {
                                            viewHolder.mCoverIv.setVisibility(View.VISIBLE);
                                            ImageLoadHelper.glideShowImageWithUrl(mContext, packBean.getT_gift_still_url(), viewHolder.mCoverIv);
                                            mMHandler.sendEmptyMessageDelayed(1, 2500);
                                            ToastUtil.showToast(mContext,"可用运行内存过小，无法加载大动效...");
                                        }
                                    }else {//可用运行内存不小于1.5GB时直接播放动效
                                        mSvga_iv.setVisibility(View.VISIBLE);
                                        mSvga_iv.setLoops(1);
                                        SVGAParser parser = new SVGAParser(mContext);
                                        try{
                                            parser.parse(new URL(packBean.getT_gift_gif_url()), new SVGAParser.ParseCompletion() {
                                                @Override
                                                public void onComplete(SVGAVideoEntity videoItem) {
                                                    mSvga_iv.setImageDrawable(null);
                                                    mSvga_iv.stopAnimation();
                                                    SVGADrawable drawable = new SVGADrawable(videoItem);
                                                    mSvga_iv.setImageDrawable(drawable);
                                                    mSvga_iv.startAnimation();
                                                }

                                                @Override
                                                public void onError() {

                                                }
                                            });
                                        }catch (MalformedURLException e){
                                            e.printStackTrace();
                                        }
                                    }

                                } else {
                                    viewHolder.mCoverIv.setVisibility(View.VISIBLE);
                                    Glide.with(JMRTCInternalUse.getApplicationContext()).load(packBean.getT_gift_gif_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE)//保存图片策略
                                            .into(viewHolder.mCoverIv);
                                    mMHandler.sendEmptyMessageDelayed(1, 1500);
                                }
                            } else if (response.m_istatus == -1) {
                                ToastUtil.showToast(mContext.getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                            }
                        } else {
                            ToastUtil.showToast(mContext.getApplicationContext(), R.string.pay_fail);
                        }

                    }
                });
    }


    /**
     * Sends a red envelope of the given gold amount to the current author. Status 1 toasts
     * success, -1 means not enough gold, any other status shows a system error, and a null
     * response shows pay_fail.
     */
    private void reWardGold(int red) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());
        params.put("coverConsumeUserId", String.valueOf(mActorId));
        params.put("gold", String.valueOf(red));

        OkHttpUtils.post()
                .url(ChatApi.SEND_RED_ENVELOPE)
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse>() {

                    @Override
                    public void onResponse(BaseResponse response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.reward_success);
                            } else if (response.m_istatus == -1) {
                                ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.gold_not_enough);
                            } else {
                                ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.system_error);
                            }
                        } else {
                            ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.pay_fail);
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        ToastUtil.showToast(JMRTCInternalUse.getApplicationContext(), R.string.system_error);
                    }
                });

    }

    /**
     * 获取我的金币
     *
     * @param can_use_iv
     */
    private void getMyGold(final TextView can_use_iv) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", mContext.getUserId_2());

        OkHttpUtils.post()
                .url("https://app-server.example/app/getQueryUserBalance.html")
                .addParams("param", ParamUtil.getParam(params))
                .build()
                .execute(new AjaxCallback<BaseResponse<BalanceBean>>() {

                    @Override
                    public void onResponse(BaseResponse<BalanceBean> response, int id) {
                        if (response != null) {
                            if (response.m_istatus == 1) {
                                BalanceBean balanceBean = response.m_object;
                                if (balanceBean != null) {
                                    mMyGoldNumber = balanceBean.amount;//我的金币
                                    String gold = getResources().getString(R.string.can_use_gold) + mMyGoldNumber;
                                    can_use_iv.setText(gold);
                                    can_use_iv.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Gives the user's t_sex with 2 mapped to 0. It reads AppManager's user info first and falls
     * back to the saved account info. With no AppManager instance it returns 0; e.g. stored 2
     * gives 0 and stored 1 gives 1.
     */
    private int getUserSex() {
        int t_sex = 0;
        if (AppManager.getInstance() != null) {
            ChatUserInfo userInfo = AppManager.getInstance().getUserInfo();
            if (userInfo != null) {
                t_sex = userInfo.t_sex;
                if (t_sex == 2) {
                    t_sex = 0;
                }
                return t_sex;
            } else {
                t_sex = SharedPreferenceHelper.getAccountInfo(JMRTCInternalUse.getApplicationContext()).t_sex;
                if (t_sex == 2) {
                    t_sex = 0;
                }
                return t_sex;
            }
        }
        return t_sex;

    }

}
