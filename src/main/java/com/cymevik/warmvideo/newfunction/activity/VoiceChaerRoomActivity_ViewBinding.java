/*
 * Wires VoiceChaerRoomActivity's view fields and its onViewClicked handler to the views of its
 * layout. The constructor finds each id under source, casts it to the field's type and stores it
 * on the activity; seven of the clickable views also fill a field there, while the other five are
 * referenced only here. Every click goes to the one onViewClicked, which has to tell the views
 * apart by the View it receives. unbind clears the activity's fields and the twelve listeners and
 * may run only once per binding.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.cymevik.warmvideo.R;
import com.cymevik.warmvideo.newfunction.view.GiftRootLayout;
import com.cymevik.warmvideo.view.DanmuView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife binding for VoiceChaerRoomActivity. The twelve views that onViewClicked handles are
 * kept so unbind can detach their listeners.
 */
public class VoiceChaerRoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private VoiceChaerRoomActivity target;

  /**
   * Each of these twelve fields is filled by the constructor and cleared by unbind; where the
   * activity has a matching field, both hold the same view object.
   */
  private View viewImgMinAc;

  private View viewImgCol;

  /**
   * but_play, tv_text, frame_more, img_gift and frame_msg have no activity field, so these holders
   * are the only references this code keeps to them.
   */
  private View viewButPlay;

  private View viewLinearRank;

  private View viewImgHead;

  private View viewImgView;

  private View viewTvText;

  private View viewImgButVoice;

  private View viewTvUpMic;

  private View viewFrameMore;

  private View viewImgGift;

  private View viewFrameMsg;

  public VoiceChaerRoomActivity_ViewBinding(VoiceChaerRoomActivity target) {
    // Looks ids up from the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceChaerRoomActivity_ViewBinding(final VoiceChaerRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type; the quoted text
    // names the field in that error.
    target.tvRoomid = Utils.findRequiredViewAsType(source, R.id.tv_roomid, "field 'tvRoomid'", TextView.class);
    // The view is found once; castView gives the activity its typed field and viewImgHead keeps
    // the same object for the listener.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    viewImgHead = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the next frame, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; all twelve listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    // rv_talk and rv_seat are bound as fields only and get no listener.
    target.rvTalk = Utils.findRequiredViewAsType(source, R.id.rv_talk, "field 'rvTalk'", RecyclerView.class);
    target.rvSeat = Utils.findRequiredViewAsType(source, R.id.rv_seat, "field 'rvSeat'", RecyclerView.class);
    // Same pattern as img_head: field plus click, with the view kept in viewTvUpMic.
    view = Utils.findRequiredView(source, R.id.tv_up_mic, "field 'tvUpMic' and method 'onViewClicked'");
    target.tvUpMic = Utils.castView(view, R.id.tv_up_mic, "field 'tvUpMic'", TextView.class);
    viewTvUpMic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tv_up_name, "field 'tvUpName'", TextView.class);
    // imgButVoice is typed ImageButton; a different view type under this id makes the cast throw.
    view = Utils.findRequiredView(source, R.id.img_but_voice, "field 'imgButVoice' and method 'onViewClicked'");
    target.imgButVoice = Utils.castView(view, R.id.img_but_voice, "field 'imgButVoice'", ImageButton.class);
    viewImgButVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_min_ac, img_view and img_col follow the same field-plus-click pattern.
    view = Utils.findRequiredView(source, R.id.img_min_ac, "field 'imgMinAc' and method 'onViewClicked'");
    target.imgMinAc = Utils.castView(view, R.id.img_min_ac, "field 'imgMinAc'", ImageView.class);
    viewImgMinAc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view, "field 'imgView' and method 'onViewClicked'");
    target.imgView = Utils.castView(view, R.id.img_view, "field 'imgView'", ImageView.class);
    viewImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_col, "field 'imgCol' and method 'onViewClicked'");
    target.imgCol = Utils.castView(view, R.id.img_col, "field 'imgCol'", ImageView.class);
    viewImgCol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // giftRoot, the SVGA player and the danmu view are bound as fields only; nothing here sets
    // them up.
    target.giftRoot = Utils.findRequiredViewAsType(source, R.id.giftRoot, "field 'giftRoot'", GiftRootLayout.class);
    target.mSvga_iv = Utils.findRequiredViewAsType(source, R.id.svga_iv, "field 'mSvga_iv'", SVGAImageView.class);
    target.danmu_view = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'danmu_view'", DanmuView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The three fortune heads are separate fields, bound in order 1 to 3.
    target.imgListFortune1 = Utils.findRequiredViewAsType(source, R.id.img_list_fortune1, "field 'imgListFortune1'", CircleImageView.class);
    target.imgListFortune2 = Utils.findRequiredViewAsType(source, R.id.img_list_fortune2, "field 'imgListFortune2'", CircleImageView.class);
    target.imgListFortune3 = Utils.findRequiredViewAsType(source, R.id.img_list_fortune3, "field 'imgListFortune3'", CircleImageView.class);
    // linear_rank is the last view that gets both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.linear_rank, "field 'linearRank' and method 'onViewClicked'");
    target.linearRank = Utils.castView(view, R.id.linear_rank, "field 'linearRank'", LinearLayout.class);
    viewLinearRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_unread, img_bg and banner are bound as fields only.
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names only the method: but_play is bound for clicks alone and never stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.but_play, "method 'onViewClicked'");
    viewButPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_text, frame_more, img_gift and frame_msg follow the same click-only pattern.
    view = Utils.findRequiredView(source, R.id.tv_text, "method 'onViewClicked'");
    viewTvText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_more, "method 'onViewClicked'");
    viewFrameMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gift, "method 'onViewClicked'");
    viewImgGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_msg, "method 'onViewClicked'");
    viewFrameMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceChaerRoomActivity target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's fields stops it holding the views; code that reads them after unbind
    // gets null.
    target.tvRoomid = null;
    target.imgHead = null;
    target.rvTalk = null;
    target.rvSeat = null;
    target.tvUpMic = null;
    target.tvUpName = null;
    target.imgButVoice = null;
    target.imgMinAc = null;
    target.imgView = null;
    target.imgCol = null;
    target.giftRoot = null;
    target.mSvga_iv = null;
    target.danmu_view = null;
    target.tvName = null;
    target.tvMark = null;
    target.tvNum = null;
    target.imgListFortune1 = null;
    target.imgListFortune2 = null;
    target.imgListFortune3 = null;
    target.linearRank = null;
    target.tvUnread = null;
    target.img_bg = null;
    target.banner = null;

    // Removing each listener drops the anonymous class, which holds target, from the view; the
    // holder is then cleared too.
    viewImgMinAc.setOnClickListener(null);
    viewImgMinAc = null;
    viewImgCol.setOnClickListener(null);
    viewImgCol = null;
    viewButPlay.setOnClickListener(null);
    viewButPlay = null;
    viewLinearRank.setOnClickListener(null);
    viewLinearRank = null;
    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewImgView.setOnClickListener(null);
    viewImgView = null;
    viewTvText.setOnClickListener(null);
    viewTvText = null;
    viewImgButVoice.setOnClickListener(null);
    viewImgButVoice = null;
    viewTvUpMic.setOnClickListener(null);
    viewTvUpMic = null;
    viewFrameMore.setOnClickListener(null);
    viewFrameMore = null;
    viewImgGift.setOnClickListener(null);
    viewImgGift = null;
    viewFrameMsg.setOnClickListener(null);
    viewFrameMsg = null;
  }
}
