/*
 * Runs an album screen: a tabbed pager of one or two MediaGridFragment pages (type 1 photos, type
 * 2 videos), a folder dropdown and a publish button. initData scopes PictureVideoModel to this
 * fragment, observes its folder list and the shared "select_media" selection, and loads folders
 * when storage permission is already held. The first loaded folder's bucket id goes into
 * LiveDataBucket, and a folder picked later is pushed through getMediaManage().change. Publishing
 * hands the selection to DynamicPublishActivity and finishes the activity. onDestroy clears
 * "select_media", the same key MediaCaptureFragment reads to check whether a selection already
 * exists.
 */
package com.telvaro.paobu.social.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.window.AppExitUtils;

import com.privelio.pictureselector.adapter.FolderSelectListener;
import com.privelio.pictureselector.query.Media;
import com.privelio.pictureselector.widget.FolderPopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LiveDataBus;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.databinding.FragmentAlbumBinding;
import com.telvaro.paobu.social.GlideEngine;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.social.model.LiveDataBucket;
import com.telvaro.paobu.social.model.PictureVideoModel;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.social.entity.FolderInfo;
import com.privelio.pictureselector.PictureConfig;

public class MediaSelectFragment extends BaseFragment<FragmentAlbumBinding> {

  private static final String KEY_ONLY_VIDEO = "key_only_video";

  private static final String KEY_ONLY_IMAGE = "key_only_image";

  /**
   * Replaced in initListener when only one media kind is allowed; titles must stay index-aligned
   * with the pager's fragment list.
   */
  private String[] tabTitles = new String[] { "选照片", "选视频" };

  PictureVideoModel viewModel;

  private static int initialTab = 0;

  private static int defaultMode = 1;
  int currentTab = initialTab;
  private boolean onlyVideo = false;
  /**
   * Mirrors the latest "select_media" value; null until the bus delivers one.
   */
  List<Media> selectedMedia;
  /**
   * Stays null until the view model delivers folders, and requestPermission uses that to decide
   * whether loading is still needed.
   */
  List<FolderInfo> folders;
  private boolean onlyImage = false;
  /**
   * Activity 结果
   */
  ActivityResultLauncher<String[]> permissionLauncher;
  /**
   * 文件夹选择弹窗
   */
  FolderPopupWindow folderPopup;

  /**
   * The list is stored even when empty, but only a non-empty list fills the popup; its first
   * folder becomes the default, with its bucket id pushed to LiveDataBucket and its name shown as
   * the title.
   */
  private void onMediaFoldersLoaded(List loaded) {
    Log.d(tag, "MediaFold====" + loaded);
    folders = loaded;
    if (CollectionUtils.isNotEmpty(loaded)) {
      folderPopup.setFolders(folders);
      FolderInfo query = folders.get(0);
      LiveDataBucket.getInstance()
        .changeValue(query.getBucketId());
      binding.centerTitle.setText(query.getFolderName());
    }
  }

  private void onBackClick(View view) {
    requireActivity().finish();
  }

  /**
   * Toggles the dropdown; a tap while the popup is still dismissing is ignored rather than
   * reopening it.
   */
  private void onFolderClick(View view) {
    if (folderPopup.isShowing()) {
      folderPopup.dismiss();
    } else {
      if (folderPopup.isDismissing()) {
        return;
      }
      folderPopup.showAsDropDown(binding.toolbar);
    }
  }

  /**
   * Only an explicit false counts as a refusal: null values are treated as granted, and an empty
   * map also leads to loading folders.
   */
  private void onPermissionResult(Map<String, Boolean> map) {
    Log.d(tag, "权限==" + map.toString());
    boolean b = true;
    for (String key : map.keySet()) {
      Boolean value = map.get(key);
      if (value != null && !value) {
        b = false;
        break;
      }
    }
    // 在这里处理每个权限的请求结果
    if (b) {
      //表示权限 当前存在
      Log.d(tag, "权限 有了==" + map.toString());
      loadMediaFolders();
      return;
    }

    showPermissionDialog2();
  }

  private void loadMediaFolders() {
    // 重新请求
    viewModel.loadMediaFold();
  }

  public static MediaSelectFragment newInstance() {
    Bundle args = new Bundle();
    MediaSelectFragment fragment = new MediaSelectFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static MediaSelectFragment newImageInstance() {
    Bundle args = new Bundle();
    MediaSelectFragment fragment = new MediaSelectFragment();
    args.putBoolean(KEY_ONLY_IMAGE, true);
    fragment.setArguments(args);
    return fragment;
  }

  public static MediaSelectFragment newVideoInstance() {
    Bundle args = new Bundle();
    MediaSelectFragment fragment = new MediaSelectFragment();
    args.putBoolean(KEY_ONLY_VIDEO, true);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * If nothing is denied, folders load only when none were loaded before, so repeat calls do not
   * reload. If a rationale is due, the dialog is shown; otherwise the system request is launched.
   */
  private void requestPermission() {
    Log.d(tag, "request Permission");
    String[] permissionDenied = PermissionHelper2.findDeniedPermissions(requireContext(), PermissionHelper2.MEDIA_PERMISSIONS);
    if (permissionDenied == null) {
      if (CollectionUtils.isEmpty(folders)) {
        loadMediaFolders();
      }
      return;
    }
    if (PermissionHelper2.shouldShowRationaleForFragment(this, permissionDenied)) {
      // 做额外处理

      showPermissionDialog2();
    } else {
      permissionLauncher.launch(permissionDenied);
    } 
  }

  /**
   * Cancelling the rationale finishes the whole activity; confirm does nothing here.
   */
  private void showPermissionDialog2() {
    PermissionDialogManager.showPermissionRationaleWithCallback(
      requireActivity(),
      "READ",
      new PermissionDialogManager.PermissionResultCallback() {
        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {

          requireActivity().finish();
        }
      },
      PermissionHelper2.READ_PERMISSIONS
    );
  }

  @Override
  public FragmentAlbumBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
    return FragmentAlbumBinding.inflate(inflater, container, attachToRoot);
  }

  @Override
  protected void onPermissionCancelled() {
    requireActivity().finish();
  }

  /**
   * Registered with the host activity's registry rather than the fragment's, so the callback is
   * tied to the activity's lifecycle.
   */
  public void registerPermission() {
    Log.d(tag, "registerPermission");
    permissionLauncher = requireActivity().registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
      this::onPermissionResult);
  }

  @Override
  public void initData() {
    // The lifecycle owner is the fragment itself, not its view lifecycle.
    viewModel = new ViewModelProvider(this).get(PictureVideoModel.class);
    viewModel.getMediaFold()
      .observe(this, this::onMediaFoldersLoaded);

    //提供给 Select 的 选中的 媒体文件
    LiveDataBus.getInstance()
      .with("select_media")
      .observe(this, new Observer<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public void onChanged(Object o) {

          // Unchecked cast of the bus value; a non-List value would throw ClassCastException. The
          // publish button is enabled only while the selection is non-empty.
          selectedMedia = (List<Media>) o;
          if (selectedMedia != null) LogUtils.debug(tag, "回调到==" + selectedMedia.toString());
          binding.rightTitle.setEnabled(!CollectionUtils.isEmpty(selectedMedia));
        }
      });
    LiveDataBucket.getInstance()
      .observe(this, new Observer<Long>() {
        @Override
        public void onChanged(Long integer) {
          Log.d(tag, "bucketId====" + integer);
        }
      });
    // Without the permission, nothing loads here.
    if (checkStoragePermissions()) {
      //表示 当前有权限  获取媒体文件
      loadMediaFolders();
    }
  }

  @Override
  protected void initView() {
    binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    binding.rightTitle.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Ignores rapid repeat taps so publishing is not launched twice.
          if (AppExitUtils.isRapidTap()) return;
          DynamicPublishActivity.startWithMedia(requireContext(), selectedMedia, 1);
          requireActivity().finish();
        }
      }
    );

    new PictureConfig.Builder().setImageEngine(GlideEngine.createGlideEngine());

    folderPopup = new FolderPopupWindow(requireContext());
    folderPopup.setArrowView(binding.ivArrow);
    // Sets the title and closes the popup before forwarding the chosen bucket id to the media
    // manager.
    folderPopup.setOnFolderSelectListener(
      new FolderSelectListener() {
        @Override
        public void onFolderSelected(int position, boolean isCamera, long bucketId, String folderName) {
          binding.centerTitle.setText(folderName);
          folderPopup.dismiss();
          Log.d(tag, "bucketId ===" + bucketId);
          LiveDataBucket.getInstance()
            .getMediaManage()
            .change(bucketId);
        }
      }
    );
    binding.centerTitle.setOnClickListener(this::onFolderClick);
  }

  @Override
  public void initListener() {
    // Read here, not in initView: BaseFragment runs initListener first. getArguments() is used
    // without a null check. All three factories set a Bundle, and newInstance leaves both flags
    // false.
    onlyVideo = getArguments().getBoolean(KEY_ONLY_VIDEO, false);
    onlyImage = getArguments().getBoolean(KEY_ONLY_IMAGE, false);
    // Tab order must match the fragment list: photos (grid type 1) come before videos (grid
    // type 2).
    if (onlyVideo) {
      tabTitles = new String[] { "选视频" };
    } else if (onlyImage) {
      tabTitles = new String[] { "选照片" };
    }
    for (String title : tabTitles) {
      binding.layoutTab.addTab(binding.layoutTab.newTab().setText(title));
    }
// 创建适配器
    List<Fragment> fragments = new ArrayList<>();
    // With onlyVideo, the list is [grid type 2] and the titles are ["选视频"]; with neither flag, it
    // is [type 1, type 2] against the two default titles.
    if (!onlyVideo) fragments.add(MediaGridFragment.newInstance(1));
    if (!onlyImage) fragments.add(MediaGridFragment.newInstance(2));

    binding.viewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
    // Page titles come from the adapter, which indexes tabTitles by pager position.
    binding.layoutTab.setupWithViewPager(binding.viewpager, false);
    binding.viewpager.setCurrentItem(0);
    // 添加Tab选择监听器
    binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        Log.d(tag, "====" + tab.getText());
        // Records the selected tab's position, which is an index into the built fragment list.
        currentTab = tab.getPosition();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  /**
   * For request code 1000001, the message dialog is dismissed and the inherited permissions are
   * checked again; folders load only when none are denied.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1000001) {
      dismissMessageDialog();
      if (PermissionUtils.getDeniedPermissions(requireActivity(), permissions) == null) {
        loadMediaFolders();
      }
    } 
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // 销毁的时候 回调 清楚值

    List mediaSelects = (List) LiveDataBus.getInstance()
      .with("select_media")
      .getValue();
    Log.d(tag, "mediaSelects===" + (mediaSelects != null ? mediaSelects.toString() : "空"));
    // Clearing the shared selection stops later readers such as MediaCaptureFragment from seeing
    // items picked on this screen.
    LiveDataBus.getInstance()
      .with("select_media")
      .setValue(null);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    if (requestCode == 1000001) {

      // Same re-check as onActivityResult, for a result that comes back through the system
      // permission request.
      if (PermissionUtils.getDeniedPermissions(requireActivity(), this.permissions) == null) {
        loadMediaFolders();
      }
    } 
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d(tag, "=====");
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  /**
   * getPageTitle indexes titles by position, so titles must hold at least as many entries as
   * fragments.
   */
  static class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private String[] titles;

    public TabPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, String[] title) {
      super(fm);
      this.fragments = fragments;
      this.titles = title;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }
}
