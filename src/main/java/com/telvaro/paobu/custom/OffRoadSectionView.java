/*
 * Shows one image whose drawable reflects a numbered section. Each constructor inflates the bound
 * layout into this view through init. setSection then maps sections 1 to 5 to the warm-up,
 * fat-burn, oxygen, anaerobic and limit state icons, and any other number leaves the current image
 * unchanged.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutOffRoadSectionBinding;

public class OffRoadSectionView extends androidx.constraintlayout.widget.ConstraintLayout {

    /**
     * Assigned in init during construction; setSection relies on it being set.
     */
    private LayoutOffRoadSectionBinding binding;

    public OffRoadSectionView(@NonNull Context context) {
        super(context);
        init();
    }

    public OffRoadSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OffRoadSectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_off_road_section, this, true);

    }

    /**
     * The view shows no state icon until this is called, other than whatever the layout itself
     * declares.
     */
    public void setSection(int section) {
        switch (section) {
            case 1:
                binding.ivSection.setImageResource(R.drawable.icon_state_warm_up);
                break;
            case 2:
                binding.ivSection.setImageResource(R.drawable.icon_state_fatburn);
                break;
            case 3:
                binding.ivSection.setImageResource(R.drawable.icon_state_oxygen);
                break;
            case 4:
                binding.ivSection.setImageResource(R.drawable.icon_state_anaerobic);
                break;
            case 5:
                binding.ivSection.setImageResource(R.drawable.icon_state_limit);
                break;
        }
    }
}
