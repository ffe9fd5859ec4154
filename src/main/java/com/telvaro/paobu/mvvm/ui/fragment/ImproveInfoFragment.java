/*
 * Collects gender, birthday, nickname and avatar for a new profile and submits them through an
 * ImproveInfoViewModel scoped to the activity, so later steps read the same values. Taps on the
 * two gender images are hit-tested against their bitmaps. Gender and birthday choices write
 * LiveData fields and UserInfoManager, and updateSubmitButton enables the next button only once
 * both are set. The avatar goes from a source dialog through a stored result launcher to
 * uploadPortrait, and the avatarUrl observer shows whatever URL the view model publishes.
 * Submitting fills in a random nickname if the field is empty, and the profileUpdated event moves
 * on to the height step.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentImproveInfoBinding;
import com.telvaro.paobu.dialog.BirthdayPickerDialog;
import com.telvaro.paobu.dialog.PortraitSelectDialog;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ImagePickerHelper;
import com.telvaro.paobu.utils.KeyboardHeightObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import com.lzy.imagepicker.ImagePicker;

/**
 * 完善用户信息
 */
public class ImproveInfoFragment extends BaseMvvmFragment<FragmentImproveInfoBinding, ImproveInfoViewModel> implements View.OnTouchListener {
    private boolean isMale = false;
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    /**
     * Cached from the two image views' drawables in initView; onTouch reads their pixels, so they
     * must be set before the first touch arrives.
     */
    private Bitmap maleBitmap, femaleBitmap;

    private void updateSubmitButton() {
        // Sex 0 means no gender chosen yet, since selectGender only writes 1 or 2; an empty
        // birthday also keeps the button off. Called after each gender change and each birthday
        // pick.
        if (viewModel.sex.getValue() == 0 || TextUtils.isEmpty(viewModel.birthday.getValue())) {
            binding.tvNext.setEnabled(false);
        } else {
            binding.tvNext.setEnabled(true);
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_improve_info;
    }

    @Override
    protected void initListeners() {
        binding.ivMale.setOnTouchListener(this);
        binding.ivFemale.setOnTouchListener(this);
        binding.ivAvatar.setOnClickListener(this::onAvatarClicked);
        // A non-empty URL hides the camera hint; every value is then loaded into the avatar view
        // and copied into UserInfoManager as the portrait.
        viewModel.avatarUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                if (!TextUtils.isEmpty(o)) {
                    binding.ivCamera.setVisibility(View.GONE);
                }
                GlideHelper2.loadEncodedUrl(requireContext(), o, binding.ivAvatar);
                UserInfoManager.getInstance().setPortrait(o);
            }
        });
        viewModel.sex.observe(this, this::onGenderChanged);
        binding.tvNext.setOnClickListener(this::onSubmitClicked);

        // Every edit is mirrored into both the view model and UserInfoManager, so a name set by
        // the random button takes the same path as typed text.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.nickname.setValue(s.toString());
                UserInfoManager.getInstance().setNickName(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etName.setText(generateNickname());
            }
        });

        binding.bgBirthday.setOnClickListener(new View.OnClickListener() {
            // Joins the picked parts with dashes, e.g. 1995, 06 and 15 become 1995-06-15, then
            // shows the result and rechecks the next button.
            private void setBirthday(String year, String month, String day) {
                viewModel.birthday.setValue(year + "-" + month + "-" + day);
                binding.tvBirthday.setText(viewModel.birthday.getValue());
                updateSubmitButton();
            }

            @Override
            public void onClick(View v) {
                String birthday = viewModel.birthday.getValue();
                // With no stored birthday the dialog opens on today's date in yyyy-MM-dd form.
                if (CommonUtils2.isNullOrEmpty(birthday)) {
                    birthday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                }
                // A value shorter than five characters, such as a bare year 1990, is padded to
                // 1990-01-01 so the month and day parsers have something to read.
                if (birthday.length() < 5) {
                    birthday += "-01-01";
                }
                BirthdayPickerDialog birthdayPickerDialog = new BirthdayPickerDialog(requireContext());
                birthdayPickerDialog.setCallback((year, month, day) -> {
                    setBirthday(year, month, day);
                });
                birthdayPickerDialog.setDate(CommonUtils2.parseYear(birthday), CommonUtils2.parseMonth(birthday), CommonUtils2.parseDay(birthday));
                birthdayPickerDialog.show();
            }
        });

        viewModel.profileUpdated.observe(this, this::openNextFragment);

    }

    /**
     * Maps a touched view id to its cached bitmap; any other id yields null, which onTouch treats
     * as a miss.
     */
    private Bitmap getGenderBitmap(int id) {
        switch (id) {
            case R.id.iv_male:
                return maleBitmap;
            case R.id.iv_female:
                return femaleBitmap;
        }
        return null;
    }

    /**
     * Male is stored as 2 and female as 1, in the view model and UserInfoManager alike; setting
     * sex triggers onGenderChanged and thus the button check. The gender's default portrait is
     * shown only while no avatar URL is set, so an uploaded photo is not replaced.
     */
    public void selectGender(boolean isMale) {
        this.isMale = isMale;
        viewModel.sex.setValue(isMale ? 2 : 1);
        UserInfoManager.getInstance().setGender(isMale ? 2 : 1);
        binding.ivMale.setImageResource(isMale ? R.drawable.icon_male_select : R.drawable.icon_male_unselect);
        binding.ivFemale.setImageResource(isMale ? R.drawable.icon_female_unselect : R.drawable.icon_female_select);
        binding.ivCamera.setVisibility(View.GONE);
        if (TextUtils.isEmpty(viewModel.avatarUrl.getValue())) {
            GlideHelper2.loadResourceId(requireContext(), isMale ? R.drawable.icon_portrait_male : R.drawable.icon_portrait_female, binding.ivAvatar);
        }
    }

    private void onGenderChanged(Integer sex) {
        updateSubmitButton();
    }

    /**
     * An empty name field is replaced by a generated nickname before submitting; the next screen
     * opens only once profileUpdated fires.
     */
    private void onSubmitClicked(View view) {
        if (!TextUtils.isEmpty(binding.etName.getText())) {
            viewModel.nickname.setValue(binding.etName.getText().toString());
        } else {
            viewModel.nickname.setValue(generateNickname());
        }
        viewModel.submitUserInfo(requireContext());
    }

    /**
     * Reached from the profileUpdated observer; shows SelectHeightFragment in this fragment's own
     * container id.
     */
    private void openNextFragment(Void unused) {
        showFragment(new SelectHeightFragment(), getId(), true);
    }

    private void onAvatarClicked(View view) {
        showImageSourceDialog();
    }

    /**
     * A null result intent does nothing. Otherwise the picker's selection is read from
     * extra_result_items, and only the first item's path is uploaded, matching the select limit of
     * 1 set before launch.
     */
    private void onImagePicked(ActivityResult result) {
        if (result.getData() != null) {
            ArrayList<ImageItem> images =
                    (ArrayList<ImageItem>) result.getData().getSerializableExtra("extra_result_items");
            viewModel.uploadPortrait(images.get(0).path);
        }
    }

    /**
     * Both dialog choices launch the same grid-activity intent with a select limit of 1; the
     * cancel choice also sets the TAKE extra before launching.
     */
    private void showImageSourceDialog() {
        ImagePickerHelper.configureImagePicker();
        Intent intent = new Intent(requireContext(), ImageGridActivity.class);
        PortraitSelectDialog.showPortraitDialog(requireContext(), new PortraitSelectDialog.PortraitSelectListener() {
            @Override
            public void onConfirm() {
                ImagePicker.getInstance().setSelectLimit(1);
                getImageLauncher(ImproveInfoFragment.this).launch(intent);
            }

            @Override
            public void onCancel() {
                ImagePicker.getInstance().setSelectLimit(1);
                intent.putExtra("TAKE", true);
                getImageLauncher(ImproveInfoFragment.this).launch(intent);
            }
        });
    }

    /**
     * Appends four independent random digits from 0 to 9 to a fixed prefix, e.g. digits 3, 0, 7
     * and 1 give the prefix plus 3071, so 10,000 endings are possible.
     */
    private String generateNickname() {
        Random random = new Random();
        int digit1 = random.nextInt(10);
        int digit2 = random.nextInt(10);
        int digit3 = random.nextInt(10);
        int digit4 = random.nextInt(10);
        return "让运动更简单" + digit1 + digit2 + digit3 + digit4;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is examined. The touch point in view coordinates is used directly as a
        // pixel index into the bitmap, and a pixel value of 0 counts as outside the shape. On a
        // 120 by 120 bitmap, a touch at (40, 30) selects the gender if that pixel is non-zero,
        // while a touch at (130, 30) is past the width and returns false, leaving the event
        // unconsumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Bitmap bitmap = getGenderBitmap(v.getId());
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            if (bitmap != null && touchX < bitmap.getWidth() && touchY < bitmap.getHeight() && bitmap.getPixel(touchX, touchY) != 0) {
                selectGender(v.getId() == R.id.iv_male);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Taken from the activity's ViewModelProvider, so SportLevelFragment and other steps in
        // the same activity share this instance and its values.
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        binding.title.setBackIconVisible(false);
        // The casts rely on both image views holding BitmapDrawables from the layout.
        femaleBitmap = ((BitmapDrawable) binding.ivFemale.getDrawable()).getBitmap();
        maleBitmap = ((BitmapDrawable) binding.ivMale.getDrawable()).getBitmap();
        // Deferred through post so the call runs after the current setup code has returned.
        binding.sectionView.post(new Runnable() {
            @Override
            public void run() {
                binding.sectionView.setDataSize(11, 1);
            }
        });
        // The Activity Result API requires registration before the fragment is started; the
        // launcher is kept in a field and reached through getImageLauncher from the dialog
        // callbacks.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);

        KeyboardHeightObserver keyboardHeightObserver = new KeyboardHeightObserver(binding.llScroll);
        // The next button is hidden while the keyboard is up and shown again 50 ms after it hides,
        // via a Handler on the current thread's looper.
        KeyboardHeightObserver.KeyboardListener keyboardListener = new KeyboardHeightObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeightInPx) {
                binding.tvNext.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden() {
                new Handler().postDelayed(ImproveInfoFragment.this::showNextButton, 50);
            }
        };
        // 添加键盘状态监听器
        keyboardHeightObserver.addKeyboardListener(keyboardListener);
    }

    private void showNextButton() {
        binding.tvNext.setVisibility(View.VISIBLE);
    }

    /**
     * Static accessors to the launcher, the button check and the nickname generator;
     * getImageLauncher is what the portrait dialog's anonymous listener calls.
     */
    static ActivityResultLauncher<Intent> getImageLauncher(ImproveInfoFragment improveInfoFragment) {
        return improveInfoFragment.imagePickerLauncher;
    }

    static void refreshSubmitState(ImproveInfoFragment improveInfoFragment) {
        improveInfoFragment.updateSubmitButton();
    }

    static String generateNicknameFor(ImproveInfoFragment improveInfoFragment) {
        return improveInfoFragment.generateNickname();
    }
}
