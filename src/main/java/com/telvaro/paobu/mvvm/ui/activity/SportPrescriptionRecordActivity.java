/*
 * Shows one sport prescription's totals, its progress and the sport records done under it, grouped
 * by month. startWithId puts the prescription id into the intent. initExtras fetches the detail
 * for that id and, on success, fills the summary views and passes the records to showSportRecords.
 * records is the same list handed to the adapter in initViews, so the click listener can map a
 * clicked position back to an entry and open the matching record detail screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.SportRecordListAdapter;
import com.telvaro.paobu.bean.PrescriptionDetailResponseBean;
import com.telvaro.paobu.bean.WeightLossRecordItem;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.databinding.ActivitySportPrescriptionRecordBinding;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ListUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SportPrescriptionRecordActivity extends BaseMvvmActivity<ActivitySportPrescriptionRecordBinding, CommonViewModel> {

    private SportRecordListAdapter recordAdapter;
    /**
     * Shared with recordAdapter; holds month header items (type 1) and record items (type 2) in
     * display order.
     */
    private List<WeightLossRecordItem> records;

    public static void startWithId(Context context, String id) {
        Intent intent = new Intent(context, SportPrescriptionRecordActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Groups records by the "yyyy年M月" text of their create time and appends a header whenever that
     * text differs from the previous record's. For example, records from March, March and April
     * give: header March, record, record, header April, record. Only the previous record is
     * compared, so each month appears once only if the input is ordered by time. Items are
     * appended to records, which is not cleared here.
     */
    public void showSportRecords(List<SportRecordListInfo.SportRecordInfo> recordInfoList) {
        // A list that ListUtils reports as empty adds nothing and leaves the adapter untouched.
        if (ListUtils.isEmpty(recordInfoList)) {
            return;
        }
        Format format = new SimpleDateFormat("yyyy年M月");
        // The first record's month seeds the first header, so the first loop pass always takes the
        // same-month branch.
        String temTime = format.format(recordInfoList.get(0).getCreateTime());
        records.add(new WeightLossRecordItem(1, temTime));
        for (SportRecordListInfo.SportRecordInfo recordInfo : recordInfoList) {
            String createTime = format.format(recordInfo.getCreateTime());
            if (createTime.equals(temTime)) {
                //如果是同月同年的，就继续add到records部分子项中去
                records.add(new WeightLossRecordItem(2, recordInfo));
            } else {
                //如果不是同月同年的日子
                temTime = createTime;
                records.add(new WeightLossRecordItem(1, createTime));
                records.add(new WeightLossRecordItem(2, recordInfo));
            }
        }
        recordAdapter.setItems(records);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initExtras() {
        // The id extra comes from startWithId.
        ApiCalls.getPrescriptionDetail(getIntent().getStringExtra("id"), new ResultListener() {
            @Override
            public void onResultError(int what, String result, Object objs) {
                ListenerDispatch.dispatchFail(this, what, result, objs);
            }

            @Override
            public void onFail(int what, String result) {

            }

            @Override
            public void onResultFailed(int what, String result, Object objs) {
                ListenerDispatch.dispatchError(this, what, result, objs);
            }

            @Override
            public void onSuccessList(int what, List list) {
                ListenerDispatch.dispatchList(this, what, list);
            }

            @Override
            public void onSuccess(int what, Object data) {
                // The response is cast to PrescriptionDetailResponseBean; if info is missing,
                // every view stays as it is.
                PrescriptionDetailResponseBean detailResponseBean = (PrescriptionDetailResponseBean) data;
                if(detailResponseBean.info == null){
                    return;
                }
                // Totals are shown with two decimals through MathUtils.doubleScaleStr; the day
                // count is shown as is.
                binding.tvTotalCal.setText(MathUtils.doubleScaleStr(2,detailResponseBean.info.totalCalorie));
                binding.tvTotalDistance.setText(MathUtils.doubleScaleStr(2,detailResponseBean.info.totalKilometer));
                binding.tvTotalDay.setText(detailResponseBean.info.totalDay + "");
                binding.tvTotalCal.setText(MathUtils.doubleScaleStr(2,detailResponseBean.info.totalCalorie));
                binding.tvTitle.setText(detailResponseBean.info.title);
                binding.sportDataView.setData(detailResponseBean.info);
                if(!ListUtils.isEmpty(detailResponseBean.info.sportRecords)) {
                    // With records present, progress is sportNum out of day; with none, the empty
                    // layout is shown and progress is set to 0 of 20.
                    binding.progressView.setValue(detailResponseBean.info.sportNum,detailResponseBean.info.day);
                    showSportRecords(detailResponseBean.info.sportRecords);
                    binding.layoutEmpty.setVisibility(View.GONE);
                }else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.progressView.setValue(0,20);
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty list and header rows (type 1) do nothing on click.
                if(records == null || records.size() == 0){
                    return;
                }
                WeightLossRecordItem weightLossRecordItem = records.get(position);
                if (weightLossRecordItem.getType() == 1) {
                    return;
                }
                SportRecordListInfo.SportRecordInfo recordInfo = (SportRecordListInfo.SportRecordInfo) weightLossRecordItem.getRecordInfo();
                String sportId = recordInfo.getId();
                recordInfo.getExType();
                // Lyc records open their own detail screen. Other records are routed by sport
                // type: "1"–"3" go to the outdoor record screen, and "4", "12", "13" and "14" go
                // to SportRecordDetailActivity. Any other type opens nothing. In both routes the
                // string id is parsed to an int.
                if (recordInfo.getIsLyc()) {
                    LycSportRecordDetailActivity.start(activity, Integer.parseInt(sportId));
                } else {
                    switch (recordInfo.getSportType()) {
                        case "1":
                        case "2":
                        case "3":
                            OutDoorSportRecordActivity.startWithRecord(activity, Integer.parseInt(sportId), 1, false);
                            break;
                        case "4":
                        case "12":
                        case "13":
                        case "14":
                            SportRecordDetailActivity.launch(activity, Integer.parseInt(sportId), 1, false);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        records = new ArrayList<>();
        recordAdapter = new SportRecordListAdapter(this, records, true);
        binding.recyclerView.setAdapter(recordAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_prescription_record;
    }
}
