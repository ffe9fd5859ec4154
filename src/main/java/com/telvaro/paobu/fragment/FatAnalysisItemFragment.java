/*
 * Shows one body-fat metric: its value and unit, a level badge, a row of up to four range bars
 * with a position marker, and texts that explain the metric. newInstance stores a FatAnalysisType
 * and an index in the arguments. After the view is created, setup reads them and draws the header
 * and bars from the FatAnalysisType alone. It then asks the HelperViewModel from
 * getActivityViewModel for the analysis record. The reply comes back through the LiveData watched
 * in observeData and fills the interpretation and definition texts. viewModel is set in initData2
 * and must exist before getBindingConfig and setup use it.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.bodyFat.BodyFatAnalysis;
import com.telvaro.paobu.bean.bodyFat.FatAnalysisType;
import com.telvaro.paobu.databinding.BaseViewModelActivity2;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.FragmentFatAnalysisItemBinding;
import com.telvaro.paobu.databinding.viewmodel.HelperViewModel;
import com.telvaro.paobu.pay.netRequest.ApiResult;

import java.math.BigDecimal;
import java.util.List;

public class FatAnalysisItemFragment extends BaseViewModelActivity2 {
    private static final String ARG_INDEX = "index";
    private static final String ARG_DATA = "data";
    /**
     * Obtained through getActivityViewModel and also handed to the binding config.
     */
    private HelperViewModel viewModel;
    /**
     * Binding for the fragment_fat_analysis_item layout, taken from the base class in setup. Every
     * bind method writes through it.
     */
    private FragmentFatAnalysisItemBinding binding47;

    private int index = 0;
    /**
     * The metric described by the arguments. All the binding code dereferences it, so the fragment
     * must be created with arguments that carry it.
     */
    private FatAnalysisType analysisType;

    public class EmptyPlaceholder {

    }

    private void setup() {
        // The base class's binding is cast to the concrete type for this layout.
        binding47 = (FragmentFatAnalysisItemBinding) getBinding();
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_INDEX);
            analysisType = (FatAnalysisType) getArguments().getSerializable(ARG_DATA);
        }

        // The header and bars come from the arguments alone, so they appear before any reply. The
        // reply only adds the two explanatory texts.
        bindHeader();
        observeData();
        // Sends the record id, metric name and level. The answer arrives through the LiveData
        // observed in observeData.
        viewModel.requestHelper.updateRecord(analysisType.dataId, analysisType.dataType, analysisType.level);
    }

    private void observeData() {
        // Tied to the binding's lifecycle owner, so replies stop being delivered once that owner
        // is destroyed.
        viewModel.requestHelper.getAnalysisResult().observe(getBinding().getLifecycleOwner(), this::onAnalysisLoaded);
    }

    private void bindHeader() {

        // The bold font from assets is applied only to the value text.
        Typeface typeFace = Typeface.createFromAsset(getResources().getAssets(), "fonts/hm_bold.ttf");
        binding47.tvData.setTypeface(typeFace);
        binding47.tvTip.setText("您的" + analysisType.dataType + "指数为：");
        binding47.tvData.setText(analysisType.itemData);

        // A null or empty unit hides the unit view.
        if (TextUtils.isEmpty(analysisType.unit)) {
            binding47.tvUnit.setVisibility(View.GONE);
        } else {
            binding47.tvUnit.setVisibility(View.VISIBLE);
            binding47.tvUnit.setText(analysisType.unit);
        }
        // A null bottomStrList means the metric has no ranges. The level badge and bars are hidden
        // and bindIndicators is skipped, so it never receives a null label list.
        if (analysisType.bottomStrList == null) {
            binding47.tvResult.setVisibility(View.GONE);
            binding47.llProgress.setVisibility(View.GONE);
        } else {
            binding47.tvResult.setVisibility(View.VISIBLE);
            binding47.llProgress.setVisibility(View.VISIBLE);
            binding47.tvResult.setText(analysisType.level);
            binding47.tvResult.setBackgroundResource(analysisType.levelBg);
            bindIndicators();
        }
    }

    private void onAnalysisLoaded(ApiResult apiResult) {
        // Two casts unwrap the reply: ApiResult holds a MobBaseEntity whose payload must be a
        // BodyFatAnalysis, or a ClassCastException is thrown.
        BodyFatAnalysis fatAnalysis = (BodyFatAnalysis) ((MobBaseEntity) apiResult.getData()).getData();
        bindAnalysis(fatAnalysis);
    }

    /**
     * The type travels as a Serializable and the index as an int, under the keys that setup reads
     * back.
     */
    public static FatAnalysisItemFragment newInstance(FatAnalysisType detailInfo, int index) {
        Bundle args = new Bundle();
        FatAnalysisItemFragment fragment = new FatAnalysisItemFragment();
        args.putInt(ARG_INDEX, index);
        args.putSerializable(ARG_DATA, detailInfo);
        fragment.setArguments(args);
        return fragment;
    }


    private void bindAnalysis(BodyFatAnalysis fatAnalysis) {
        binding47.tvExplain.setText(fatAnalysis.interpretation);
        binding47.tvDefinition.setText(fatAnalysis.definition);
    }

    /**
     * Draws up to four adjacent range bars from the metric's thresholds and labels them. It then
     * hides the markers on the bars outside the range that holds the measured value.
     */
    private void bindIndicators() {

        List<String> topValueList = analysisType.topValueList;
        List<String> bottomStrList = analysisType.bottomStrList;
        int bottomStrListSize = bottomStrList.size();
        // Label counts of 2, 3 or 4 fill that many label slots and hide the unused slots and
        // spaces. Any other size leaves all labels as laid out.
        switch (bottomStrListSize) {
            case 2:
                binding47.fatAnalysisItemLayout.thirdLabelSpace.setVisibility(View.GONE);
                binding47.fatAnalysisItemLayout.fourthLabelSpace.setVisibility(View.GONE);
                binding47.fatAnalysisItemLayout.tvThirdLabel.setVisibility(View.GONE);
                binding47.fatAnalysisItemLayout.tvFourthLabel.setVisibility(View.GONE);
                binding47.fatAnalysisItemLayout.tvFirstLabel.setText(bottomStrList.get(0));
                binding47.fatAnalysisItemLayout.tvSecondLabel.setText(bottomStrList.get(1));
                break;
            case 3:
                binding47.fatAnalysisItemLayout.fourthLabelSpace.setVisibility(View.GONE);
                binding47.fatAnalysisItemLayout.tvFourthLabel.setVisibility(View.GONE);
                binding47.fatAnalysisItemLayout.tvFirstLabel.setText(bottomStrList.get(0));
                binding47.fatAnalysisItemLayout.tvSecondLabel.setText(bottomStrList.get(1));
                binding47.fatAnalysisItemLayout.tvThirdLabel.setText(bottomStrList.get(2));
                break;
            case 4:
                binding47.fatAnalysisItemLayout.tvFirstLabel.setText(bottomStrList.get(0));
                binding47.fatAnalysisItemLayout.tvSecondLabel.setText(bottomStrList.get(1));
                binding47.fatAnalysisItemLayout.tvThirdLabel.setText(bottomStrList.get(2));
                binding47.fatAnalysisItemLayout.tvFourthLabel.setText(bottomStrList.get(3));
                break;
        }
        // itemData must be a numeric string, or parseFloat throws NumberFormatException.
        float value = Float.parseFloat(analysisType.itemData);

        float min, low, normal, high;
        // A threshold that no case sets stays 0. The marker logic below uses normal == 0 and high
        // == 0 to tell one- and two-threshold lists from three-threshold ones. A list of any other
        // size leaves all four thresholds at 0.
        min = low = normal = high = 0;
        int _min, _low, _normal;
        switch (topValueList.size()) {
            case 1:
                // Each threshold is cut to one decimal toward zero, so "18.56" becomes 18.5. With
                // one threshold the upper bar ends at twice that value: 18.5 gives low 37.0.
                min = BigDecimal.valueOf(Double.parseDouble(topValueList.get(0))).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                low = min + min;
                _min = (int) min;
                _low = (int) low;
                // Body age draws on the middle two bars, with [0, min] on the second and [min,
                // low] on the third. Other one-threshold metrics use the first two bars.
                if (analysisType == FatAnalysisType.BODY_AGE) {//身体年龄
                    binding47.fatAnalysisItemLayout.pbFirst.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.pbFourth.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.firstBarSpace.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.fourthBarSpace.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.pbSecond.setMaxProgress(0, min);
                    binding47.fatAnalysisItemLayout.pbThird.setMaxProgress(min, low);
                    // A whole threshold prints without decimals: 20.0 shows as "20" plus the unit,
                    // while 18.5 shows as "18.5" plus the unit.
                    binding47.fatAnalysisItemLayout.tvSecondValue.setText(min == _min ? _min + analysisType.unit : min + analysisType.unit);
                    binding47.fatAnalysisItemLayout.tvThirdValue.setText(low == _low ? _low + analysisType.unit : low + analysisType.unit);
                } else {
                    binding47.fatAnalysisItemLayout.pbThird.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.pbFourth.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.thirdBarSpace.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.fourthBarSpace.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.pbFirst.setMaxProgress(0, min);
                    binding47.fatAnalysisItemLayout.pbSecond.setMaxProgress(min, low);
                    binding47.fatAnalysisItemLayout.tvFirstValue.setText(min == _min ? _min + analysisType.unit : min + analysisType.unit);
                    binding47.fatAnalysisItemLayout.tvSecondValue.setText(low == _low ? _low + analysisType.unit : low + analysisType.unit);
                }
                break;
            case 2:
                min = BigDecimal.valueOf(Double.parseDouble(topValueList.get(0))).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                low = BigDecimal.valueOf(Double.parseDouble(topValueList.get(1))).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                // With two thresholds the last bar is as wide as the middle one: min 10 and low 15
                // give normal 20.
                normal = low - min + low;
                _min = (int) min;
                _low = (int) low;
                // Visceral fat uses bars two to four and hides the first. Other two-threshold
                // metrics use bars one to three and hide the fourth.
                if (analysisType == FatAnalysisType.VISCERAL_FAT) {//内脏脂肪等级
                    binding47.fatAnalysisItemLayout.pbFirst.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.firstBarSpace.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.pbSecond.setMaxProgress(0, min);
                    binding47.fatAnalysisItemLayout.pbThird.setMaxProgress(min, low);
                    binding47.fatAnalysisItemLayout.pbFourth.setMaxProgress(low, normal);
                    binding47.fatAnalysisItemLayout.tvSecondValue.setText(min == _min ? _min + analysisType.unit : min + analysisType.unit);
                    binding47.fatAnalysisItemLayout.tvThirdValue.setText(low == _low ? _low + analysisType.unit : low + analysisType.unit);
                } else {
                    binding47.fatAnalysisItemLayout.pbFourth.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.fourthBarSpace.setVisibility(View.GONE);
                    binding47.fatAnalysisItemLayout.pbFirst.setMaxProgress(0, min);
                    binding47.fatAnalysisItemLayout.pbSecond.setMaxProgress(min, low);
                    binding47.fatAnalysisItemLayout.pbThird.setMaxProgress(low, normal);
                    binding47.fatAnalysisItemLayout.tvFirstValue.setText(min == _min ? _min + analysisType.unit : min + analysisType.unit);
                    binding47.fatAnalysisItemLayout.tvSecondValue.setText(low == _low ? _low + analysisType.unit : low + analysisType.unit);
                }

                break;
            case 3:
                min = BigDecimal.valueOf(Double.parseDouble(topValueList.get(0))).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                low = BigDecimal.valueOf(Double.parseDouble(topValueList.get(1))).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                normal = BigDecimal.valueOf(Double.parseDouble(topValueList.get(2))).setScale(1, BigDecimal.ROUND_DOWN).floatValue();
                _min = (int) min;
                _low = (int) low;
                _normal = (int) normal;
                // With three thresholds the fourth bar matches the third's width: low 24 and
                // normal 28 give high 32. Only three value labels are written.
                high = normal - low + normal;
                binding47.fatAnalysisItemLayout.pbFirst.setMaxProgress(0, min);
                binding47.fatAnalysisItemLayout.pbSecond.setMaxProgress(min, low);
                binding47.fatAnalysisItemLayout.pbThird.setMaxProgress(low, normal);
                binding47.fatAnalysisItemLayout.pbFourth.setMaxProgress(normal, high);
                binding47.fatAnalysisItemLayout.tvFirstValue.setText(min == _min ? _min + analysisType.unit : min + analysisType.unit);
                binding47.fatAnalysisItemLayout.tvSecondValue.setText(low == _low ? _low + analysisType.unit : low + analysisType.unit);
                binding47.fatAnalysisItemLayout.tvThirdValue.setText(normal == _normal ? _normal + analysisType.unit : normal + analysisType.unit);
                break;
        }


        // Comparisons are strict, so a value equal to a threshold falls into the next range. Below
        // min, the [0, min] bar keeps its marker: the second bar for body age and visceral fat,
        // the first bar otherwise.
        if (value < min) {//Minimum
            if (analysisType == FatAnalysisType.BODY_AGE) {
                binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
            } else if (analysisType == FatAnalysisType.VISCERAL_FAT) {
                binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
            } else {
                binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
            }
            binding47.fatAnalysisItemLayout.pbThird.hideIndicator();
            binding47.fatAnalysisItemLayout.pbFourth.hideIndicator();
        } else if (value < low) {//Low
            if (analysisType == FatAnalysisType.BODY_AGE) {
                binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
            } else if (analysisType == FatAnalysisType.VISCERAL_FAT) {
                binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
            } else {
                binding47.fatAnalysisItemLayout.pbThird.hideIndicator();
            }
            binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
            binding47.fatAnalysisItemLayout.pbFourth.hideIndicator();
        } else if (value < normal) {//Normal
            if (analysisType == FatAnalysisType.VISCERAL_FAT) {
                binding47.fatAnalysisItemLayout.pbThird.hideIndicator();
            } else {
                binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
                binding47.fatAnalysisItemLayout.pbFourth.hideIndicator();
            }
            binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
        } else if (value < high) {//High
            binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
            binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
            binding47.fatAnalysisItemLayout.pbThird.hideIndicator();
        } else {
            // normal stays 0 for a one-threshold list, whose top bar is [min, low]: the third bar
            // for body age, the second bar otherwise. Example: min 18.5 gives low 37, and a value
            // of 40 lands here, so the second bar is marked.
            if (normal == 0) {
                if (analysisType == FatAnalysisType.BODY_AGE) {
                    binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
                    binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
                    binding47.fatAnalysisItemLayout.pbFourth.hideIndicator();
                } else {
                    binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
                    binding47.fatAnalysisItemLayout.pbThird.hideIndicator();
                    binding47.fatAnalysisItemLayout.pbFourth.hideIndicator();
                }
            } else {
                // high stays 0 for a two-threshold list, whose top bar is [low, normal]: the
                // fourth bar for visceral fat, the third bar otherwise.
                if (high == 0) {
                    if (analysisType == FatAnalysisType.VISCERAL_FAT) {
                        binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
                        binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
                        binding47.fatAnalysisItemLayout.pbThird.hideIndicator();
                    } else {
                        binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
                        binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
                        binding47.fatAnalysisItemLayout.pbFourth.hideIndicator();
                    }
                } else {
                    // A three-threshold value at or above high keeps the marker on the fourth bar.
                    binding47.fatAnalysisItemLayout.pbFirst.hideIndicator();
                    binding47.fatAnalysisItemLayout.pbSecond.hideIndicator();
                    binding47.fatAnalysisItemLayout.pbThird.hideIndicator();
                }
            }
        }
        // Every bar gets the same value. Which of them keeps a marker was decided above.
        binding47.fatAnalysisItemLayout.pbFirst.setProgress(value);
        binding47.fatAnalysisItemLayout.pbSecond.setProgress(value);
        binding47.fatAnalysisItemLayout.pbThird.setProgress(value);
        binding47.fatAnalysisItemLayout.pbFourth.setProgress(value);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setup runs here because it needs the binding, which exists once the view has been
        // created.
        setup();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // The binding variable with id 18 receives viewModel, so initData2 must already have set
        // it.
        return new DataBindingConfig(R.layout.fragment_fat_analysis_item, 18, viewModel);
    }

    @Override
    protected void initData2() {
        // Gets the HelperViewModel through getActivityViewModel. setup and getBindingConfig both
        // read this field.
        viewModel = getActivityViewModel(HelperViewModel.class);
    }

    public void reset() {
    }


}
