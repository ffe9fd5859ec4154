/*
 * Lets the user mark injured body regions in a full-screen bottom sheet and returns the choice as
 * a display string and an id list. Each region's marker view stores its on/off state in its alpha,
 * 1 meaning selected and 0 not. onCreate sets the starting alphas from the comma-separated ids in
 * selectedRegions, and onRegionClick toggles them. onConfirmClick reads them back in a fixed
 * order. selectedRegions must be set before show(), because onCreate reads it only once.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ContentBindingBase;

/**
 * The ids used are 0 for none, then 1 ankle, 2 wrist, 3 knee, 4 back and 5 leg, both when reading
 * selectedRegions and when building the result.
 */
public class SelectHurtRegionDialog extends BottomSheetDialog {
    private HurtRegionListener listener;
    private ContentBindingBase binding;
    public String selectedRegions;

    public interface HurtRegionListener {
        void onSelected(String nameIds, String ids);
    }

    public SelectHurtRegionDialog(@NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    /**
     * If the none marker is on, reports ("无伤病史", "0"). Otherwise it appends each selected region
     * in order 1 to 5. Names are joined by "、" and ids by ",". For example, with ankle and knee
     * on, it reports "脚踝、膝盖" and "1,3". With nothing on, both strings are empty.
     */
    private void onConfirmClick(View view) {

        if (listener != null) {
            if (binding.noneView.getAlpha() == 1f) {
                listener.onSelected("无伤病史", "0");

            } else {
                StringBuilder selectedNameIds = new StringBuilder();
                StringBuilder selectedIds = new StringBuilder();
                if (binding.footView.getAlpha() == 1f) {
                    selectedNameIds.append("脚踝");
                    selectedIds.append("1");
                }
                if (binding.wristView.getAlpha() == 1f) {
                    // A separator is added only when something is already in the builder, so no
                    // leading or doubled separators appear.
                    if (!TextUtils.isEmpty(selectedNameIds.toString())) {
                        selectedNameIds.append("、");
                    }
                    if (!TextUtils.isEmpty(selectedIds.toString())) {
                        selectedIds.append(",");
                    }
                    selectedNameIds.append("手腕");
                    selectedIds.append("2");
                }
                if (binding.kneeView.getAlpha() == 1f) {
                    if (!TextUtils.isEmpty(selectedNameIds.toString())) {
                        selectedNameIds.append("、");
                    }
                    if (!TextUtils.isEmpty(selectedIds.toString())) {
                        selectedIds.append(",");
                    }
                    selectedNameIds.append("膝盖");
                    selectedIds.append("3");
                }
                if (binding.backView.getAlpha() == 1f) {
                    if (!TextUtils.isEmpty(selectedNameIds.toString())) {
                        selectedNameIds.append("、");
                    }
                    if (!TextUtils.isEmpty(selectedIds.toString())) {
                        selectedIds.append(",");
                    }
                    selectedNameIds.append("后背");
                    selectedIds.append("4");
                }
                if (binding.legView.getAlpha() == 1f) {
                    if (!TextUtils.isEmpty(selectedNameIds.toString())) {
                        selectedNameIds.append("、");
                    }
                    if (!TextUtils.isEmpty(selectedIds.toString())) {
                        selectedIds.append(",");
                    }
                    selectedNameIds.append("腿部");
                    selectedIds.append("5");
                }
                listener.onSelected(selectedNameIds.toString(), selectedIds.toString());
            }

            dismiss();
        }
    }

    /**
     * Any region tap clears "none" first, so "none" and real regions are never both selected by
     * tapping. Tapping "none" when it is off selects it and clears all five regions. Tapping it
     * again only turns it off.
     */
    private void onRegionClick(View view) {
        if (view.getId() != R.id.tv_none) {
            binding.noneView.setAlpha(0f);
        }
        switch (view.getId()) {
            case R.id.tv_none:
                // The check reads the alpha before any change, because the clearing step above
                // skips taps on tv_none.
                if (binding.noneView.getAlpha() == 0f) {
                    binding.noneView.setAlpha(1f);
                    binding.footView.setAlpha(0);
                    binding.wristView.setAlpha(0);
                    binding.kneeView.setAlpha(0);
                    binding.backView.setAlpha(0);
                    binding.legView.setAlpha(0);
                } else {
                    binding.noneView.setAlpha(0);
                }
                break;
            case R.id.tv_foot:
                binding.footView.setAlpha(binding.footView.getAlpha() == 0f ? 1f : 0f);
                break;
            case R.id.tv_wrist:
                binding.wristView.setAlpha(binding.wristView.getAlpha() == 0f ? 1f : 0f);
                break;
            case R.id.tv_knee:
                binding.kneeView.setAlpha(binding.kneeView.getAlpha() == 0f ? 1f : 0f);
                break;
            case R.id.tv_back:
                binding.backView.setAlpha(binding.backView.getAlpha() == 0f ? 1f : 0f);
                break;
            case R.id.tv_leg:
                binding.legView.setAlpha(binding.legView.getAlpha() == 0f ? 1f : 0f);
                break;
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Setters run before show(), so onCreate sees the listener and the current selection.
     */
    public static void showSelectDialog(Context context, String curSel, HurtRegionListener callback) {
        SelectHurtRegionDialog dialog = new SelectHurtRegionDialog(context);
        dialog.setListener(callback).setSelectedRegions(curSel).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_hurt_region, null, false);
        binding.sureView.setOnClickListener(view -> this.onConfirmClick(view));
        // One listener serves every region view through the layout's data-binding variable, and
        // onRegionClick tells them apart by view id.
        binding.setClickListener(view -> this.onRegionClick(view));
       if(!TextUtils.isEmpty(selectedRegions)){
           // For example, "1,3" turns on the ankle and knee markers. Ids outside 0 to 5 match no
           // case and are ignored.
           String[] split = selectedRegions.split(",");
           if(split.length > 0){
               for(String id : split){
                   switch (id){
                       case "0":
                           binding.noneView.setAlpha(1f);
                           break;
                       case "1":
                           binding.footView.setAlpha(1f);
                           break;
                       case "2":
                           binding.wristView.setAlpha(1f);
                           break;
                       case "3":
                           binding.kneeView.setAlpha(1f);
                           break;
                       case "4":
                           binding.backView.setAlpha(1f);
                           break;
                       case "5":
                           binding.legView.setAlpha(1f);
                           break;

                   }
               }
           }
       }
        binding.cancelView.setOnClickListener(view -> this.onCloseClick(view));
        setContentView(binding.getRoot());
        // Fills the whole screen instead of the sheet's default height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Posted so it runs after the current pass, once the content set just above has been
        // placed inside the sheet container that setNonDraggable looks up.
        binding.getRoot().post(this::setNonDraggable);
    }

    /**
     * Turns off drag gestures on the sheet, so it closes only through the cancel view or confirm.
     */
    private void setNonDraggable() {
        View view = findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setDraggable(false);
    }

    public SelectHurtRegionDialog setListener(HurtRegionListener listener) {
        this.listener = listener;
        return this;
    }

    public SelectHurtRegionDialog setSelectedRegions(String selectedRegions) {
        this.selectedRegions = selectedRegions;
        return this;
    }
}
