/*
 * Lists course categories in a ListView. onCreateView binds the views, sets up the adapter and the
 * row click listener, then requests the "course" category list with tag 4097. The result comes
 * back to this fragment's ResultListener methods, which either fill the adapter or switch to the
 * empty-state layout when the request fails or returns no items. Clicking a row opens
 * CoursePreviousActivity with that category as an extra.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CoursePreviousActivity;
import com.telvaro.paobu.adapter.CourseAssortListAdapter;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.List;

public class CourseAssortFragment extends Fragment implements ResultListener {

    private List<AssortListInfo.AssortInfo> courseAssortList;
    @BindView(R.id.ll_course_list_null)
    LinearLayout llCourseListNull;

    @BindView(R.id.lv_course_assort_page)
    ListView lvCourseAssortPage;
    private CourseAssortListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course_assort, container, false);
        // Must run before initAdapter and initListeners, which use the ListView field this fills
        // in.
        ButterKnife.bind(this, rootView);

        initAdapter();
        initListeners();

        // Sent only after the adapter exists, because onSuccess writes into it.
        ApiCalls.getAssortList("course", 4097, this);

        return rootView;
    }

    private void initListeners() {
        lvCourseAssortPage.setOnItemClickListener(this::onCourseItemClick);
    }

    private void initAdapter() {
        adapter = new CourseAssortListAdapter(getActivity());
        lvCourseAssortPage.setAdapter(adapter);
    }

    /**
     * position indexes courseAssortList, which is set only once a success arrives and is the same
     * list the adapter shows.
     */
    private void onCourseItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), CoursePreviousActivity.class);
        intent.putExtra("courseAssort", courseAssortList.get(position));
        startActivity(intent);
    }

    /**
     * Only the 4097 request is handled; on failure the list is hidden and the empty layout shown.
     */
    @Override
    public void onFail(int what, String msg) {
        if (what == 4097) {
            lvCourseAssortPage.setVisibility(View.GONE);
            llCourseListNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty list shows the empty-state layout; both views are toggled together so
     * exactly one of the list and the empty layout is visible.
     */
    @Override
    public void onSuccess(int what, Object obj) {
        if (what == 4097) {
            AssortListInfo assortListInfo = (AssortListInfo) obj;
            courseAssortList = assortListInfo.getList();
            if (courseAssortList == null || courseAssortList.size() == 0) {
                lvCourseAssortPage.setVisibility(View.GONE);
                llCourseListNull.setVisibility(View.VISIBLE);
            } else {
                adapter.setData(courseAssortList);
                adapter.notifyDataSetChanged();
                lvCourseAssortPage.setVisibility(View.VISIBLE);
                llCourseListNull.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccessList(int what, List results) {
    }
}
