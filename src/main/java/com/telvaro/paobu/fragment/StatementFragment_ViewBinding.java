/*
 * Wires a StatementFragment to its inflated layout. The title TextView is written into the
 * fragment's field. The three clickable views are looked up, kept in private fields and given
 * debouncing listeners. All of these listeners forward to the fragment's single onClick, which
 * tells the views apart by id. unbind reverses the work by nulling the field and detaching each
 * listener.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class StatementFragment_ViewBinding implements Unbinder {
  private StatementFragment target;

  /**
   * These view fields are held only so unbind can remove the listeners set on them.
   */
  private View viewNavigationBarLeft;

  private View viewStatementHave;

  private View viewStatementNone;

  @UiThread
  public StatementFragment_ViewBinding(final StatementFragment target, View source) {
    this.target = target;

    View view;
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
    viewNavigationBarLeft = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_statement_have, "method 'onClick'");
    viewStatementHave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_statement_none, "method 'onClick'");
    viewStatementNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementFragment target = this.target;
    // Throws on a second call, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationTitle = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous classes that capture the fragment.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewStatementHave.setOnClickListener(null);
    viewStatementHave = null;
    viewStatementNone.setOnClickListener(null);
    viewStatementNone = null;
  }
}
