/*
 * Binds the StatementFragment's six view fields from a layout source and routes three buttons'
 * clicks to its onClick. bind looks each view up through the ButterKnife Finder, casts it to the
 * field's type and stores it on the target. unbind nulls the same six fields, so the fragment
 * stops holding views once its layout is gone. findRequiredView fails if an id is missing, and the
 * description string names the field or method that needed it.
 */
package com.telvaro.paobu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class StatementFragment$$ViewBinder<T extends com.telvaro.paobu.ui.fragment.StatementFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left navigation button is both a field and a click target, so the listener is attached
    // to the same view that was just looked up.
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // then forwards to the fragment's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title, the right button and the right text are bound as fields only, and no listener is
    // set on them.
    view = finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    target.tvNavigationTitle = finder.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
    target.ibtnNavigationBarRight = finder.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
    view = finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'");
    target.tvNavigationRight = finder.castView(view, R.id.tv_navigation_right, "field 'tvNavigationRight'");
    view = finder.findRequiredView(source, R.id.btn_statement_none, "field 'btnStatementNone' and method 'onClick'");
    target.btnStatementNone = finder.castView(view, R.id.btn_statement_none, "field 'btnStatementNone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_statement_have, "field 'btnStatementHave' and method 'onClick'");
    target.btnStatementHave = finder.castView(view, R.id.btn_statement_have, "field 'btnStatementHave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.btnStatementNone = null;
    target.btnStatementHave = null;
  }
}
