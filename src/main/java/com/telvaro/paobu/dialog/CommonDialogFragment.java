/*
 * Lets callers set a title, texts, an adapter, flags and a callback with chained setters, then
 * shows a dialog built from them. The setters only store values in fields. showWithTag copies
 * every field into a fresh fragment and shows it. onCreateView then applies the stored values to
 * the inflated layout, and onStart sizes and places the dialog window. The values live only in
 * fields and never in the arguments bundle, so they must all be set before showWithTag runs.
 */
package com.telvaro.paobu.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.databinding.LayoutExplainBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class CommonDialogFragment extends DialogFragment {
    private static final String TAG = CommonDialogFragment.class.getSimpleName();

    /**
     * Receives button taps. The confirm and cancel buttons dismiss the dialog before calling their
     * method; the second-content text calls onSecondary and leaves the dialog open.
     */
    public interface CommonDialogCallback{
        void onConfirm();
        void onCancel();
        void onSecondary();
    }

    private LayoutExplainBinding binding;

    private String cancelText;

    private String confirmText;

    private String secondContent;

    private String content;

    private boolean cancelOutside;

    private String title;

    /**
     * When set, its rows appear in a vertical list inside the dialog; when null, the list is given
     * no layout manager or adapter.
     */
    private RecyclerView.Adapter adapter;

    private CommonDialogCallback callback;

    /**
     * Treats null and "" alike, so an unset or empty text falls back to its default in
     * onCreateView.
     */
    private boolean isEmpty(String s){
        return s == null || s.length() == 0;
    }

    /**
     * Unlike create(), attaches an empty arguments bundle to the new fragment.
     */
    public static CommonDialogFragment newInstance() {
        Bundle args = new Bundle();
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CommonDialogFragment create(){
        return new CommonDialogFragment();
    }

    public CommonDialogFragment setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public CommonDialogFragment setCancelOutside(boolean cancelOutSide) {
        this.cancelOutside = cancelOutSide;
        return this;
    }

    public void setCallback(CommonDialogCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutExplainBinding.inflate(inflater, container, false);

        binding.tvDialogTitle.setText(isEmpty(this.title) ? "提示" : this.title);
        Log.d(TAG, "====="+content);
        if(isEmpty(this.secondContent)){
            binding.tvSecondContent.setVisibility(View.GONE);
        }else{
            binding.tvSecondContent.setVisibility(View.VISIBLE);
            binding.tvSecondContent.setText(this.secondContent);
        }

        if(adapter != null){
            LinearLayoutManager manager = new LinearLayoutManager(requireContext());
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
        }
        binding.tvTipsNegative.setText(isEmpty(this.cancelText) ? "" : this.cancelText);
        binding.tvTipsPositive.setText(isEmpty(this.confirmText) ? "" : this.confirmText);
        binding.tvTipsNegative.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);

        binding.tvTipsPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogFragment.this.dismiss();
                if(callback != null){
                    callback.onConfirm();
                }
            }
        });

        binding.tvTipsNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(CommonDialogFragment.TAG, "Dismiss");
                CommonDialogFragment.this.dismiss();
                if(callback != null){
                    callback.onCancel();
                }
            }
        });

        // Does not dismiss, so the host can react to a tap on the secondary line while the dialog
        // stays up.
        binding.tvSecondContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    callback.onSecondary();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone so the fragment does not keep the old view tree
        // alive.
        binding = null;
    }

    @Override
    public void onStart() {
        // Window settings go here rather than in onCreateView because the dialog and its window
        // are available by the time onStart runs.
        super.onStart();

        final Window window = requireDialog().getWindow();

        // The same flag drives both outside-touch cancel and back-key cancel, so false blocks
        // both.
        requireDialog().setCanceledOnTouchOutside(cancelOutside);

        requireDialog().setCancelable(cancelOutside);

        // A transparent window background lets the layout's own background and corners show
        // through.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setWindowAnimations(android.R.style.Animation_Activity);

        final WindowManager.LayoutParams lp = window.getAttributes();

        // 设置dialog高度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 屏幕宽度减去padding
        lp.width = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(getActivity(), 40f);

        // Only horizontal centring is set; the vertical position is left to the window's default.
        lp.gravity = Gravity.CENTER_HORIZONTAL ;

        window.setAttributes(lp);

    }


    /**
     * Stores the text and logs it when the view is created; no view in onCreateView receives it.
     */
    public CommonDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public CommonDialogFragment setCancelText(String negativeText){
        this.cancelText = negativeText;
        return this;
    }

    public CommonDialogFragment setConfirmText(String positiveText){
        this.confirmText = positiveText;
        return this;
    }

    public CommonDialogFragment setSecondContent(String secondContent){
        this.secondContent = secondContent;
        return this;
    }

    public CommonDialogFragment setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Shows a new fragment rather than this one, so this instance acts as a template that can be
     * shown again. The new fragment is shown through this instance's activity's support fragment
     * manager, so nothing is shown when getActivity() returns null.
     */
    public void showWithTag(String tag) {
        Bundle args = new Bundle();
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.content = content;
        fragment.secondContent = secondContent;
        fragment.cancelText = cancelText;
        fragment.confirmText = confirmText;
        fragment.cancelVisible = cancelVisible;
        fragment.cancelOutside = cancelOutside;
        fragment.adapter = adapter;
        fragment.callback = callback;
        if(getActivity() != null){
            fragment.show(getActivity().getSupportFragmentManager(), tag);
        }
    }

    /** Cancel button shown unless set false (a dialog with only the confirm button). */
    private boolean cancelVisible = true;

    /**
     * Passing false hides the negative button with GONE, not just its text.
     */
    public CommonDialogFragment setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return this;
    }
}
