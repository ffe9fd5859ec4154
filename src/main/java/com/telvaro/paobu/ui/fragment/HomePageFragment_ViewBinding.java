package com.telvaro.paobu.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.aliyun.alink.page.pageroutor.ARouter;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.download.db.StepDataDao;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.ConnectDeviceActivity;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.stepModule.DateFormatUtils;
import com.telvaro.util.StringUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds HomePageFragment's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_heart_control_treadmill, "field 'rlHeartControlTreadmill' and method 'onClick'");
    target.rlHeartControlTreadmill = Utils.castView(view, R.id.rl_heart_control_treadmill, "field 'rlHeartControlTreadmill'", RelativeLayout.class);
    // Debounced, so a rapid double tap calls onClick once rather than starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_normal_treadmill, "field 'rlNormalTreadmill' and method 'onClick'");
    target.rlNormalTreadmill = Utils.castView(view, R.id.rl_normal_treadmill, "field 'rlNormalTreadmill'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_ali_net, "field 'rlWifiAliNet' and method 'onClick'");
    target.rlWifiAliNet = Utils.castView(view, R.id.rl_wifi_ali_net, "field 'rlWifiAliNet'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rlHeartControlTreadmill = null;
    target.rlNormalTreadmill = null;
    target.rlWifiAliNet = null;
  
  }
}
