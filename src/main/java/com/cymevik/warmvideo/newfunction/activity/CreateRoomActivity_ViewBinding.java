/*
 * Wires CreateRoomActivity's @BindView fields to the layout and sends clicks from the room image,
 * the delete icon, the submit button and the background-picker text to onViewClicked. Views with
 * listeners are kept in fields so that unbind can remove each listener and then null the
 * activity's view fields. After unbind the activity must not use those fields.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CreateRoomActivity_ViewBinding implements Unbinder {
	private CreateRoomActivity target;

	private View view7f090201;

	private View view7f0901e8;

	private View view7f0900bb;

	private View view7f09043c;

	public CreateRoomActivity_ViewBinding(CreateRoomActivity target) {
		// Searches from the decor view, so the content view must be set before this constructor
		// runs.
		this(target, target.getWindow().getDecorView());
	}

	public CreateRoomActivity_ViewBinding(CreateRoomActivity target, View source) {
		this.target = target;

		target.etRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
		target.switchOpen = Utils.findRequiredViewAsType(source, R.id.switch_open, "field 'switchOpen'", Switch.class);
		target.etRoomPsd = Utils.findRequiredViewAsType(source, R.id.et_room_psd, "field 'etRoomPsd'", EditText.class);
		View view;
		// The view is looked up once and castView checks its type, so the same object serves as
		// both the field value and the click source. A missing id or a wrong type throws with the
		// quoted description.
		view = Utils.findRequiredView(source, R.id.img_room_bg, "field 'imgRoomBg' and method 'onViewClicked'");
		target.imgRoomBg = Utils.castView(view, R.id.img_room_bg, "field 'imgRoomBg'", ImageView.class);
		view7f090201 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_del_bg, "field 'imgDelBg' and method 'onViewClicked'");
		target.imgDelBg = Utils.castView(view, R.id.img_del_bg, "field 'imgDelBg'", ImageView.class);
		view7f0901e8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tab_rlow, "field 'mFlowLayout'", TagFlowLayout.class);
		target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
		view = Utils.findRequiredView(source, R.id.but_up, "field 'butUp' and method 'onViewClicked'");
		target.butUp = Utils.castView(view, R.id.but_up, "field 'butUp'", Button.class);
		view7f0900bb = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.etWelcome = Utils.findRequiredViewAsType(source, R.id.et_welcome, "field 'etWelcome'", EditText.class);
		// tv_to_select_bg has no field in the activity, only a click handler, so it is held only
		// in this listener field.
		view = Utils.findRequiredView(source, R.id.tv_to_select_bg, "method 'onViewClicked'");
		view7f09043c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CreateRoomActivity target = this.target;
		// The first unbind clears target, so a repeat call throws rather than detaching listeners
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etRoomName = null;
		target.switchOpen = null;
		target.etRoomPsd = null;
		target.imgRoomBg = null;
		target.imgDelBg = null;
		target.mFlowLayout = null;
		target.etExplain = null;
		target.butUp = null;
		target.etWelcome = null;

		// Removing the listeners drops the anonymous listeners, each of which captures the
		// activity through target.
		view7f090201.setOnClickListener(null);
		view7f090201 = null;
		view7f0901e8.setOnClickListener(null);
		view7f0901e8 = null;
		view7f0900bb.setOnClickListener(null);
		view7f0900bb = null;
		view7f09043c.setOnClickListener(null);
		view7f09043c = null;
	}
}
