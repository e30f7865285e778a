/*
 * Binds ContactServiceActivity's number text view and sends clicks from three views to the
 * activity's single onViewClicked. It keeps the clicked views in fields so that unbind can detach
 * their listeners and clear the activity's field.
 */
package com.cymevik.warmvideo.newfunction.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevik.warmvideo.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
	private ContactServiceActivity target;

	private View view7f09024b;

	private View view7f090408;

	private View view7f09024c;

	/**
	 * Searches from the window's decor view, so the activity's content view must already be set
	 * when this runs.
	 */
	public ContactServiceActivity_ViewBinding(ContactServiceActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ContactServiceActivity_ViewBinding(ContactServiceActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
		// has another type.
		target.tvWechartNum = Utils.findRequiredViewAsType(source, R.id.tv_wechart_num, "field 'tvWechartNum'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.linear_toqq, "method 'onViewClicked'");
		view7f09024b = view;
		// A debouncing listener drops a repeat click that arrives before the previous one has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_copy_wechart_num, "method 'onViewClicked'");
		view7f090408 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.linear_towechart, "method 'onViewClicked'");
		view7f09024c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ContactServiceActivity target = this.target;
		// The first unbind nulls target, so a second call throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvWechartNum = null;

		view7f09024b.setOnClickListener(null);
		view7f09024b = null;
		view7f090408.setOnClickListener(null);
		view7f090408 = null;
		view7f09024c.setOnClickListener(null);
		view7f09024c = null;
	}
}
