/*
 * Shows a risk statement that must be scrolled to the end before the start button can be used;
 * pressing start then asks for agreement to a disclaimer. On agreement, checkBleAndDevice checks
 * in order that Bluetooth is on, that a band is connected and that a device is connected. Only
 * when all three hold does DeviceRouteManager start a prescription sport session. Each failed
 * check shows its own dialog and stops there. A FinishActionEvent with code 100 closes the screen,
 * and the missing-device path posts that same event before finishing.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.databinding.ActivityRiskStatementBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.AboutUsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.pay.netRequest.EmptyResult;

public class RiskStatementActivity extends BaseMvvmActivity<ActivityRiskStatementBinding, AboutUsViewModel> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, RiskStatementActivity.class));
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        binding.startText.setOnClickListener(view -> RiskStatementActivity.this.showDisclaimer(view));
        // The start button is enabled only once the statement has been scrolled to the end
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Evaluated on every scroll change, so scrolling back up disables the button
                // again.
                if (isScrolledToBottom(binding.scrollView)) {
                    binding.startText.setEnabled(true);
                } else {
                    binding.startText.setEnabled(false);
                }
            }
        });
    }

    public boolean isScrolledToBottom(NestedScrollView scrollView) {
        if (scrollView.getChildCount() > 0) {
            View contentView = scrollView.getChildAt(0);
            // The furthest scroll is content height minus viewport height: 2400 px of content in
            // an 1800 px view gives 600. Shorter content clamps to 0, so any scrollY qualifies.
            int maxScrollY = Math.max(0, contentView.getHeight() - scrollView.getHeight());
            return scrollView.getScrollY() >= maxScrollY;
        }
        // With no child there is nothing to measure, so the button stays disabled.
        return false;
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_statement;
    }

    private void showDisclaimer(View view) {
        NewSportTipDialog.show(activity, "免责声明", "我已悉知并且同意，参与该运动处\n方能力测试和相关运动可能存在的\n潜在身体健康风险。我已咨询我的\n医生，确保我没有任何上述列举的\n健康问题，或者如果有，我已得到\n专业医生的批准并愿意承担相应风\n险", "知悉并同意", "取消", false, true, 5, new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                if (checkBleAndDevice()) {
                    // Reached only after every check in checkBleAndDevice has passed.
                    DeviceRouteManager.getInstance().startSport(activity, new EmptyResult(), (byte) -15, DeviceRouteManager.GoToRunningType.PRESCRIPTION);
                }
            }
        });
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        if (event == null) return;
        // Other codes are ignored.
        if (event.code == 100) finish();
    }

    private boolean checkBleAndDevice() {
        boolean bleOpen = BleManager.getInstance().isOpenBle();
        if (!bleOpen) {
            // Bluetooth is checked first, so no band or device check happens until it is on.
            showTipDialog("蓝牙未开启，请检查手机蓝牙是否开启或授权");
            return false;
        }
        if (BleManager.getInstance().getCurrentBand() == null) {
            NewSportTipDialog.show(activity, "提示", "心率臂带未连接，请先连接心率臂带后再检测", "去连接", "取消", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // Confirming opens the device search screen; this statement stays open and
                    // start must be pressed again after connecting.
                    AutoSearchActivity.startWithType(activity, 1000);
                }
            });
            return false;
        }
        if (BleManager.getInstance().getCurrentDevice() == null) {
            NewSportTipDialog.show(RiskStatementActivity.this, "提示", "请检查设备是否休眠或者已被连接", "我知道了", "").setOnClickListener(new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // The code-100 event lets other screens subscribed to it close as well, and
                    // this screen finishes explicitly.
                    EventBus.getDefault().post(new FinishActionEvent(100));
                    RiskStatementActivity.this.finish();
                }
            });
            return false;
        }
        return true;
    }
}
