/*
 * Settings screen for the workout program list and the session length in minutes. Stored values
 * come from ProgramUtil. Long-pressing a row can start a drag that reorders the list. The new
 * order is saved and broadcast on EventBus only in onDestroy, and only if a drag took place.
 * Lengths are picked from a radio group whose checked label is saved right away. A custom 16 to 99
 * minute value, typed and confirmed with the save button, can add a further radio button labelled
 * with that value.
 */
package com.telvaro.paobu.activity.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyan.dragrecyclerview.DragRecyclerView;
import cn.cyan.dragrecyclerview.ItemClickDetector;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.ProgramTypeAdapter;
import com.telvaro.paobu.bean.ProgramUtil;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.ProgramSetBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.WeekStatisticsViewModel;

import org.greenrobot.eventbus.EventBus;

public class ProgramSetActivity extends BaseViewModelActivity {
    private WeekStatisticsViewModel viewModel;
    private ProgramSetBinding binding;
    private ProgramTypeAdapter adapter;
    /**
     * Set when a drag starts; onDestroy reads it to decide whether to persist the order.
     */
    private boolean sortChanged = false;
    @Override
    protected void init() {
        binding = (ProgramSetBinding) getDataBinding();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();
        adapter = new ProgramTypeAdapter(this);
        adapter.replaceItems(ProgramUtil.getCurrentProgramSortList(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setDragEnabled(true)
                .setShowDragAnimation(true)
                .setDragAdapter(adapter)
                .setOnItemClickListener(dragListener);
        binding.customTimeInput.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before each edit, so an out-of-range edit can be put back.
            String previousText;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A single digit is let through because the user may still be typing, for
                    // example "2" on the way to "25". From two digits on, a value outside 16..99
                    // is reverted. Typing "15" after "1" restores "1" and moves the cursor to the
                    // end.
                    if(s.length() > 1) {
                        int time = Integer.parseInt(s.toString());
                        if(time < 16 || time > 99) {
                            binding.customTimeInput.setText(previousText);
                            binding.customTimeInput.setSelection(binding.customTimeInput.getText().length());

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Treats the checked button's label as a whole number of minutes and saves it as
                // the selected time.
                String time =((RadioButton)ProgramSetActivity.this.findViewById(group.getCheckedRadioButtonId())).getText().toString();
                ProgramUtil.saveSelectTime(ProgramSetActivity.this,Integer.parseInt(time));
            }
        });
        int time = ProgramUtil.getSelectTime(this);
        int customTime = ProgramUtil.getCustomTime(this);
        // The custom button stays hidden when no custom time is stored (0) or when the stored
        // value is one of the listed values. A stored 25, for example, shows it labelled "25".
        if(customTime == 0 || customTime == 30 || customTime == 35 || customTime == 40 || customTime == 45 || customTime == 50 || customTime == 60 || customTime == 70 || customTime == 80 || customTime == 90){
            binding.customRadioButton.setVisibility(View.INVISIBLE);
        } else {
            binding.customRadioButton.setText(customTime + "");
            binding.customRadioButton.setVisibility(View.VISIBLE);
        }
        // Checks the first button whose label equals the saved time. Checking it also fires the
        // listener above, which saves the same value again.
        for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) binding.radioGroup.getChildAt(i);
            String text = radioButton.getText().toString();
            if (TextUtils.equals(text, time + "")) {
                radioButton.setChecked(true);
                break;
            }
        }
        if (binding.customRadioButton.isChecked()) {
            // Posted with a 300 ms delay so the scroll runs after layout has measured the scroll
            // view, not during init. The scroll is to x = 2000.
            binding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.scrollTo(2000, 0);
                }
            }, 300);
        }
    }
    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.databinding_activity_program_set, 18, viewModel)
                .addBindingValue(2, new ProgramSetClickHandler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The saved order is read back through getCurrentProgramSortList before posting, so
        // subscribers get the list as stored.
        if(sortChanged) {
            ProgramUtil.saveProgramTypes(this,adapter.getItems());
            EventBus.getDefault().post(ProgramUtil.getCurrentProgramSortList(this));
        }
    }

    @Override
    protected void initViews() {
        viewModel = new WeekStatisticsViewModel();
    }

    public class ProgramSetClickHandler {
        public void onCloseClick(View v) {
            finish();
        }
        public void onSaveClick(View v) {
            String time = binding.customTimeInput.getText().toString();
            // A value that matches an existing button's label only checks that button, and the
            // listener saves it. For any other value in range, such as 25, the value is saved as
            // the custom time and selected time, and the custom button is shown and checked.
            try {
                // Empty or non-numeric input throws here and is reported by the catch below.
                int timeV = Integer.parseInt(time);
                if(timeV < 16 || timeV > 99) {
                    ToastUtils.showShortText("自定义时间需在16-99分钟之间");
                    return;
                }
                boolean hasExit = false;
                for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) binding.radioGroup.getChildAt(i);
                    String text = radioButton.getText().toString();
                    if (TextUtils.equals(text, time + "")) {
                        radioButton.setChecked(true);
                        hasExit = true;
                        break;
                    }
                }
                if(!hasExit) {
                    ProgramUtil.saveCustomTime(ProgramSetActivity.this,timeV);
                    binding.scrollView.scrollTo(2000, 0);
                    binding.customRadioButton.setVisibility(View.VISIBLE);
                    binding.customRadioButton.setText(time);
                    binding.customRadioButton.setChecked(true);
                    ProgramUtil.saveSelectTime(ProgramSetActivity.this,timeV);
                }
            } catch (Exception e) {
                ToastUtils.showShortText("自定义时间需在16-99分钟之间");
            }
        }
    }
    ItemClickDetector.ItemClickListener dragListener = new ItemClickDetector.ItemClickListener() {
        @Override
        public void onItemClick(RecyclerView parent, RecyclerView.ViewHolder viewHolder, int position) {
        }

        @Override
        public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder viewHolder, int position) {
            LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            ProgramTypeAdapter adapter = (ProgramTypeAdapter) parent.getAdapter();
            // The adapter decides whether the row at this position may be dragged. startDragAt
            // takes an index among the visible rows, so position 7 with row 3 first on screen
            // becomes 4.
            if (adapter.onItemDrag(position)) {
                sortChanged = true;
                ((DragRecyclerView) parent).startDragAt(position - firstVisibleItemPosition);
            }
        }
    };
}
