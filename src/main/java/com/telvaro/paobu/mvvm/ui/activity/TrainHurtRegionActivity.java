/*
 * Lets the user pick injured body regions and returns them to the caller as a comma-separated code
 * string plus a matching name string. initViews reads an earlier selection from the launching
 * intent, splits its codes and sets the view model's per-region flags. Each click then flips one
 * flag and rebuilds both builders from the flags. When tv_next is tapped, returnResult hands both
 * strings back under the same "string" and "string2" keys it was launched with.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityTrainHurtRegionBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

/**
 * 用于选择受伤部位
 */
public class TrainHurtRegionActivity extends BaseMvvmActivity<ActivityTrainHurtRegionBinding, TrainSelectViewModel> {

    /**
     * Raw code string from the launching intent, for example "1,3". It is only read in initViews.
     */
    private String selectedCodes;

    /**
     * codesBuilder stays null until a non-empty code extra arrives or an option is clicked, so
     * returnResult falls back to an empty string. namesBuilder is always created in initViews.
     */
    private StringBuilder codesBuilder;
    private StringBuilder namesBuilder;
    private String selectedNames;
    private String[] selectedCodeArray;

    /**
     * Finishes with RESULT_OK whatever is chosen. tv_next is kept disabled while nothing is
     * selected, unless a restored selection enabled it in initViews.
     */
    private void returnResult() {
        Intent resultIntent = new Intent();

        resultIntent.putExtra("string", codesBuilder == null ? "" : codesBuilder.toString());
        resultIntent.putExtra("string2", namesBuilder != null ? namesBuilder.toString() : "");
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The view model flags are the source of truth. After every toggle the builders are discarded
     * and rebuilt from the flags in the fixed order foot, wrist, knee, back, leg.
     */
    private void handleOptionClick(View view) {
        if (view.getId() == R.id.tv_next) {
            returnResult();
            return;
        }

        switch (view.getId()) {
            case R.id.tv_foot:
                viewModel.footSelected.setValue(!viewModel.footSelected.getValue());
                break;
            case R.id.tv_wrist:
                viewModel.wristSelected.setValue(!viewModel.wristSelected.getValue());
                break;
            case R.id.tv_knee:
                viewModel.kneeSelected.setValue(!viewModel.kneeSelected.getValue());
                break;
            case R.id.tv_back:
                viewModel.backSelected.setValue(!viewModel.backSelected.getValue());
                break;
            case R.id.tv_leg:
                viewModel.legSelected.setValue(!viewModel.legSelected.getValue());
                break;
            // Turning "none" on clears every region first. Turning it off leaves the regions as
            // they are.
            case R.id.tv_none:
                if (!viewModel.noneSelected.getValue()) {
                    viewModel.footSelected.setValue(false);
                    viewModel.wristSelected.setValue(false);
                    viewModel.kneeSelected.setValue(false);
                    viewModel.backSelected.setValue(false);
                    viewModel.legSelected.setValue(false);
                }
                viewModel.noneSelected.setValue(!viewModel.noneSelected.getValue());
                break;
        }

        // Selecting any region cancels "none", so after a click the two states never hold
        // together.
        if (viewModel.footSelected.getValue() || viewModel.wristSelected.getValue() || viewModel.kneeSelected.getValue() || viewModel.backSelected.getValue() || viewModel.legSelected.getValue()) {
            viewModel.noneSelected.setValue(false);
        }

        codesBuilder = new StringBuilder();
        namesBuilder = new StringBuilder();

        // The none choice yields the single code 0 with its fixed name and skips the region list.
        if (viewModel.noneSelected.getValue()) {
            codesBuilder.append("0");
            namesBuilder.append("无伤病");
            binding.tvNext.setEnabled(true);
            return;
        }

        if (viewModel.footSelected.getValue()) {
            codesBuilder.append("1,");
            namesBuilder.append("脚踝，");
        }
        if (viewModel.wristSelected.getValue()) {
            codesBuilder.append("2,");
            namesBuilder.append("手腕，");
        }
        if (viewModel.kneeSelected.getValue()) {
            codesBuilder.append("3,");
            namesBuilder.append("膝盖，");
        }
        if (viewModel.backSelected.getValue()) {
            codesBuilder.append("4,");
            namesBuilder.append("后背，");
        }
        if (viewModel.legSelected.getValue()) {
            codesBuilder.append("5,");
            namesBuilder.append("腿部，");
        }

        // Each region adds two characters, so any selection passes this check. For example, foot
        // plus knee gives "1,3,", which is trimmed to "1,3". An empty builder means nothing is
        // chosen, so tv_next is disabled.
        if (codesBuilder.length() > 1) {
            codesBuilder.replace(codesBuilder.length() - 1, codesBuilder.length(), "");
            binding.tvNext.setEnabled(true);
        } else {
            binding.tvNext.setEnabled(false);
        }
        // Drops the trailing full-width comma from the names in the same way.
        if (namesBuilder.length() > 1) {
            namesBuilder.replace(namesBuilder.length() - 1, namesBuilder.length(), "");
        }
    }

    @Override
    protected void initListeners() {
        binding.setClickListener(view -> handleOptionClick(view));
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initViews() {
        // Reads the same keys that returnResult writes, so a caller can pass the last result back
        // to pre-select it.
        selectedCodes = getIntent().getStringExtra("string");
        selectedNames = getIntent().getStringExtra("string2");
        if (!TextUtils.isEmpty(selectedCodes)) {
            codesBuilder = new StringBuilder(selectedCodes);
            selectedCodeArray = selectedCodes.split(",");
            binding.tvNext.setEnabled(true);
        }
        namesBuilder = new StringBuilder(selectedNames == null ? "" : selectedNames);

        if (selectedCodeArray != null) {
            for (String code : selectedCodeArray) {
                // Codes outside 0 to 5 are ignored. A restored selection only ever sets flags to
                // true.
                switch (code) {
                    case "0":
                        viewModel.noneSelected.setValue(true);
                        break;
                    case "1":
                        viewModel.footSelected.setValue(true);
                        break;
                    case "2":
                        viewModel.wristSelected.setValue(true);
                        break;
                    case "3":
                        viewModel.kneeSelected.setValue(true);
                        break;
                    case "4":
                        viewModel.backSelected.setValue(true);
                        break;
                    case "5":
                        viewModel.legSelected.setValue(true);
                        break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_hurt_region;
    }
}
