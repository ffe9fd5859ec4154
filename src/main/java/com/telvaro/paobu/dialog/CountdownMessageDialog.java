/*
 * Shows a message dialog that can close itself after a set time. Setters on an instance act as a
 * builder, and showDialog copies those settings onto a fresh fragment and shows it through the
 * builder's activity. The copy creates a TickCountdown in onViewCreated when duration is non-zero,
 * starts it once in onStart, and cancels it in onDestroyView. When the countdown finishes, the
 * listener's onTimeEnd runs before the dialog dismisses itself.
 */
package com.telvaro.paobu.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.telvaro.paobu.databinding.LayoutProgressBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class CountdownMessageDialog extends DialogFragment {
    /**
     * Shared instance handed out by getInstance and cleared only by dismiss.
     */
    public static CountdownMessageDialog instance;
    private static final String TAG = CountdownMessageDialog.class.getSimpleName();
    private String title, content, positiveText, negativeText;  // Dialog标题、内容、确定按钮、取消按钮
    private boolean cancelOutside;  //是否可取消Dialog(点击外部或者按Back键)
    /**
     * Countdown length in milliseconds, passed straight to CountDownTimer; 0 means no timer is
     * created.
     */
    private int duration;
    private LayoutProgressBinding binding;

    /**
     * Rebuilt each time the view is created; countdownStarted makes onStart start it only once per
     * view, even if onStart runs again.
     */
    TickCountdown countdownTimer;
    private boolean countdownStarted;


    public static CountdownMessageDialog getInstance() {
        // Lazily creates one instance; later calls return it until dismiss sets the field back to
        // null.
        if (instance == null)
            instance = new CountdownMessageDialog();
        return instance;
    }

    private boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    @Override
    public void dismiss() {
        // An exception from a dismiss that cannot complete is logged and swallowed, and the shared
        // instance is cleared regardless.
        try {
            super.dismiss();

        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        instance = null;

    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();

    }


    public CountdownMessageDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }


    public void setListener(ButtonCallback listener) {
        this.listener = listener;
    }

    private ButtonCallback listener;


    public CountdownMessageDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CountdownMessageDialog setDuration(int duration) {
        this.duration = duration;
        return this;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         binding = LayoutProgressBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // An empty or null message hides the text view entirely.
        if (isEmpty(content))
            binding.tvLoadState.setVisibility(View.GONE);
        else {
            binding.tvLoadState.setVisibility(View.VISIBLE);
            binding.tvLoadState.setText(content);
        }

        Log.d(TAG, "onCreateView");
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels the countdown before the view goes away, so onFinish cannot run after the
        // binding is cleared.
        if (null != countdownTimer)
            countdownTimer.cancel();
        binding=null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");

        Window window = requireDialog().getWindow();
        // cancelOutside is applied to both back-press and outside-touch cancellation.
        requireDialog().setCancelable(cancelOutside);
        requireDialog().setCanceledOnTouchOutside((cancelOutside));
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width minus 40 dp, for example 1080 px at density 3 gives 1080 - 120
        // = 960 px.
        windowParams.width = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(getActivity(), 40);
        windowParams.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(windowParams);
        if (null != countdownTimer && !countdownStarted) {
            countdownTimer.start();
            countdownStarted = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d(TAG, "onViewCreated");
        // Any timer left from an earlier view is cancelled before a new one replaces it.
        if (null != countdownTimer)
            countdownTimer.cancel();
        if (duration != 0)
            countdownTimer = new TickCountdown(duration, 1000);
        countdownStarted = false;
    }


    public CountdownMessageDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public CountdownMessageDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /**
     * Shows a new fragment carrying this instance's settings, and shows nothing when this instance
     * is not attached to an activity, because it uses this instance's activity to get a fragment
     * manager.
     */
    public void showDialog(String  tag) {
        Bundle arguments = new Bundle();
        CountdownMessageDialog fragment = new CountdownMessageDialog();
        fragment.setArguments(arguments);
        fragment.content = content;
        fragment.duration = duration;
        fragment.cancelOutside = cancelOutside;
        fragment.positiveText = positiveText;
        fragment.negativeText = negativeText;
        fragment.listener = listener;
        if (getActivity() != null) {
            fragment.show(getActivity().getSupportFragmentManager(), tag);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);

    }


    /**
     * Dialog按钮的回调接口
     */
    public interface ButtonCallback {
        void onConfirm();
        void onCancel();
        void onTimeEnd();

    }

    /**
     * Each tick is only logged; all behavior is in onFinish.
     */
    private class TickCountdown extends CountDownTimer {

        TickCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (listener != null) {
                listener.onTimeEnd();
            }
            // Dismisses with state-loss tolerance, since the timer can finish while the host is
            // stopped.
            CountdownMessageDialog.this.dismissAllowingStateLoss();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.d(TAG, "time = " + millisUntilFinished);
        }
    }
}
