/*
 * Shows and edits the user's basic body data (height, weight, resting heart rate and the
 * weight-sync switch) held as LiveData on BodyDataViewModel. Each edit writes the new value into
 * the view model and then calls saveBodyData, passing false for field edits and true when the sync
 * switch changes. Resting heart rate comes either from a manual input dialog or from
 * RHRTestActivity through rhrLauncher. The cancel path of that dialog launches rhrLauncher, and
 * rhrLauncher is only assigned in initViews. EventBus events keep the shown heart device and the
 * weight and BMI in step, and onResume reloads the user info.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.BodyFatTrendActivity;
import com.telvaro.paobu.activity.databinding.BodyFatWeightActivity;
import com.telvaro.paobu.activity.databinding.BodyFatWeightGuideActivity;
import com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity;
import com.telvaro.paobu.activity.databinding.RHRTestActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.BodyDataBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.HeartRateInputDialog;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.dialog.WeightInputDialog;
import com.telvaro.paobu.event.DeviceConnectEvent;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.BodyDataViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.PickerOptions;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 身体基础数据
 */
public class BodyDataActivity extends BaseMvvmActivity<BodyDataBinding, BodyDataViewModel> {

  /**
   * Receives the result of RHRTestActivity; the callback in initViews expects integer text in the
   * "string" extra.
   */
  private ActivityResultLauncher<Intent> rhrLauncher;

  /**
   * Runs on every toggle of the sync switch, on or off, and always saves with isDoSync true.
   */
  private void setSyncEnabled(boolean enabled) {
    viewModel.weightSync.setValue(enabled);
    loadBodyData(true);
  }

  /**
   * The save path stores a typed heart rate, and the cancel path measures one with a connected
   * heart-rate device instead.
   */
  private void launchRhrTest() {
    HeartRateInputDialog.showSaveDialog(this, "", new HeartRateInputDialog.HeartRateInputListener() {
      @Override
      public void onSave(String heartRate) {
        // Empty input is ignored; non-numeric text such as "7a" fails parseInt and is only
        // printed, so restHeartRate keeps its old value.
        if (!TextUtils.isEmpty(heartRate)) {
          try {
            int hr = Integer.parseInt(heartRate);
            viewModel.restHeartRate.setValue(hr);
            refreshBodyData();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onCancel() {
        // A non-empty connectedHeartDevice is read as a connected heart device, so the measuring
        // activity is opened directly.
        if (!TextUtils.isEmpty(SHUAApplication.connectedHeartDevice)) {
          Intent intent = new Intent(BodyDataActivity.this, RHRTestActivity.class);
          intent.putExtra("boolean", false);
          rhrLauncher.launch(intent);
        } else {
          NewSportTipDialog.show(activity, "提示",
              "心率臂带未连接，请先连接心率臂带后再检测", "去连接", "取消",
              new NewSportTipDialog.OnClickListener() {
                private void connectAndOpen() {
                  BodyDataActivity.this.launchRhrTest();
                }

                @Override
                public void onConfirm() {
                  // Starts device search with type 1000 and, 1500 ms later, calls launchRhrTest
                  // again so the input dialog reappears on the posting thread's looper.
                  new Handler().postDelayed(this::connectAndOpen, 1500);
                  AutoSearchActivity.startWithType(BodyDataActivity.this, 1000);
                }

                @Override
                public void onCancel() {
                  // Cancelling only closes the tip dialog; no measurement is started.
                  DialogHelper.cancelDialog(this);
                }
              });
        }
      }
    });
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, BodyDataActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_body_data_layout;
  }

  /**
   * On a disconnect, the placeholders are cleared only when the address matches the one shown, so
   * another device disconnecting changes nothing. A connect is shown only for heart devices.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeviceConnectEvent(DeviceConnectEvent deviceConnectEvent) {
    if (!deviceConnectEvent.isConnected) {
      if (TextUtils.equals(deviceConnectEvent.address, viewModel.placeholderText.getValue())) {
        viewModel.placeholderText.setValue("");
        viewModel.placeholderTextTwo.setValue("");
      }
    } else if (deviceConnectEvent.isHeartDevice) {
      viewModel.placeholderText.setValue(deviceConnectEvent.address);
      viewModel.placeholderTextTwo.setValue(deviceConnectEvent.deviceName);
    }
  }

  /**
   * Recomputes BMI from the current user's weight and height and rounds it to one decimal place;
   * with no current user, nothing changes.
   */
  @Subscribe
  public void onUpdateUserInfoEvent(UpdateUserInfoEvent updateUserInfoEvent) {
    UserInfoBean.UserInfo value = UserSessionHelper.getCurrentUser();
    if (value == null) {
      return;
    }
    viewModel.weight.setValue(value.getWeight());
    viewModel.bmi.setValue(MathUtils.doubleScaleStr(1, UserSessionHelper.calculateBmi(value.getWeight(), value.getHeight())));
  }

  /**
   * Saves after a single field edit, without sync.
   */
  public void refreshBodyData() {
    viewModel.saveBodyData(false);
  }

  /**
   * Saves with the caller's sync flag; the switch path passes true.
   */
  public void loadBodyData(boolean isDoSync) {
    viewModel.saveBodyData(isDoSync);
  }

  @Override
  protected void initExtras() {

  }

  @Override
  protected void initListeners() {
    binding.setClickListener(new View.OnClickListener() {
      // Strips the last two characters (the unit) before parsing, so "175cm" becomes "175" and
      // then 175. A parse failure is printed and the height is left unchanged.
      private void setHeight(String heightStr, int a) {
        try {
          String heightCm = heightStr.substring(0, heightStr.length() - 2);
          int height = Integer.parseInt(heightCm);
          viewModel.height.setValue(height);
          refreshBodyData();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // Parses the dialog text as a float, so "62.5" becomes 62.5f, and then saves.
      private void setWeight(String weight) {
        viewModel.weight.setValue(Float.parseFloat(weight));
        refreshBodyData();
      }

      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.miv_height: {
            new SingleColumnWheelDialog(activity)
                .showDialog()
                .setHeaderTitle("选择身高")
                .setData(PickerOptions.getHeights(),
                    viewModel.height.getValue() + "" + "cm")
                .setCallback((item, position) -> {
                  setHeight(item, position);
                });
            break;
          }
          case R.id.miv_rhr: {
            BodyDataActivity.this.launchRhrTest();
            break;
          }
          case R.id.miv_weight:
            WeightInputDialog.showWeightInput(
                activity,
                "" + viewModel.weight.getValue(),
                this::setWeight);
            break;
          case R.id.tv_body_trend:
            BodyFatTrendActivity.start(activity);
            break;
          case R.id.tv_go_measure:
            // Users with incomplete profile info go to the guide screen before measuring.
            if (!SHUAApplication.getInstance().isUserInfoComplete()) {
              startActivity(new Intent(activity, BodyFatWeightGuideActivity.class));
            } else {
              startActivity(new Intent(activity, BodyFatWeightActivity.class));
            }
            break;
          case R.id.tv_record:
            NewBodyFatRecordActivity.start(activity, null);
            break;
          default:
            break;
        }
      }
    });
    // The switch callback passes its new checked state to setSyncEnabled.
    binding.mivDataSync.setItemViewCallback(BodyDataActivity.this::setSyncEnabled);
  }

  @Override
  protected void initViews() {
    ImmersionBar.with(this).statusBarDarkFont(true).init();
    // Registered during view setup. A result without data is ignored; otherwise the value is shown
    // as "<n> bpm", parsed into restHeartRate, stored under "key_rhr_value" and then saved.
    rhrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
        , new ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            if (result.getData() != null) {
              String rhr = result.getData().getStringExtra("string");
              binding.mivRhr.setRightText(rhr + " bpm");
              viewModel.restHeartRate.setValue(Integer.parseInt(rhr));
              PreferenceUtils.putString(BodyDataActivity.this, "key_rhr_value", rhr);
              BodyDataActivity.this.refreshBodyData();
            }
          }
        });
    viewModel.refreshBodyData();
    // The switch is checked only when weightIsSync is exactly "1"; any other value leaves it off.
    binding.mivDataSync.setSwitchChecked("1".equals(UserSessionHelper.getCurrentUser().getWeightIsSync()));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads user info on every resume, so changes made in other screens show up here.
    viewModel.loadUserInfo();
  }
}
