/*
 * A card that binds a PrescriptionDetailBean through data binding and explains the user's
 * health-risk answers. setData rebuilds a numbered list of the flagged questionnaire items as
 * dialog text. When riskNum is positive, it turns the risk text red, shows the explain icon and
 * lets the click area open that text in a dialog. Otherwise it restores the colour and visibility
 * captured in initView, so the same view can be bound again with another bean. The score area
 * opens OxygenUpTakeReportActivity with the stored id and bean.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.databinding.SportPrescriptionDataBinding;
import com.telvaro.paobu.mvvm.ui.activity.OxygenUpTakeReportActivity;
import com.telvaro.paobu.utils.FlagUtils;

public class SportPrescriptionDataView extends ConstraintLayout {

    private SportPrescriptionDataBinding viewBinding;
    /**
     * Copied from bean.id in setData; until then the score click passes "0" and a null bean.
     */
    private int id;
    private boolean clickShowDialog = false;
    private String dialogContent = "";
    private PrescriptionDetailBean bean;
    /**
     * Captured right after inflation, before setData changes them, so a later bean with no risk
     * can restore the layout's own values.
     */
    private ColorStateList defaultRiskTextColors;
    private int defaultExplainVisibility;

    public SportPrescriptionDataView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SportPrescriptionDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SportPrescriptionDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_sport_prescription_data, this, true);
        defaultRiskTextColors = viewBinding.riskText.getTextColors();
        defaultExplainVisibility = viewBinding.explainImage.getVisibility();
        // Both handlers are set once here; the risk handler reads dialogContent when clicked, so
        // it always shows the text from the latest setData.
        viewBinding.clickArea.setOnClickListener(v -> {
            if (!clickShowDialog) return;
            NewSportTipDialog.show(getContext(), "个人健康风险评估", dialogContent, "知悉并同意", "取消", false, true, 5, null);
        });
        viewBinding.clickAreaScore.setOnClickListener(v -> {
            // Reads id and bean when clicked rather than when the handler is created, so it uses
            // whatever setData last stored.
            OxygenUpTakeReportActivity.startWithDetail(getContext(),id + "", bean);
        });
    }

    public void setData(PrescriptionDetailBean bean) {
        if (bean == null) return;
        this.bean = bean;
        viewBinding.setPrescriptionDetail(bean);
        id = bean.id;

        // Assigning instead of appending rebuilds the text on each setData call, so repeated binds
        // do not pile up items.
        dialogContent = "根据您在调查问卷中选择\"是\"的问题有以下几点： ";
        // 只列出回答为“是”的问题，并依次编号
        int beginCount = 1;
        if (FlagUtils.isDefaultFlag(bean.question1)) {
            dialogContent += "\n"+ beginCount++ +"、就医时，您是否被医生确诊为心脏病患者？只能做医生建议做的运动？";
        }

        if (FlagUtils.isDefaultFlag(bean.question2)) {
            dialogContent += "\n"+ beginCount++ +"、您在运动时会胸口疼痛吗？";
        }

        if (FlagUtils.isDefaultFlag(bean.question3)) {
            dialogContent += "\n"+ beginCount++ +"、在上个月，您不运动时是否也发生过胸口疼痛？";
        }

        if (FlagUtils.isDefaultFlag(bean.question4)) {
            dialogContent += "\n"+ beginCount++ +"、您是否曾因为头晕而失去平衡？是否曾经失去过意识？";
        }

        if (FlagUtils.isDefaultFlag(bean.question5)) {
            dialogContent += "\n"+ beginCount++ +"、你是否有一些骨关节的问题会在运动时情况变得更遭？ （如：膝关节或髋关节）";
        }

        if (FlagUtils.isDefaultFlag(bean.question6)) {
            dialogContent += "\n"+ beginCount++ +"、目前医生是否给您开了一些药物来控制血压或心脏病的情况？ （如：阿利沙坦酯片）";
        }

        if (FlagUtils.isDefaultFlag(bean.question7)) {
            dialogContent += "\n"+ beginCount++ +"、您是否还有其他原因导致无法进行运动？";
        }

        // This closing paragraph is always added, even when no question passes the check.
        dialogContent += "\n\n以上情况代表您在使用运动处方功能时您的身体状况不适用于该功能或存在安全风险，具体风险以您签订的《运动前风险评估和免责声明》为主";

        // The colour, icon and dialog gate change together, so the red text and a working click
        // area always appear as a pair.
        if (bean.riskNum > 0) {
            viewBinding.riskText.setTextColor(getContext().getColor(R.color.color_f15656));
            viewBinding.explainImage.setVisibility(View.VISIBLE);
            clickShowDialog = true;
        } else {
            viewBinding.riskText.setTextColor(defaultRiskTextColors);
            viewBinding.explainImage.setVisibility(defaultExplainVisibility);
            clickShowDialog = false;
        }
    }

}
