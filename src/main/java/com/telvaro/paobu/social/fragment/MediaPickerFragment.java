/*
 * Runs the album picker screen: a toolbar with a folder drop-down, a ViewPager of
 * MediaGridFragment pages, and a confirm button. The arguments choose video only, images only
 * (with a maximum count), or two tabs for photos and videos. Folders are loaded through
 * PictureVideoModel once storage permission is present. Loading them pushes the first folder's id
 * into LiveDataBucket, which the grid pages observe, and picking another folder in the popup
 * changes that id. The grid pages publish their selection on LiveDataBus under "select_media".
 * This fragment keeps the latest list and turns on the confirm button when it is non-empty.
 * Confirming posts a MediaGroup on EventBus and closes the activity. onDestroy resets the bus
 * value.
 */
package com.telvaro.paobu.social.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.social.entity.FolderInfo;
import com.privelio.pictureselector.PictureConfig;
import app.window.AppExitUtils;
import com.privelio.pictureselector.adapter.FolderSelectListener;
import com.privelio.pictureselector.query.Media;
import com.privelio.pictureselector.query.MediaGroup;
import com.privelio.pictureselector.widget.FolderPopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LiveDataBus;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentAlbumBinding;
import com.telvaro.paobu.social.GlideEngine;
import com.telvaro.paobu.social.model.LiveDataBucket;
import com.telvaro.paobu.social.model.PictureVideoModel;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaPickerFragment extends BaseFragment<FragmentAlbumBinding> {


    private final static String onlyVideoKey = "key_only_video";
    private final static String onlyImageKey = "key_only_image";
    private final static String imageMaxNumKey = "key_image_max_num";

    private static int defaultMediaType = 1;

    /**
     * This is both the page shown first and the starting value of selectedTab.
     */
    private static int initialIndex = 0;

    PictureVideoModel viewModel;
    FolderPopupWindow folderPopup;
    /**
     * Holds the latest list received on "select_media". It is null until something is published.
     */
    List<Media> selectedMedia;
    List<FolderInfo> folders;
    ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * These titles are passed to TabPagerAdapter. In single-mode only index 0 is ever asked for,
     * because there is only one page.
     */
    private String[] tabTitles = {"选照片", "选视频"};

    int selectedTab = initialIndex;
    private boolean onlyVideo = false;
    private boolean onlyImage = false;
    private int imageMaxNum = 5;

    @Override
    public FragmentAlbumBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentAlbumBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Registers on the activity's result registry, not the fragment's. Results go to
     * onPermissionsResult. This must run before permissionLauncher is launched in
     * requestPermission, or the launcher field is null.
     */
    public void registerPermission() {
        Log.d(tag, "registerPermission");
        permissionLauncher = requireActivity().registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(PictureVideoModel.class);
        // Observe LiveData from ViewModel
        viewModel.getMediaFold().observe(this, this::onFoldersLoaded);

        // Casts whatever was posted to List<Media>. A null or empty list turns the confirm button
        // off.
        LiveDataBus.getInstance().getLiveData("select_media").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                selectedMedia = (List<Media>) o;
                if (selectedMedia != null) {
                    LogUtils.debug(tag, "回调到==" + selectedMedia.toString());
                }
                binding.rightTitle.setEnabled(!CollectionUtils.isEmpty(selectedMedia));
            }
        });
        LiveDataBucket.getInstance().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                Log.d(tag, "bucketId====" + aLong);
            }
        });

        // When storage access is already granted, folders load now. Otherwise loading waits for
        // one of the permission callbacks below.
        if (checkStoragePermissions()) {
            //加载相册资源
            loadMediaFolders();
        }

    }
    /**
     * For request code 1000001, storage access is checked again against the inherited permissions
     * list. A null result from getDeniedPermissions means nothing was denied, and only then are
     * folders loaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000001) {
            // 检查权限
            String[] deniedPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), this.permissions);

            if (deniedPermissions == null) {
                loadMediaFolders();

            }
        }

    }
    /**
     * Refusing the permission closes the whole picker screen.
     */
    @Override
    protected void onPermissionCancelled() {
        requireActivity().finish();
    }
    @Override
    protected void initView() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // A rapid second tap is ignored, so the selection is posted at most once per quick burst.
        // The event is posted before finish so that listeners receive the selection while the
        // screen closes.
        binding.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppExitUtils.isRapidTap()) {
                    return;
                }
                EventBus.getDefault().post(MediaGroup.of(true, selectedMedia));
                requireActivity().finish();
            }
        });

        new PictureConfig.Builder().
                setImageEngine(GlideEngine.createGlideEngine());
        // The popup is anchored to the arrow. Picking a folder sets the title, closes the popup
        // and changes the shared folder id, which makes the grid pages reload.
        folderPopup = new FolderPopupWindow(requireContext());
        folderPopup.attachTo(binding.ivArrow);
        folderPopup.setFolderSelectListener(new FolderSelectListener() {
            @Override
            public void onFolderSelected(int position, boolean isCamera, long bucketId, String folderName) {
                binding.centerTitle.setText(folderName);
                folderPopup.dismiss();
                Log.d(tag, "bucketId ===" + bucketId);
                LiveDataBucket.getInstance().getMediaManage().change(bucketId);
            }
        });
        binding.centerTitle.setOnClickListener(this::toggleFolderPopup);
    }

    @Override
    public void initListener() {

        // With no arguments both flags stay false, which gives two tabs, and the image limit stays
        // 5.
        if (getArguments() != null) {
            onlyVideo = getArguments().getBoolean(onlyVideoKey, false);
            onlyImage = getArguments().getBoolean(onlyImageKey, false);
            imageMaxNum = getArguments().getInt(imageMaxNumKey, 5);
        }
        List<Fragment> fragments = new ArrayList<>();
        // If both flags were true, the video-only branch wins because it is checked first.
        if (onlyVideo || onlyImage) {
            binding.layoutTab.setVisibility(View.GONE);
            if (onlyVideo) {
                binding.centerTitle.setText(R.string.string_video);
                fragments.add(MediaGridFragment.newInstanceFromRepair(true, 2));
            } else if (onlyImage) {
                binding.centerTitle.setText(R.string.string_picture);

                fragments.add(MediaGridFragment.newImageInstance(imageMaxNum));
            }

        } else {
            // The tab count must match the fragments list. In this branch there are two of each.
            binding.layoutTab.setVisibility(View.VISIBLE);
            for (String title : tabTitles) {
                binding.layoutTab.addTab(binding.layoutTab.newTab().setText(title));
            }
            fragments.add(MediaGridFragment.newInstanceFromRepair(true, 1));
            fragments.add(MediaGridFragment.newInstanceFromRepair(true, 2));

        }
        // The adapter gets the full titles array even in single-mode. The page count comes from
        // the fragments list alone.
        binding.viewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        binding.layoutTab.setupWithViewPager(binding.viewpager, false);
        binding.viewpager.setCurrentItem(initialIndex);

        binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(tag, "====" + tab.getText());
                selectedTab = tab.getPosition();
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
     * folderPopup is created in initView, so it must exist before folders arrive. A non-empty list
     * selects the first folder by default, and its id goes through changeValue to start the grids
     * loading. A null or empty list leaves the popup and the title unchanged.
     */
    private void onFoldersLoaded(List<FolderInfo> folders) {
        Log.d(tag, "MediaFold====" + folders);
        this.folders = folders;
        if (CollectionUtils.isNotEmpty(folders)) {
            folderPopup.setFolders(this.folders);
            FolderInfo folder = folders.get(0);
            LiveDataBucket.getInstance().changeValue(folder.getBucketId());
            binding.centerTitle.setText(folder.getFolderName());
        }
    }


    /**
     * Serves pages from a fixed list. Titles are looked up by the same position, so the titles
     * array must be at least as long as the fragments list.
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
        public Fragment getItem(int i) {
            return fragments.get(i);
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

    private void onBackClicked(View v) {
        requireActivity().finish();
    }

    /**
     * The popup only opens when it holds folders, so a tap before folders have loaded does
     * nothing.
     */
    private void toggleFolderPopup(View view) {
        if (folderPopup.isShowing()) {
            folderPopup.dismiss();
        } else if (folderPopup.hasFolders()) {
            folderPopup.showAsDropDown(binding.toolbar);
        }
    }

    /**
     * Uses the same check as onActivityResult: with request code 1000001 and no denied
     * permissions, the folders are loaded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000001) {
            // 检查权限
            String[] deniedPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), this.permissions);

            if (deniedPermissions == null) {
                loadMediaFolders();

            }
        }
    }


    /**
     * A permission only counts as refused when its value is an explicit false, so null values
     * pass. An empty map also counts as fully granted and loads the folders. Any refusal shows the
     * rationale dialog.
     */
    private void onPermissionsResult(Map<String, Boolean> isGranted) {
        Log.d(tag, "权限==" + isGranted.toString());
        boolean allGranted = true;
        for (String permission : isGranted.keySet()) {
            Boolean granted = isGranted.get(permission);
            if (granted != null && !granted) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            Log.d(tag, "权限 有了==" + isGranted.toString());
            loadMediaFolders();
        } else {
            showPermissionDialog4();
        }
    }

    private void loadMediaFolders() {
        viewModel.loadMediaFold();
    }

    public static MediaPickerFragment newInstance() {

        Bundle bundle = new Bundle();
        MediaPickerFragment fragment = new MediaPickerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MediaPickerFragment newImageInstance(int imageMaxSelectNum) {

        Bundle bundle = new Bundle();
        MediaPickerFragment fragment = new MediaPickerFragment();
        bundle.putBoolean(onlyImageKey, true);
        bundle.putInt(imageMaxNumKey, imageMaxSelectNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MediaPickerFragment newVideoInstance() {

        Bundle bundle = new Bundle();
        MediaPickerFragment fragment = new MediaPickerFragment();
        bundle.putBoolean(onlyVideoKey, true);
        fragment.setArguments(bundle);
        return fragment;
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
     * A null result from findDeniedPermissions means everything is granted. In that case folders
     * load only if none have loaded yet. If the user has refused before, the rationale dialog is
     * shown. Otherwise the system request goes through permissionLauncher.
     */
    private void requestPermission() {

        Log.d(tag, "request Permission");
        String[] permissions = PermissionHelper2.findDeniedPermissions(requireContext(), PermissionHelper2.STORAGE_PERMISSIONS);
        if (permissions == null) {
            // 所有必要权限已授予
            if (CollectionUtils.isEmpty(folders)) {
                loadMediaFolders();
            }
        } else {
            // 检查是否需要显示权限请求的理由说明
            if (PermissionHelper2.shouldShowRationaleForFragment(this, permissions)) {
                // 用户之前拒绝过权限，显示说明对话框
                showPermissionDialog4();
            } else {
                // 请求权限
                permissionLauncher.launch(permissions);
            }
        }


    }

    /**
     * Cancelling closes the host activity. Confirming takes no action in this callback.
     */
    private void showPermissionDialog4() {
        PermissionDialogManager.showPermissionRationaleWithCallback(requireActivity(), "READ", new PermissionDialogManager.PermissionResultCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                requireActivity().finish();
            }
        }, PermissionHelper2.READ_PERMISSIONS);
    }


    /**
     * The last published selection is read for logging. The key is then set to null so that later
     * observers of "select_media" do not receive this screen's stale list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        List<Media> mediaSelects = (List<Media>) LiveDataBus.getInstance().getLiveData("select_media").getValue();
        Log.d(tag, "mediaSelects===" + (mediaSelects != null ? mediaSelects.toString() : "空"));
        LiveDataBus.getInstance().getLiveData("select_media").setValue(null);

    }
}
