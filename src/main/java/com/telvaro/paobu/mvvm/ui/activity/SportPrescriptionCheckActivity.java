/*
 * Presents a fixed health questionnaire and, on submit, checks it, stores the answers and moves on
 * to the risk statement screen. initViews fills checkItems with a blank first entry, seven
 * numbered yes/no questions and a final exercise-needs item. The adapter shares that list, so
 * showWarn flags set on submit appear after notifyDataSetChanged. On submit, the first unanswered
 * question stops the flow, then an empty exercise requirement does. Otherwise the adapter builds
 * the request stored in UserInfoManager, and questions answered with selectState 1 are listed in a
 * confirm dialog.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportPrescriptionCheckBean;
import com.telvaro.paobu.databinding.SportPrescriptionCheckBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SportPrescriptionCheckAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SportPrescriptionCheckActivity extends BaseMvvmActivity<SportPrescriptionCheckBinding, CommonViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SportPrescriptionCheckActivity.class));
    }

    private List<SportPrescriptionCheckBean> checkItems = new ArrayList<>();

    private SportPrescriptionCheckAdapter checkAdapter;

    @Override
    protected void initListeners() {
        binding.tvStart.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        String warningMsg = "";
        boolean needWarning = false;
        int lastIndex = -1;
        int warningIndex = 1;
        // Index 0 and the last item are skipped, so only the questions at 1..7 are checked; the
        // loop stops at the first unanswered one and leaves lastIndex at its position.
        for (int i = 1; i < checkItems.size() - 1; i++) {
            if (!checkItems.get(i).isSelect) {
                checkItems.get(i).showWarn = true;
                checkAdapter.notifyDataSetChanged();
                lastIndex = i;
                break;
            }else {
                if(checkItems.get(i).selectState == 1) {
                    needWarning = true;
                    // substring(2) drops the "N、" prefix of the question text and the list is
                    // renumbered from 1; for example, if questions 2 and 5 have selectState 1, the
                    // list reads 1、 question 2, then 2、 question 5.
                    warningMsg += "\n" + warningIndex + "、" + checkItems.get(i).content.substring(2, checkItems.get(i).content.length());
                    warningIndex++;
                }
            }
        }
        if(lastIndex >= 0){
            // Positions above 4 scroll to 9; the others scroll to the unanswered question itself.
            binding.recyclerView.smoothScrollToPosition(lastIndex > 4?9:lastIndex);
        }else {
            // Reached only when every question is answered; the last item then needs a non-empty
            // sportRequirement before anything is saved.
            if(TextUtils.isEmpty(checkItems.get(checkItems.size() - 1).sportRequirement)){
                binding.recyclerView.smoothScrollToPosition(9);
                checkItems.get(checkItems.size() - 1).showWarn = true;
                checkAdapter.notifyDataSetChanged();
            }else {
                checkItems.get(checkItems.size() - 1).showWarn = false;
                checkAdapter.notifyDataSetChanged();
                // Saved before the dialog appears, so the request stays stored even if the user
                // then cancels the dialog.
                UserInfoManager.getInstance().setPrescriptionRequestBean(checkAdapter.buildRequestBean());
                if(needWarning){
                    String warnTip = "根据您在调查问卷中选择\"是\"的问题有以下几点：" + warningMsg + "\n\n以上情况代表您在使用运动处方功能时您的身体状况不适用于该功能或存在安全风险，具体风险以您签订的《运动前风险评估和免责声明》为主";
                    NewSportTipDialog.show(activity, "个人健康风险评估", warnTip, "知悉并同意", "取消", false, true, 5, new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            RiskStatementActivity.start(activity);
                        }

                        @Override
                        public void onCancel() {
                            DialogHelper.dismiss(this);
                        }
                    });
                }else {
                    RiskStatementActivity.start(activity);
                }
            }
        }
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initViews() {
        // This argument-less entry at index 0 is not a question, which is why the submit loop
        // starts at 1.
        checkItems.add(new SportPrescriptionCheckBean());
        checkItems.add(new SportPrescriptionCheckBean("1、就医时，您是否被医生确诊为心脏病患者？只能做医生建议做的运动？"));
        checkItems.add(new SportPrescriptionCheckBean("2、您在运动时会胸口疼痛吗？"));
        checkItems.add(new SportPrescriptionCheckBean("3、在上个月，您不运动时是否也发生过胸口疼痛？"));
        checkItems.add(new SportPrescriptionCheckBean("4、您是否曾因为头晕而失去平衡？是否曾经失去过意识？"));
        checkItems.add(new SportPrescriptionCheckBean("5、你是否有一些骨关节的问题会在运动时情况变得更遭？ （如：膝关节或髋关节）"));
        checkItems.add(new SportPrescriptionCheckBean("6、目前医生是否给您开了一些药物来控制血压或心脏病的情况？ （如：阿利沙坦酯片）"));
        checkItems.add(new SportPrescriptionCheckBean("7、您是否还有其他原因导致无法进行运动？"));
        checkItems.add(new SportPrescriptionCheckBean("8、您的日常运动需求情况"));
        checkAdapter = new SportPrescriptionCheckAdapter(checkItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(checkAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_prescription_check;
    }


    /**
     * Closes this screen whenever a FinishActionEvent is delivered to it.
     */
    @Subscribe
    public void onFinishAction(FinishActionEvent event){
        finish();
    }
}
