/*
 * Assigns and clears the rcvWord field of QuickWordPopupWindow for ButterKnife. The constructor
 * looks up the recycler by id in the inflated view and stores it on the target, and unbind sets
 * the field back to null.
 */
package com.telvaro.paobu.defineView;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Provides unidirectional bindings for a {@link QuickWordPopupWindow}
 *
 * @see QuickWordPopupWindow
 */
public class QuickWordPopupWindow_ViewBinding implements Unbinder {

	private QuickWordPopupWindow target;

	@UiThread
	public QuickWordPopupWindow_ViewBinding(QuickWordPopupWindow target, View source) {
		this.target = target;

		// The lookup is required and typed, so it fails here if the layout lacks this id or holds
		// another view type under it.
		target.rcvWord = Utils.findRequiredViewAsType(source, R.id.rcv_word, "field 'rcvWord'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		QuickWordPopupWindow target = this.target;
		// A second unbind finds the target already null and throws, so each binding can be cleared
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rcvWord = null;
	}

}
