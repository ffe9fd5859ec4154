/*
 * Shows one course's details in a dialog. showCourseInfo puts the course into the fragment
 * arguments and shows the fragment. initData3 obtains the view model. initViews copies the course
 * into that view model and adds one TextView per equipment entry. The layout is bound to the view
 * model and to a FeedbackClickHandler, whose click opens the feedback screen.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.share.common.utils.CollectionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.Equip;
import com.telvaro.paobu.databinding.BaseBindingFragment;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.FragmentCourseInfoBinding;
import com.telvaro.paobu.databinding.viewmodel.CourseListViewModel2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseInfoDialogFragment extends BaseBindingFragment{
    private static final String ARG_COURSE_INFO = "course_info";
    private CourseListViewModel2 courseViewModel;
    private FragmentCourseInfoBinding courseBinding;
    CourseListInfoBean.CourseInfo courseInfo;
    /**
     * Serializes the course into the argument bundle, so the fragment manager can restore it with
     * the fragment. initViews reads it back under the same key.
     */
    public static void showCourseInfo(FragmentManager fragmentManager, CourseListInfoBean.CourseInfo courseInfo){
        CourseInfoDialogFragment infoDialogFragment = new CourseInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_COURSE_INFO,courseInfo);
        infoDialogFragment.setArguments(bundle);
        infoDialogFragment.show(fragmentManager,"course_info_dialog");
    }

    @Override
    public int getTheme() {
        return super.getTheme();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Passes courseViewModel as it is when this config is built, so initData3 must already
        // have assigned it or the layout receives null. The click handler is bound under a second
        // variable id.
        return new DataBindingConfig(R.layout.fragment_course_info, 18, courseViewModel)
                .addBindingValue(2, new FeedbackClickHandler());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.MyVipBottomSheetDialog1);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        // Reads by the literal key, which has the same value as ARG_COURSE_INFO. A null course
        // passes the checks below and leaves equipmentLayout without children.
        courseInfo = (CourseListInfoBean.CourseInfo) getArguments().getSerializable("course_info");
        courseBinding = (FragmentCourseInfoBinding) getBinding();
        //render equipment information
        courseViewModel.courseInfo.setValue(courseInfo);
        // The single course-level equipment entry goes first, then the entries of the equip list.
        // For example, one course-level item plus a two-item list yields three views in that
        // order.
        List<Equip> equipmentList = new ArrayList<>();
        if (courseInfo != null && !TextUtils.isEmpty(courseInfo.getCourseEquitment())) {
            equipmentList.add(new Equip(courseInfo.getCourseEquitment(),courseInfo.getCourseEquitmentUrl()));
        }
        if (courseInfo != null && !CollectionUtils.isEmpty(courseInfo.getEquip())) {
            equipmentList.addAll(courseInfo.getEquip());
        }
        // Each entry becomes a 12sp TextView with an 8dp right margin, in one colour when it has
        // no URL and another when it does.
        for (Equip equip : equipmentList) {
            TextView temp = new TextView(requireContext());
            temp.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);
            temp.setText(equip.getEquitment());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtils.dpToPx(requireContext(),8);
            temp.setTextColor(Color.parseColor(TextUtils.isEmpty(equip.getEquitmentUrl()) ? "#878794" : "#28c6c6"));

            // Only entries with a URL are clickable, and the click opens that URL in
            // CommonWebViewActivity.
            if (!TextUtils.isEmpty(equip.getEquitmentUrl())) {
                temp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWebViewActivity.start(requireActivity(),equip.getEquitmentUrl());
                    }
                });
            }

            courseBinding.equipmentLayout.addView(temp,params);
        }
    }

    /**
     * Bound into the layout. onFeedbackClick starts ContainerActivity with LOAD_FRAGMENT_TYPE set
     * to FRAGMENT_FEEDBACK and feedBackType set to 1.
     */
    public class FeedbackClickHandler{
        public void onFeedbackClick(View v){
            Intent feedbackIntent = new Intent(requireContext(), ContainerActivity.class);
            feedbackIntent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_FEEDBACK");
            feedbackIntent.putExtra("feedBackType",
                    1);
            startActivity(feedbackIntent);
        }
    }

    @Override
    protected void initData3() {
        // Assigns the view model that getBindingConfig and initViews both read.
        courseViewModel = getFragmentViewModel(CourseListViewModel2.class);
    }

}
