/*
 * Connects MyVoiceRoomActivity to its layout: it looks up the room list and refresh layout into
 * the activity's fields, and sends clicks on the back and create-room views to onViewClicked
 * through debouncing listeners. unbind clears those fields and listeners and may run only once.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevik.warmvideo.R;

public class MyVoiceRoomActivity_ViewBinding implements Unbinder {
  private MyVoiceRoomActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners later.
   */
  private View viewImgBack;

  private View viewCreaRoom;

  @UiThread
  public MyVoiceRoomActivity_ViewBinding(MyVoiceRoomActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVoiceRoomActivity_ViewBinding(final MyVoiceRoomActivity target, View source) {
    this.target = target;

    View view;
    // The text argument names the field or method in the error raised when the id is missing or
    // the view has another type.
    target.revMyroom = Utils.findRequiredViewAsType(source, R.id.rev_myroom, "field 'revMyroom'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crea_room, "method 'onViewClicked'");
    viewCreaRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVoiceRoomActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revMyroom = null;
    target.mRefreshLayout = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewCreaRoom.setOnClickListener(null);
    viewCreaRoom = null;
  }
}
