package com.share.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.common.databinding.ActivityCommonBindingImpl;

import java.util.HashMap;

/**
 * Mapper of the com.share.common module (the data-binding processor generates one per module):
 * its one data-binding layout, activity_common, and its binding variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOMMON = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.share.common.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_ACTIVITYCOMMON) {
        if ("layout/activity_common_0".equals(tag)) {
          return new ActivityCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(17);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.cancelText, "cancelText");
      sKeys.put(BR.confirmText, "confirmText");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.detailModel, "detailModel");
      sKeys.put(BR.extraText, "extraText");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.leftText, "leftText");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.negativeText, "negativeText");
      sKeys.put(BR.positiveText, "positiveText");
      sKeys.put(BR.rightText, "rightText");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.tipText, "tipText");
      sKeys.put(BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put("layout/activity_common_0", com.share.common.R.layout.activity_common);
    }
  }
}
