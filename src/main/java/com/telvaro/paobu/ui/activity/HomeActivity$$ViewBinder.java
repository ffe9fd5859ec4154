/*
 * Connects HomeActivity's bottom tab bar and its content frames to views looked up by resource id,
 * and later releases them. bind finds each required view in source and casts it into the matching
 * field of target. It also gives the three tab rows a debouncing click listener that forwards to
 * target.onClick. unbind nulls the same twelve fields. bind must run before HomeActivity touches
 * any of these fields, so its onCreate calls ButterKnife.bind right after setContentView.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field when the id is missing from source;
    // it does not return null.
    view = finder.findRequiredView(source, R.id.fl_home_page, "field 'flHomePage'");
    target.flHomePage = finder.castView(view, R.id.fl_home_page, "field 'flHomePage'");
    view = finder.findRequiredView(source, R.id.iv_home_page, "field 'ivHomePage'");
    target.ivHomePage = finder.castView(view, R.id.iv_home_page, "field 'ivHomePage'");
    view = finder.findRequiredView(source, R.id.tv_home_page, "field 'tvHomePage'");
    target.tvHomePage = finder.castView(view, R.id.tv_home_page, "field 'tvHomePage'");
    view = finder.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onClick'");
    target.llHomePage = finder.castView(view, R.id.ll_home_page, "field 'llHomePage'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sport, "field 'ivSport'");
    target.ivSport = finder.castView(view, R.id.iv_sport, "field 'ivSport'");
    view = finder.findRequiredView(source, R.id.tv_sport, "field 'tvSport'");
    target.tvSport = finder.castView(view, R.id.tv_sport, "field 'tvSport'");
    view = finder.findRequiredView(source, R.id.ll_sport, "field 'llSport' and method 'onClick'");
    target.llSport = finder.castView(view, R.id.ll_sport, "field 'llSport'");
    // Same forwarding as the home row; target.onClick tells the three rows apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'ivMine'");
    target.ivMine = finder.castView(view, R.id.iv_mine, "field 'ivMine'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
    target.llMine = finder.castView(view, R.id.ll_mine, "field 'llMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bar and the container are bound even though tab switching places fragments in
    // fl_home_page.
    view = finder.findRequiredView(source, R.id.ll_home_bottom, "field 'llHomeBottom'");
    target.llHomeBottom = finder.castView(view, R.id.ll_home_bottom, "field 'llHomeBottom'");
    view = finder.findRequiredView(source, R.id.fl_home_container, "field 'flHomeContainer'");
    target.flHomeContainer = finder.castView(view, R.id.fl_home_container, "field 'flHomeContainer'");
  }

  /**
   * Clears every field that bind set so the target stops holding the views; the click listeners
   * set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.flHomePage = null;
    target.ivHomePage = null;
    target.tvHomePage = null;
    target.llHomePage = null;
    target.ivSport = null;
    target.tvSport = null;
    target.llSport = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMine = null;
    target.llHomeBottom = null;
    target.flHomeContainer = null;
  }
}
