/*
 * Lets the user pick one of four body-shape illustrations and writes the matching code into the
 * shared TrainInfoManager before moving on to TrainSettingActivity. The four view-model selection
 * flags drive which option looks selected, and only one is true after any pick. The male or female
 * set of images is chosen from isMale, which initViews derives from the current user. initExtras
 * stores 4 as the default, so pressing Next without a pick keeps 4. A delivered
 * CloseTrainSelfMadeEvent finishes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.TrainSelectBodyShapeBinding;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;

import org.greenrobot.eventbus.Subscribe;

public class TrainSelectBodyShapeActivity extends BaseMvvmActivity<TrainSelectBodyShapeBinding, TrainSelectViewModel> {
    /**
     * -1 means nothing picked yet; otherwise it holds the code written to TrainInfoManager.
     */
    private int bodyShape = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, TrainSelectBodyShapeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_select_body_shape;
    }

    @Override
    protected void initViews() {
        // isMale is true only when the user's sex value is 2. It must be set before any tap,
        // because the click handler unboxes its value to pick an image.
        viewModel.isMale.setValue(UserSessionHelper.getCurrentUser().getSex() == 2);
    }

    @Override
    protected void initExtras() {
        // Default written before any tap, so skipping the choice still leaves a body shape in the
        // manager.
        TrainInfoManager.getInstance().bodyShape = 4;
    }

    @Override
    protected void initListeners() {
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_body_shape1:
                        // Clearing all four flags first keeps exactly one option marked as
                        // selected.
                        resetBodyShapeSelection();
                        // Option order and stored code differ: options 1, 2, 3 and 4 store 4, 2, 3
                        // and 1.
                        bodyShape = 4;
                        viewModel.bodyShape1Selected.setValue(true);
                        binding.tvTips.setText("无腰线，肩与臀宽度相等");
                        binding.ivBodyShape.setImageResource(viewModel.isMale.getValue() ?
                                R.drawable.icon_body_man_shape1 : R.drawable.icon_body_woman_shape1);
                        break;
                    case R.id.iv_body_shape2:
                        resetBodyShapeSelection();
                        bodyShape = 2;
                        viewModel.bodyShape2Selected.setValue(true);
                        binding.tvTips.setText("腰部较粗，腹部有小肚腩");
                        binding.ivBodyShape.setImageResource(viewModel.isMale.getValue() ?
                                R.drawable.icon_body_man_shape2 : R.drawable.icon_body_woman_shape2);
                        break;
                    case R.id.iv_body_shape3:
                        resetBodyShapeSelection();
                        bodyShape = 3;
                        viewModel.bodyShape3Selected.setValue(true);
                        binding.tvTips.setText("肩膀宽大，下身纤细");
                        binding.ivBodyShape.setImageResource(viewModel.isMale.getValue() ?
                                R.drawable.icon_body_man_shape3 : R.drawable.icon_body_woman_shape3);
                        break;
                    case R.id.iv_body_shape4:
                        resetBodyShapeSelection();
                        bodyShape = 1;
                        viewModel.bodyShape4Selected.setValue(true);
                        binding.tvTips.setText("下半身脂肪堆积，腰部纤细");
                        binding.ivBodyShape.setImageResource(viewModel.isMale.getValue() ?
                                R.drawable.icon_body_man_shape4 : R.drawable.icon_body_woman_shape4);
                        break;
                    case R.id.tv_next:
                        // With no tap, bodyShape stays -1 and the manager keeps the default 4;
                        // after tapping option 4, 1 is written.
                        if (bodyShape != -1) {
                            TrainInfoManager.getInstance().bodyShape = bodyShape;
                        }

                        TrainSettingActivity.start(activity);
                        break;
                }
            }
        });
    }

    /**
     * Turns off all four selection flags so the caller can then set the single chosen one.
     */
    public void resetBodyShapeSelection() {
        viewModel.bodyShape1Selected.setValue(false);
        viewModel.bodyShape2Selected.setValue(false);
        viewModel.bodyShape3Selected.setValue(false);
        viewModel.bodyShape4Selected.setValue(false);
    }

    @Subscribe
    public void onCloseEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }
}
