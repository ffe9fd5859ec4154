/*
 * Exposes observable slots for month/week reports, report detail, report history and program
 * lists. Each slot is filled by one ServiceRequest call whose callback is that slot's setValue.
 * All four load methods read the user token from SHUAApplication at call time, so a changed token
 * is used on the next load. programList is a public field, while the other slots are read through
 * getters.
 */
package com.telvaro.paobu.pay.netRequest.util;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.bean.MonthWeekReportHistoryData;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.home.MonthWeekReportData;
import com.telvaro.paobu.databinding.livedata.AppLiveData;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;

public class MonthWeekReportViewModel {
    private final AppLiveData<ApiResult<MobBaseEntity<MonthWeekReportData>>> reportData = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<MonthWeekReportDetailData>>> reportDetail = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<MonthWeekReportHistoryData>>> reportHistory = new AppLiveData<>();
    public final AppLiveData<ApiResult<MobBaseEntity<CommonListBean<ProgramDataBean>>>> programList = new AppLiveData<>();

    public AppLiveData<ApiResult<MobBaseEntity<MonthWeekReportHistoryData>>> getReportHistory() {
        return reportHistory;
    }

    public void loadPrograms(final String carType) {
        // carType is sent along with the current token, and the result goes to the public
        // programList.
        ServiceRequest.getInstance().getProgramList(SHUAApplication.loadUserToken(), carType, programList::setValue);
    }

    public AppLiveData<ApiResult<MobBaseEntity<MonthWeekReportData>>> getReportData() {
        return reportData;
    }

    public AppLiveData<ApiResult<MobBaseEntity<MonthWeekReportDetailData>>> getReportDetail() {
        return reportDetail;
    }

    public void loadReportData() {
        ServiceRequest.getInstance().getMonthWeekReport(SHUAApplication.loadUserToken(),
                reportData::setValue);
    }

    /**
     * timeId, start and end are forwarded exactly as given, together with the token, and the
     * result lands in reportDetail.
     */
    public void loadReportDetail(int timeId, long start, long end) {
        ServiceRequest.getInstance().getMonthWeekReportDetail(SHUAApplication.loadUserToken(),
                timeId, start, end,
                reportDetail::setValue);
    }

    /**
     * Page values go straight into the request. Each reply is handed whole to reportHistory's
     * setValue as one ApiResult.
     */
    public void loadReportHistory(int timeType, int page, int pageSize) {
        ServiceRequest.getInstance().getMonthWeekReportHistory(SHUAApplication.loadUserToken(),
                timeType, page, pageSize,
                reportHistory::setValue);
    }
}
