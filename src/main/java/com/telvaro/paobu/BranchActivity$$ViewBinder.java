/*
 * ButterKnife binder that looks up the required fragment_content FrameLayout and assigns it to
 * BranchActivity.fragmentContent on bind, then clears the field on unbind.
 */
package com.telvaro.paobu;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class BranchActivity$$ViewBinder<T extends BranchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_content, "field 'fragmentContent'");
    target.fragmentContent = finder.<FrameLayout>castView(view, R.id.fragment_content, "field 'fragmentContent'");
  }

  @Override public void unbind(T target) {
    target.fragmentContent = null;
  }
}
