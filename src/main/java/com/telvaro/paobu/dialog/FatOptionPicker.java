/*
 * Builds the lists of choices for a weight-loss or fat-loss plan and shows one of them in a
 * WheelPickerDialog. The three create methods rebuild their lists from app resources on every
 * call, joining a number with a localized unit suffix. showOptionPicker picks the map and key from
 * its mode and choose-type arguments. When the user picks a value, it writes the value into the
 * given TextView, marks the view selected and forwards the value to an optional listener.
 */
package com.telvaro.paobu.dialog;

import android.util.ArrayMap;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.sport.fragment.WheelPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the option lists for weight-loss and fat-loss plans and shows them in an
 * WheelPickerDialog bound to a TextView.
 */
public class FatOptionPicker {
    /**
     * Values for showOptionPicker's fatType; any value other than MODE_WEIGHT falls into the fat
     * branch.
     */
    public static final int MODE_WEIGHT = 0;
    public static final int MODE_FAT = 1;
    /**
     * Values for chooseType; any value other than CHOOSE_TYPE_FAT or CHOOSE_TYPE_WEIGHT selects
     * the frequency list.
     */
    public static final int CHOOSE_TYPE_FAT = 0;
    public static final int CHOOSE_TYPE_WEIGHT = 1;
    public static final int CHOOSE_TYPE_FREQUENCY = 2;
    public static ArrayMap<Integer,ArrayMap<String, List<String>>> optionCache;

    /**
     * Fat-mode map with three keys: plan types from a string array, a duration list and a weekly
     * frequency list.
     */
    public static ArrayMap<String, List<String>> createFatOptions() {
        ArrayMap<String, List<String>> map = new ArrayMap<>();
        String[] strings = ContextUtils2.getContext().getResources().getStringArray(R.array.string_fat_type);
        map.put("fat_type", new ArrayList<>(Arrays.asList(strings)));

        List<String> fat_times = new ArrayList<>();
        // Durations run from 1 to 20, each number followed by the week suffix.
        for (int i = 1; i <= 20; i++) {
            fat_times.add(i + ContextUtils2.getContext().getString(R.string.string_week));
        }
        map.put("fat_times", fat_times);

        List<String> fat_frequency = new ArrayList<>();
        // The bound is exclusive, so frequencies are 3, 4, 5 and 6, each followed by the times
        // suffix.
        for (int i = 3; i < 7; i++) {
            fat_frequency.add(i + ContextUtils2.getContext().getString(R.string.str_times));
        }
        map.put("fat_frequency", fat_frequency);
        return map;
    }


    /**
     * Weight-mode map: kilogram targets stored under the same "fat_type" key the fat map uses,
     * plus the same 3 to 6 frequency list.
     */
    public static ArrayMap<String, List<String>> createWeightOptions() {
        ArrayMap<String, List<String>> map = new ArrayMap<>();
        List<String> fat_type = new ArrayList<>();
        // The exclusive bound gives targets 1 to 5 kg.
        for (int i = 1; i < 6; i++) {
            fat_type.add(i + ContextUtils2.getContext().getString(R.string.str_kg));
        }
        map.put("fat_type", fat_type);


        List<String> fat_frequency = new ArrayList<>();
        for (int i = 3; i < 7; i++) {
            fat_frequency.add(i + ContextUtils2.getContext().getString(R.string.str_times));
        }
        map.put("fat_frequency", fat_frequency);
        return map;
    }


    /**
     * Groups week counts into blocks keyed "1" to "5", so the week list on offer depends on the
     * chosen kilogram target.
     */
    public static ArrayMap<String, List<String>> createWeekOptions() {
        ArrayMap<String, List<String>> map = new ArrayMap<>();
        for (int i = 1; i < 6; i++) {
            List<String> weekList = new ArrayList<>();
            int start = i * 4 - 3;
            // Block i normally spans 4i-3 to 4i; block 1 starts at 2 instead of 1. That gives "1"
            // → 2–4, "2" → 5–8, up to "5" → 17–20.
            if (i == 1) {
                start = 2;
            }
            int end = i * 4;
            for (int j = start; j <= end; j++) {
                weekList.add(j + ContextUtils2.getContext().getString(R.string.string_week));
            }
            map.put(String.valueOf(i), weekList);
        }
        return map;
    }





    /**
     * Chooses the item list from fatType and chooseType, configures a picker that ignores outside
     * touches, and shows it on the activity's fragment manager.
     */
    public static void showOptionPicker(final FragmentActivity activity, final int fatType, int chooseType, int chooseWeight, String title, String defaultStr, final TextView textView, final OptionSelectListener listener) {
        textView.getText().toString();
        List<String> items;
        if (fatType == MODE_WEIGHT) {
            if (chooseType == CHOOSE_TYPE_FAT) {
                items = createWeightOptions().get("fat_type");
            } else if (chooseType == CHOOSE_TYPE_WEIGHT) {
                // chooseWeight is used as the block key, so only 1 to 5 find a list.
                items = createWeekOptions().get(String.valueOf(chooseWeight));
            } else {
                items = createWeightOptions().get("fat_frequency");
            }
        } else {
            ArrayMap<String, List<String>> options = createFatOptions();
            if (chooseType == CHOOSE_TYPE_FAT) {
                items = options.get("fat_type");
            } else if (chooseType == CHOOSE_TYPE_WEIGHT) {
                items = options.get("fat_times");
            } else {
                items = options.get("fat_frequency");
            }
        }
        // With no defaultStr, the wheel starts on the first item of the chosen list.
        final WheelPickerDialog picker = WheelPickerDialog.newInstance()
                .setCancelOutside(false)
                .setTitle(title)
                .setDataList(items)
                .setDefaultValue(defaultStr == null ? items.get(0) : defaultStr);
        picker.setCallback(new WheelPickerDialog.SelectionCallback() {
            @Override
            public void onItemSelected(String currentStr, int currentStrIndex) {
                // Selecting a value updates the view before the listener runs, so the listener
                // sees the text already shown; the picker then closes with state loss allowed.
                textView.setText(currentStr);
                textView.setSelected(true);
                if (listener != null) {
                    listener.onOptionPicked(currentStr);
                }
                if (picker != null) {
                    picker.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        picker.show(activity.getSupportFragmentManager(), null);
    }


    public interface OptionSelectListener {
        void onOptionPicked(String chooseStr);
    }
}
