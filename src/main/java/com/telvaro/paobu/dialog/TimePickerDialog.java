package com.telvaro.paobu.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelTextAdapter;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.DayOptionUtils;

import java.util.List;

/**
 * The best-run picker of the AI marathon plan: a bottom dialog with the "bestRunDistance" options
 * and an hours / minutes / seconds time. The option with code "00" has no time, so the time wheels
 * hide while it is chosen. Confirming with an option chosen reports its code and name and the
 * three two-digit time parts (all "00" for code "00"), then closes.
 */
public class TimePickerDialog extends BottomSheetDialogFragment {

    public interface OnConfirmListener {
        void onConfirm(String distanceCode, String distanceName, String hour, String minute, String second);
    }

    private static final String NO_TIME_CODE = "00";
    private static final String ARG_CODE = "distanceCode";
    private static final String ARG_NAME = "distanceName";
    private static final String ARG_DURATION = "duration";

    private final List<String> hours = DayOptionUtils.createNumberOptions(0, 8, "");
    private final List<String> sixty = DayOptionUtils.createNumberOptions(0, 60, "");
    private SingleSelectGridAdapter distanceAdapter;
    private WheelView wvHour;
    private WheelView wvMinute;
    private WheelView wvSecond;
    private View timeLayout;
    private String selectedCode;
    private String selectedName;
    private OnConfirmListener listener;

    /** Shows the picker with the stored choice (code, its name and its "h:m:s" time) selected. */
    public static TimePickerDialog show(FragmentManager manager, String distanceCode, String distanceName, String duration) {
        TimePickerDialog dialog = new TimePickerDialog();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, distanceCode);
        args.putString(ARG_NAME, distanceName);
        args.putString(ARG_DURATION, duration);
        dialog.setArguments(args);
        dialog.show(manager, "TimePickerDialog");
        return dialog;
    }

    public TimePickerDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_best_run_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        selectedCode = args.getString(ARG_CODE);
        selectedName = args.getString(ARG_NAME);
        int[] time = parseDuration(args.getString(ARG_DURATION));

        timeLayout = view.findViewById(R.id.ll_time);
        wvHour = setupWheel(view.findViewById(R.id.wv_hour), hours, time[0]);
        wvMinute = setupWheel(view.findViewById(R.id.wv_minute), sixty, time[1]);
        wvSecond = setupWheel(view.findViewById(R.id.wv_second), sixty, time[2]);
        updateTimeVisibility();

        distanceAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        ((RecyclerView) view.findViewById(R.id.rv_distance)).setAdapter(distanceAdapter);
        distanceAdapter.setOnItemClickListener((adapter, v, position) -> {
            AssortListInfo.AssortInfo item = distanceAdapter.getItem(position);
            if (item == null) {
                return;
            }
            distanceAdapter.setSelectedPosition(position);
            selectedCode = item.getCode();
            selectedName = item.getName();
            updateTimeVisibility();
        });
        distanceAdapter.setSelectedCode(selectedCode);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> confirm());

        ApiRequest.getAssortList("bestRunDistance", new RequestCallback() {
            @Override
            public void onSuccess(int what, Object data) {
                if (distanceAdapter != null && data != null) {
                    distanceAdapter.submitList(((AssortListInfo) data).getList());
                }
            }

            @Override
            public void onFail(int what, String msg) {
            }
        });
    }

    private void confirm() {
        if (TextUtils.isEmpty(selectedCode)) {
            return;
        }
        boolean noTime = NO_TIME_CODE.equals(selectedCode);
        if (listener != null) {
            listener.onConfirm(selectedCode, selectedName == null ? "" : selectedName,
                    noTime ? "00" : hours.get(wvHour.getCurrentItem()),
                    noTime ? "00" : sixty.get(wvMinute.getCurrentItem()),
                    noTime ? "00" : sixty.get(wvSecond.getCurrentItem()));
        }
        dismiss();
    }

    private void updateTimeVisibility() {
        timeLayout.setVisibility(NO_TIME_CODE.equals(selectedCode) ? View.GONE : View.VISIBLE);
    }

    private WheelView setupWheel(WheelView wheel, List<String> options, int value) {
        int index = value >= 0 && value < options.size() ? value : 0;
        wheel.setVisibleItems(5);
        wheel.setViewAdapter(new WheelTextAdapter(requireContext(), options, index));
        wheel.setCurrentItem(index);
        return wheel;
    }

    /** "h:m:s" (padded or not) as {h, m, s}; anything else gives zeros. */
    private static int[] parseDuration(String duration) {
        int[] time = new int[3];
        if (TextUtils.isEmpty(duration)) {
            return time;
        }
        String[] parts = duration.split(":");
        if (parts.length != 3) {
            return time;
        }
        try {
            for (int i = 0; i < 3; i++) {
                time[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return new int[3];
        }
        return time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        distanceAdapter = null;
    }
}
