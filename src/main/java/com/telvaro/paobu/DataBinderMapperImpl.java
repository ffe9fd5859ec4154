/*
 * Turns a layout resource id and the root view's tag into a concrete ViewDataBinding, and answers
 * the reverse lookups the data binding library asks of a mapper. getDataBinder first converts the
 * R.layout id to a local number from 1 to 372 through LAYOUT_ID_MAP and rejects an untagged view.
 * It then divides (local - 1) by 50 to pick one of eight create methods, whose case for that
 * number compares the tag with each accepted folder string and either builds the matching binding
 * or throws IllegalArgumentException. getLayoutId goes the other way, from tag string to resource
 * id, through the LayoutIdLookup holder, and convertBrIdToString maps property ids to names
 * through BindingNameLookup. Every table is static, filled once by a static initialiser and only
 * read afterwards, so local numbers, case labels and tag literals must be kept in step by hand
 * whenever a layout is added, renamed or given a land or port variant.
 */
package com.telvaro.paobu;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.databinding.ActivityBodyFatTrendBinding;
import com.telvaro.paobu.databinding.ActivityHeartRunningConfirmBinding2;
import com.telvaro.paobu.databinding.SyncStatusBinding;
import com.telvaro.paobu.databinding.ActivityMineBinding;
import com.telvaro.paobu.databinding.AboutBinding;
import com.telvaro.paobu.databinding.AiPlanInfoBinding;
import com.telvaro.paobu.databinding.AutoSearchBinding;
import com.telvaro.paobu.databinding.BodyDataFragmentBinding;
import com.telvaro.paobu.databinding.BodyFatAnalysisBinding;
import com.telvaro.paobu.databinding.BodyFatCompareBinding;
import com.telvaro.paobu.databinding.BodyFatRecordBinding;
import com.telvaro.paobu.databinding.BodyFatReportBinding;
import com.telvaro.paobu.databinding.BodyFatWeightBinding;
import com.telvaro.paobu.databinding.BodyFatWeightGuideBinding;
import com.telvaro.paobu.databinding.CastScreenBinding;
import com.telvaro.paobu.databinding.CertificateBinding;
import com.telvaro.paobu.databinding.CoachInfoBinding;
import com.telvaro.paobu.databinding.ContactFormBinding;
import com.telvaro.paobu.databinding.ContentTitleBinding;
import com.telvaro.paobu.databinding.DeviceProgramRunningBinding2;
import com.telvaro.paobu.databinding.DeviceProgramRunningBindingImpl;
import com.telvaro.paobu.databinding.EquipmentSelectBindingImpl;
import com.telvaro.paobu.databinding.FilterRecyclerBinding;
import com.telvaro.paobu.databinding.FragmentContainerBinding;
import com.telvaro.paobu.databinding.HealthConditionBinding;
import com.telvaro.paobu.databinding.HotCourseListBinding;
import com.telvaro.paobu.databinding.InputVerifyCodeBinding;
import com.telvaro.paobu.databinding.InstructionVideoBinding;
import com.telvaro.paobu.databinding.InstructionVideoBinding2;
import com.telvaro.paobu.databinding.LinearLayoutViewModelBinding;
import com.telvaro.paobu.databinding.ListPageBinding;
import com.telvaro.paobu.databinding.LycSportRecordDetailBinding;
import com.telvaro.paobu.databinding.MaintenanceGuideBinding;
import com.telvaro.paobu.databinding.MaintenanceGuideBinding2;
import com.telvaro.paobu.databinding.MaintenanceGuideBinding3;
import com.telvaro.paobu.databinding.MarathonRunDetailBinding2;
import com.telvaro.paobu.databinding.SportDashboardBinding;
import com.telvaro.paobu.databinding.MarathonRunningBinding2;
import com.telvaro.paobu.databinding.MarathonSceneRunBinding2;
import com.telvaro.paobu.databinding.MarathonSceneRunBindingImpl;
import com.telvaro.paobu.databinding.MineAccountBinding;
import com.telvaro.paobu.databinding.MineItemBinding;
import com.telvaro.paobu.databinding.PhoneConfirmBinding;
import com.telvaro.paobu.databinding.QrcodeBinding;
import com.telvaro.paobu.databinding.RecordBinding;
import com.telvaro.paobu.databinding.RecyclerEmptyTitleBinding;
import com.telvaro.paobu.databinding.RideDetailBinding;
import com.telvaro.paobu.databinding.SportActivityBinding;
import com.telvaro.paobu.databinding.SportReportBinding;
import com.telvaro.paobu.databinding.TabPagerBinding;
import com.telvaro.paobu.databinding.TitleGotoRecordBinding;
import com.telvaro.paobu.databinding.TitleRecyclerBinding;
import com.telvaro.paobu.databinding.TitleRecyclerBinding2;
import com.telvaro.paobu.databinding.TitleRefreshBinding;
import com.telvaro.paobu.databinding.UpgradeItemBinding;
import com.telvaro.paobu.databinding.VideoPlayBinding;
import com.telvaro.paobu.databinding.WebViewBinding;
import com.telvaro.paobu.databinding.MineSettingBinding2;
import com.telvaro.paobu.databinding.ProductGuideBinding;
import com.telvaro.paobu.databinding.ScenePhotoBinding;
import com.telvaro.paobu.databinding.SportHomeBinding;
import com.telvaro.paobu.databinding.PhotoPreviewBinding;
import com.telvaro.paobu.databinding.TitleBarBinding;
import com.telvaro.paobu.databinding.ShareScrollPageBinding;
import com.telvaro.paobu.databinding.SearchBinding;
import com.telvaro.paobu.databinding.ActivitySceneRunningBinding2;
import com.telvaro.paobu.databinding.TitleBarLayoutBinding;
import com.telvaro.paobu.databinding.ModifyPsdBinding;
import com.telvaro.paobu.databinding.UpgradeDialogBinding;
import com.telvaro.paobu.databinding.TitleListBinding;
import com.telvaro.paobu.databinding.ToolbarRecyclerBinding;
import com.telvaro.paobu.databinding.ActivitySkipResultBinding;
import com.telvaro.paobu.databinding.WarmupStretchBinding;
import com.telvaro.paobu.databinding.HeightWeightBinding;
import com.telvaro.paobu.databinding.MonthWeekReportListBindingImpl;
import com.telvaro.paobu.databinding.TimeCountPickerBinding;
import com.telvaro.paobu.databinding.TitleTabPagerBindingImpl;
import com.telvaro.paobu.databinding.WheelDialogBinding;
import com.telvaro.paobu.databinding.MoreFunctionWaitingBinding2;
import com.telvaro.paobu.databinding.OutDoorSportBinding;
import com.telvaro.paobu.databinding.PoseCheckRunningBinding;
import com.telvaro.paobu.databinding.ResisDemoBinding;
import com.telvaro.paobu.databinding.WorkoutProgressBinding;
import com.telvaro.paobu.databinding.RecyclerTimeBinding;
import com.telvaro.paobu.databinding.OutdoorSportMapBinding;
import com.telvaro.paobu.databinding.PoseGuideBinding;
import com.telvaro.paobu.databinding.HeartRateTestBinding;
import com.telvaro.paobu.databinding.NewCourseDetailBinding;
import com.telvaro.paobu.databinding.SetTargetBinding2;
import com.telvaro.paobu.databinding.ActivityRouteRunningBinding;
import com.telvaro.paobu.databinding.ScrollContentBindingImpl;
import com.telvaro.paobu.databinding.HeartRunningActivityBinding;
import com.telvaro.paobu.databinding.TitleBarBinding2;
import com.telvaro.paobu.databinding.HeartRunningWeightLossBinding;
import com.telvaro.paobu.databinding.PrescriptionConfirmBinding2;
import com.telvaro.paobu.databinding.ActivitySportExamBinding2;
import com.telvaro.paobu.databinding.HeartRunningBinding;
import com.telvaro.paobu.databinding.PrescriptionInfoBinding;
import com.telvaro.paobu.databinding.SportBinding;
import com.telvaro.paobu.databinding.NormalTreadmillBinding;
import com.telvaro.paobu.databinding.ActivityNewNormalTreadmillBinding2;
import com.telvaro.paobu.databinding.NewNormalTreadmillBinding;
import com.telvaro.paobu.databinding.SceneDetailBinding;
import com.telvaro.paobu.databinding.ActivityMemberCenterBinding2;
import com.telvaro.paobu.databinding.PersonalInfoBinding;
import com.telvaro.paobu.databinding.SearchBinding2;
import com.telvaro.paobu.databinding.SceneAndRouteBinding2;
import com.telvaro.paobu.databinding.WaveListBinding;
import com.telvaro.paobu.databinding.GuideBindingImpl;
import com.telvaro.paobu.databinding.PrescriptionRunningBinding;
import com.telvaro.paobu.databinding.RecentCourseListBinding;
import com.telvaro.paobu.databinding.HeartTrainBinding;
import com.telvaro.paobu.databinding.ConnectTipsBinding;
import com.telvaro.paobu.databinding.StartPageBindingImpl;
import com.telvaro.paobu.databinding.TitleRecyclerBinding3;
import com.telvaro.paobu.databinding.SportDataBinding;
import com.telvaro.paobu.databinding.SportCalendarBinding;
import com.telvaro.paobu.databinding.IndicatorPagerBinding;
import com.telvaro.paobu.databinding.SportRecordDetailBinding2;
import com.telvaro.paobu.databinding.TeenagerVerifyCodeBinding;
import com.telvaro.paobu.databinding.AskForLeaveBinding;
import com.telvaro.paobu.databinding.BodyTitleBinding;
import com.telvaro.paobu.databinding.TipsConfirmBindingImpl;
import com.telvaro.paobu.databinding.TitleRecyclerContinueBinding;
import com.telvaro.paobu.databinding.TrainConfirmBinding2;
import com.telvaro.paobu.databinding.TrainConfirmBinding3;
import com.telvaro.paobu.databinding.ScanGenerateBinding;
import com.telvaro.paobu.databinding.ActivityTrainSelectBinding;
import com.telvaro.paobu.databinding.TrainPlanDetailBinding2;
import com.telvaro.paobu.databinding.TitleRefreshRecyclerBinding;
import com.telvaro.paobu.databinding.TrainPlanDetailBinding3;
import com.telvaro.paobu.databinding.TrainSelectBinding;
import com.telvaro.paobu.databinding.TrainSelectBinding2;
import com.telvaro.paobu.databinding.TrainSelectBinding3;
import com.telvaro.paobu.databinding.TrainTargetBinding;
import com.telvaro.paobu.databinding.TrainChartBinding;
import com.telvaro.paobu.databinding.SpeedSlopeBinding;
import com.telvaro.paobu.databinding.MineBinding;
import com.telvaro.paobu.databinding.TtsSettingBinding2;
import com.telvaro.paobu.databinding.InfoBinding;
import com.telvaro.paobu.databinding.ActionLibraryBinding;
import com.telvaro.paobu.databinding.AddRepairInfoBinding2;
import com.telvaro.paobu.databinding.ActivityChooseProgramBinding;
import com.telvaro.paobu.databinding.ConnectedDeviceBinding;
import com.telvaro.paobu.databinding.TestTextBinding;
import com.telvaro.paobu.databinding.MonthWeekReportBinding2;
import com.telvaro.paobu.databinding.ProgramSetBinding2;
import com.telvaro.paobu.databinding.ActivityRepairListBinding;
import com.telvaro.paobu.databinding.RepairOrderDetailBinding2;
import com.telvaro.paobu.databinding.RepairVideoPlayBinding2;
import com.telvaro.paobu.databinding.StretchRelaxBinding;
import com.telvaro.paobu.databinding.PlanFragmentBinding;
import com.telvaro.paobu.databinding.PlanFragmentBinding2;
import com.telvaro.paobu.databinding.DateItemBinding;
import com.telvaro.paobu.databinding.ItemPlanBinding2;
import com.telvaro.paobu.databinding.ItemInfoBinding3;
import com.telvaro.paobu.databinding.ToolbarBindingImpl;
import com.telvaro.paobu.databinding.RefreshLayoutBinding;
import com.telvaro.paobu.databinding.SportDeviceBinding;
import com.telvaro.paobu.databinding.DialogAgreementBinding;
import com.telvaro.paobu.databinding.ImageCloseOverlayBinding;
import com.telvaro.paobu.databinding.DialogHeartRateBinding;
import com.telvaro.paobu.databinding.FilterDialogBinding;
import com.telvaro.paobu.databinding.ViewPagerDialogBinding;
import com.telvaro.paobu.databinding.TrendChartBinding;
import com.telvaro.paobu.databinding.AbnormalRecyclerBinding;
import com.telvaro.paobu.databinding.MarathonFragmentBinding;
import com.telvaro.paobu.databinding.DialogWheelPickerBinding;
import com.telvaro.paobu.databinding.ItemInfoBinding;
import com.telvaro.paobu.databinding.DialogTitleBinding;
import com.telvaro.paobu.databinding.ExpandListBinding;
import com.telvaro.paobu.databinding.WheelPickerBindingImpl;
import com.telvaro.paobu.databinding.TrainConfirmDialogBindingImpl;
import com.telvaro.paobu.databinding.RecyclerViewBindingImpl;
import com.telvaro.paobu.databinding.WarningDialogBinding;
import com.telvaro.paobu.databinding.AdjustBinding;
import com.telvaro.paobu.databinding.DialogUpdateBinding;
import com.telvaro.paobu.databinding.RefreshListBinding;
import com.telvaro.paobu.databinding.MineFragmentBinding2;
import com.telvaro.paobu.databinding.InfoListItemBinding;
import com.telvaro.paobu.databinding.WelfareRunBinding;
import com.telvaro.paobu.databinding.CountDownDialogBinding;
import com.telvaro.paobu.databinding.DeviceManageBinding;
import com.telvaro.paobu.databinding.ProfileSetupBinding;
import com.telvaro.paobu.databinding.DialogSpeedBinding;
import com.telvaro.paobu.databinding.DialogTipsBinding;
import com.telvaro.paobu.databinding.DialogWheelPickerBinding2;
import com.telvaro.paobu.databinding.TrainDateBinding;
import com.telvaro.paobu.databinding.ItemInfoBinding2;
import com.telvaro.paobu.databinding.TimeDialogBinding;
import com.telvaro.paobu.databinding.SaveDialogBinding;
import com.telvaro.paobu.databinding.CourseInfoBinding2;
import com.telvaro.paobu.databinding.InfoDialogBinding;
import com.telvaro.paobu.databinding.SureDialogBinding;
import com.telvaro.paobu.databinding.BannerLayoutBinding;
import com.telvaro.paobu.databinding.RecordListBinding;
import com.telvaro.paobu.databinding.DialogPickPhotoBinding;
import com.telvaro.paobu.databinding.LoginPageBinding;
import com.telvaro.paobu.databinding.OutDoorSportBinding2;
import com.telvaro.paobu.databinding.ViewTopRecyclerBinding;
import com.telvaro.paobu.databinding.DialogUnbindBinding;
import com.telvaro.paobu.databinding.OutdoorTabsBinding;
import com.telvaro.paobu.databinding.WheelPickerBinding;
import com.telvaro.paobu.databinding.DialogWheelBindingImpl;
import com.telvaro.paobu.databinding.MemberCardBindingImpl;
import com.telvaro.paobu.databinding.FragmentMainBindingImpl;
import com.telvaro.paobu.databinding.EditDialogBinding;
import com.telvaro.paobu.databinding.RootLayoutBinding;
import com.telvaro.paobu.databinding.FragmentMainBinding2;
import com.telvaro.paobu.databinding.HistoryExitBinding;
import com.telvaro.paobu.databinding.NameInputDialogBinding;
import com.telvaro.paobu.databinding.FatAnalysisItemBinding;
import com.telvaro.paobu.databinding.TitleSectionRecyclerBinding;
import com.telvaro.paobu.databinding.ItemSportOperationBinding;
import com.telvaro.paobu.databinding.PaceStatsBinding;
import com.telvaro.paobu.databinding.SportPlanItemBinding;
import com.telvaro.paobu.databinding.SectionTitleBinding;
import com.telvaro.paobu.databinding.TitleBgBinding;
import com.telvaro.paobu.databinding.ModelTextBinding;
import com.telvaro.paobu.databinding.PrescriptionDetailBinding;
import com.telvaro.paobu.databinding.ItemCoverTitleBinding;
import com.telvaro.paobu.databinding.PoseCheckResultBinding;
import com.telvaro.paobu.databinding.ImproveInfoBinding;
import com.telvaro.paobu.databinding.ItemTimeEmojiBinding;
import com.telvaro.paobu.databinding.ItemCoverNameBinding;
import com.telvaro.paobu.databinding.PoseAnalysisBindingImpl;
import com.telvaro.paobu.databinding.WeightSettingBindingImpl;
import com.telvaro.paobu.databinding.CourseItemBindingImpl;
import com.telvaro.paobu.databinding.PacingItemBindingImpl;
import com.telvaro.paobu.databinding.TvBindingImpl;
import com.telvaro.paobu.databinding.PoseAnalysisBinding;
import com.telvaro.paobu.databinding.RankItemBinding2;
import com.telvaro.paobu.databinding.ItemCoverBinding;
import com.telvaro.paobu.databinding.ConstraintRootBinding3;
import com.telvaro.paobu.databinding.ItemDashLineBinding;
import com.telvaro.paobu.databinding.SelectableTextBinding;
import com.telvaro.paobu.databinding.FragmentRankBinding2;
import com.telvaro.paobu.databinding.ItemCoverTitleContentBinding;
import com.telvaro.paobu.databinding.ItemCoverTitleTimeVipBinding;
import com.telvaro.paobu.databinding.ItemCoverTitleTimeTagBinding;
import com.telvaro.paobu.databinding.ItemTitleRecyclerBinding;
import com.telvaro.paobu.databinding.ItemTimeUnitBinding;
import com.telvaro.paobu.databinding.VideoCoverItemBinding;
import com.telvaro.paobu.databinding.CoverContentBinding;
import com.telvaro.paobu.databinding.ModelItemBinding;
import com.telvaro.paobu.databinding.SectionRecyclerBinding;
import com.telvaro.paobu.databinding.FragmentImproveInfoBinding2;
import com.telvaro.paobu.databinding.SelectViewBinding;
import com.telvaro.paobu.databinding.HeightRulerBinding;
import com.telvaro.paobu.databinding.ItemTitleDividerBinding;
import com.telvaro.paobu.databinding.ItemStatusProgressBinding;
import com.telvaro.paobu.databinding.TitleTimeBinding;
import com.telvaro.paobu.databinding.MemberCardBinding2;
import com.telvaro.paobu.databinding.ImproveInfoBinding2;
import com.telvaro.paobu.databinding.GpsSignalBindingImpl;
import com.telvaro.paobu.databinding.FragmentTitleSectionBinding;
import com.telvaro.paobu.databinding.BenefitItemBindingImpl;
import com.telvaro.paobu.databinding.ImageWithTextButtonBindingImpl;
import com.telvaro.paobu.databinding.TimeItemBindingImpl;
import com.telvaro.paobu.databinding.DotNameValueBindingImpl;
import com.telvaro.paobu.databinding.MapViewBinding;
import com.telvaro.paobu.databinding.DayItemBinding;
import com.telvaro.paobu.databinding.DotChartBinding;
import com.telvaro.paobu.databinding.EditNumbersBinding;
import com.telvaro.paobu.databinding.LottieDistanceBinding;
import com.telvaro.paobu.databinding.ImageTextRowBinding;
import com.telvaro.paobu.databinding.RadioChoiceDialogBinding;
import com.telvaro.paobu.databinding.IndicatorRecyclerBinding;
import com.telvaro.paobu.databinding.ItemDeviceConnectedBinding;
import com.telvaro.paobu.databinding.ItemMessageBinding;
import com.telvaro.paobu.databinding.ItemFrameNameBinding;
import com.telvaro.paobu.databinding.ItemWeekDayDotBinding;
import com.telvaro.paobu.databinding.ConstraintRootBinding2;
import com.telvaro.paobu.databinding.DeviceItemBindingImpl;
import com.telvaro.paobu.databinding.ReloadItemBindingImpl;
import com.telvaro.paobu.databinding.RankStepBindingImpl;
import com.telvaro.paobu.databinding.PlanCoverVipBindingImpl;
import com.telvaro.paobu.databinding.ItemNewsListBinding;
import com.telvaro.paobu.databinding.IconNameBinding;
import com.telvaro.paobu.databinding.ItemCourseBinding;
import com.telvaro.paobu.databinding.ItemPlanBinding;
import com.telvaro.paobu.databinding.ItemChartBinding;
import com.telvaro.paobu.databinding.RepairItemBinding;
import com.telvaro.paobu.databinding.CourseItemBinding;
import com.telvaro.paobu.databinding.TextViewBinding;
import com.telvaro.paobu.databinding.GpsSignalBinding;
import com.telvaro.paobu.databinding.CourseInfoBinding;
import com.telvaro.paobu.databinding.CourseItemBinding2;
import com.telvaro.paobu.databinding.RunStatsBinding;
import com.telvaro.paobu.databinding.TitleContentBinding;
import com.telvaro.paobu.databinding.LineChartItemBinding;
import com.telvaro.paobu.databinding.ItemDotTitleBinding;
import com.telvaro.paobu.databinding.CookbookPlanBinding;
import com.telvaro.paobu.databinding.UserHeaderBinding;
import com.telvaro.paobu.databinding.PrefixTextBinding;
import com.telvaro.paobu.databinding.TvLayoutBinding;
import com.telvaro.paobu.databinding.PieChartBinding;
import com.telvaro.paobu.databinding.CheckableTextBinding;
import com.telvaro.paobu.databinding.ItemStarTrainerBinding;
import com.telvaro.paobu.databinding.ItemTextBinding;
import com.telvaro.paobu.databinding.LayoutPraiseBinding;
import com.telvaro.paobu.databinding.BandConnectBinding;
import com.telvaro.paobu.databinding.SingleRootBinding;
import com.telvaro.paobu.databinding.StatusRightItemBinding;
import com.telvaro.paobu.databinding.LycSportRecordDetailBinding2;
import com.telvaro.paobu.databinding.SieveItemBinding;
import com.telvaro.paobu.databinding.ItemCheckTitleBinding;
import com.telvaro.paobu.databinding.ItemEditInputBinding;
import com.telvaro.paobu.databinding.SimpleTextItemBindingImpl;
import com.telvaro.paobu.databinding.PlanStepsBinding;
import com.telvaro.paobu.databinding.ValueLayoutBinding;
import com.telvaro.paobu.databinding.GuideTopBinding;
import android.util.SparseArray;
import com.telvaro.paobu.databinding.ActivityWaveBinding;
import com.telvaro.paobu.databinding.GuideTipsBinding;
import com.telvaro.paobu.databinding.ImageBackgroundBinding;
import com.telvaro.paobu.databinding.SportDataBindingImpl;
import com.telvaro.paobu.databinding.OutDoorSportRecordBindingImpl;
import com.telvaro.paobu.databinding.ConstraintRootBinding;
import com.telvaro.paobu.databinding.MarathonRankBinding2;
import com.telvaro.paobu.databinding.RecyclerIndicatorBinding;
import com.telvaro.paobu.databinding.LayoutTextClickBinding;
import com.telvaro.paobu.databinding.PauseStopBinding;
import com.telvaro.paobu.databinding.SportsStatsBinding;
import com.telvaro.paobu.databinding.PauseStopBinding2;
import com.telvaro.paobu.databinding.SportRecordSurveyBinding;
import com.telvaro.paobu.databinding.TripStatisticsBinding;
import com.telvaro.paobu.databinding.PrescriptionDetailBinding2;
import com.telvaro.paobu.databinding.TitleContentItemBinding;
import com.telvaro.paobu.databinding.SportSummaryBindingImpl;
import com.telvaro.paobu.databinding.WeekdaySelectorBinding;
import com.telvaro.paobu.databinding.ItemTripRecordBinding;
import com.telvaro.paobu.databinding.ProgressDotsBinding;
import com.telvaro.paobu.databinding.SportRecordDetailBinding4;
import com.telvaro.paobu.databinding.WelfareRunItemBinding;
import com.telvaro.paobu.databinding.SettingItemBinding;
import com.telvaro.paobu.databinding.SportRecordDetailBindingImpl;
import com.telvaro.paobu.databinding.SettingItemBinding2;
import com.telvaro.paobu.databinding.NavigationBarBinding;
import com.telvaro.paobu.databinding.SportRecordDetailBinding5;
import com.telvaro.paobu.databinding.ScoreLevelBinding;
import com.telvaro.paobu.databinding.SportRecordDetailBinding6;
import com.telvaro.paobu.databinding.FootProgressBinding;
import com.telvaro.paobu.databinding.TitleBarBinding3;
import com.telvaro.paobu.databinding.SportRecordDetailBinding;
import com.telvaro.paobu.databinding.SportRecordDetailBinding3;
import com.telvaro.paobu.databinding.ActivityAiCourseBindingImpl;
import com.telvaro.paobu.databinding.ActivityAiMenstrualPeriodBindingImpl;
import com.telvaro.paobu.databinding.ActivityCreatePlanBindingImpl;
import com.telvaro.paobu.databinding.ActivityMarathonCreatePlanSuccessBindingImpl;
import com.telvaro.paobu.databinding.ActivityMarathonSelectOutdoorSportBindingImpl;
import com.telvaro.paobu.databinding.ActivityMarathonSportPlanBindingImpl;
import com.telvaro.paobu.databinding.ActivityMenstrualPeriodDateSelectBindingImpl;
import com.telvaro.paobu.databinding.ActivityMenstrualPeriodIntroduceBindingImpl;
import com.telvaro.paobu.databinding.ActivitySelectSportTypeBindingImpl;
import com.telvaro.paobu.databinding.ActivitySportWeekReportBindingImpl;
import com.telvaro.paobu.databinding.ActivityTemplateListBindingImpl;
import com.telvaro.paobu.databinding.ActivityTrainCalendarBindingImpl;
import com.telvaro.paobu.databinding.AiDeviceBindingImpl;
import com.telvaro.paobu.databinding.AiDistanceBindingImpl;
import com.telvaro.paobu.databinding.AiExamBindingImpl;
import com.telvaro.paobu.databinding.AiFatLossBindingImpl;
import com.telvaro.paobu.databinding.AiImproveRunBindingImpl;
import com.telvaro.paobu.databinding.AiMarathonBindingImpl;
import com.telvaro.paobu.databinding.AiPlan3BindingImpl;
import com.telvaro.paobu.databinding.AiPlan3PreBindingImpl;
import com.telvaro.paobu.databinding.AiSportAmountBindingImpl;
import com.telvaro.paobu.databinding.AiTrainAskForLeaveBindingImpl;
import com.telvaro.paobu.databinding.AiTrainDateViewBindingImpl;
import com.telvaro.paobu.databinding.AiTrainPlanDetailBindingImpl;
import com.telvaro.paobu.databinding.LayoutCircleStatBindingImpl;
import com.telvaro.paobu.databinding.LayoutHeartrateVerticalProgressBindingImpl;
import com.telvaro.paobu.databinding.LayoutMarathonTrainDateViewBindingImpl;
import com.telvaro.paobu.databinding.LayoutOffRoadSectionBindingImpl;
import com.telvaro.paobu.databinding.LayoutTimeTypeBindingImpl;
import com.telvaro.paobu.databinding.LayoutTrainSetViewBindingImpl;
import com.telvaro.paobu.databinding.MarathonPlanDetailBindingImpl;
import com.telvaro.paobu.databinding.MarathonSelectCourseBindingImpl;
import com.telvaro.paobu.databinding.MarathonSelectRouteNSceneBindingImpl;
import com.telvaro.paobu.databinding.MarathonSelectSportModelBindingImpl;
import com.telvaro.paobu.databinding.MenstrualPeriodRecordBindingImpl;
import com.telvaro.paobu.databinding.OffRoadCourseDetailBindingImpl;
import com.telvaro.paobu.databinding.OffRoadSportBindingImpl;
import com.telvaro.paobu.databinding.PftReportListBindingImpl;
import com.telvaro.paobu.databinding.RouterRedirectBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds a fixed numbering of 333 entries for DataBinderMapper, one private constant per entry,
 * plus a static lookup table. All of it is static, so every instance of the mapper shares the same
 * numbers and the same table.
 *
 * Resolves this module's layouts to their binding classes. A layout is found through its platform
 * id or its tag string. Local ids are split into blocks of 50, one create method per block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * BASE_ID and the LAYOUT_n constants that follow carry the values 1 to 372, and each value
   * equals the number in its name. That is the same range as the local ids stored in
   * LAYOUT_ID_MAP, so LAYOUT_2 has the same value as the local id given to
   * activity_account_manager, and BASE_ID the same as activity_about_us.
   */
  private static final int BASE_ID = 1;

  private static final int LAYOUT_2 = 2;

  private static final int LAYOUT_3 = 3;

  private static final int LAYOUT_4 = 4;

  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_7 = 7;

  /**
   * LAYOUT_8 feeds the case labels of createBinding2, where LAYOUT_8 + 93 evaluates to 101 and
   * LAYOUT_8 + 142 to 150. Those labels are compile-time constant sums, so changing this value
   * would shift every case of that block away from the local ids getDataBinder sends to it, and
   * valid views would then reach no case and get null.
   */
  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_9 = 9;

  private static final int LAYOUT_10 = 10;

  private static final int LAYOUT_11 = 11;

  private static final int LAYOUT_12 = 12;

  private static final int LAYOUT_13 = 13;

  private static final int LAYOUT_14 = 14;

  private static final int LAYOUT_15 = 15;

  private static final int LAYOUT_16 = 16;

  private static final int LAYOUT_17 = 17;

  private static final int LAYOUT_18 = 18;

  private static final int LAYOUT_19 = 19;

  private static final int LAYOUT_20 = 20;

  private static final int LAYOUT_21 = 21;

  private static final int LAYOUT_22 = 22;

  private static final int LAYOUT_23 = 23;

  private static final int LAYOUT_24 = 24;

  private static final int LAYOUT_25 = 25;

  private static final int LAYOUT_26 = 26;

  private static final int LAYOUT_27 = 27;

  private static final int LAYOUT_28 = 28;

  private static final int LAYOUT_29 = 29;

  private static final int LAYOUT_30 = 30;

  private static final int LAYOUT_31 = 31;

  private static final int LAYOUT_32 = 32;

  private static final int LAYOUT_33 = 33;

  private static final int LAYOUT_34 = 34;

  private static final int LAYOUT_35 = 35;

  private static final int LAYOUT_36 = 36;

  private static final int LAYOUT_37 = 37;

  private static final int LAYOUT_38 = 38;

  private static final int LAYOUT_39 = 39;

  private static final int LAYOUT_40 = 40;

  private static final int LAYOUT_41 = 41;

  private static final int LAYOUT_42 = 42;

  private static final int LAYOUT_43 = 43;

  private static final int LAYOUT_44 = 44;

  private static final int LAYOUT_45 = 45;

  private static final int LAYOUT_46 = 46;

  private static final int LAYOUT_47 = 47;

  private static final int LAYOUT_48 = 48;

  private static final int LAYOUT_49 = 49;

  /**
   * LAYOUT_50 equals the last id of block 0: (50 - 1) / 50 is 0, while the next value, 51, gives
   * (51 - 1) / 50 = 1 and belongs to the second create method.
   */
  private static final int LAYOUT_50 = 50;

  private static final int LAYOUT_51 = 51;

  private static final int LAYOUT_52 = 52;

  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_54 = 54;

  private static final int LAYOUT_55 = 55;

  private static final int LAYOUT_56 = 56;

  private static final int LAYOUT_57 = 57;

  private static final int LAYOUT_58 = 58;

  private static final int LAYOUT_59 = 59;

  private static final int LAYOUT_60 = 60;

  private static final int LAYOUT_61 = 61;

  private static final int LAYOUT_62 = 62;

  private static final int LAYOUT_63 = 63;

  private static final int LAYOUT_64 = 64;

  private static final int LAYOUT_65 = 65;

  private static final int LAYOUT_66 = 66;

  private static final int LAYOUT_67 = 67;

  private static final int LAYOUT_68 = 68;

  private static final int LAYOUT_69 = 69;

  private static final int LAYOUT_70 = 70;

  private static final int LAYOUT_71 = 71;

  private static final int LAYOUT_72 = 72;

  private static final int LAYOUT_73 = 73;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_75 = 75;

  private static final int LAYOUT_76 = 76;

  private static final int LAYOUT_77 = 77;

  private static final int LAYOUT_78 = 78;

  private static final int LAYOUT_79 = 79;

  private static final int LAYOUT_80 = 80;

  private static final int LAYOUT_81 = 81;

  private static final int LAYOUT_82 = 82;

  private static final int LAYOUT_83 = 83;

  private static final int LAYOUT_84 = 84;

  private static final int LAYOUT_85 = 85;

  private static final int LAYOUT_86 = 86;

  private static final int LAYOUT_87 = 87;

  private static final int LAYOUT_88 = 88;

  private static final int LAYOUT_89 = 89;

  private static final int LAYOUT_90 = 90;

  private static final int LAYOUT_91 = 91;

  private static final int LAYOUT_92 = 92;

  private static final int LAYOUT_93 = 93;

  private static final int LAYOUT_94 = 94;

  private static final int LAYOUT_95 = 95;

  private static final int LAYOUT_96 = 96;

  private static final int LAYOUT_97 = 97;

  private static final int LAYOUT_98 = 98;

  private static final int LAYOUT_99 = 99;

  private static final int LAYOUT_100 = 100;

  private static final int LAYOUT_101 = 101;

  private static final int LAYOUT_102 = 102;

  private static final int LAYOUT_103 = 103;

  private static final int LAYOUT_104 = 104;

  private static final int LAYOUT_105 = 105;

  private static final int LAYOUT_106 = 106;

  private static final int LAYOUT_107 = 107;

  private static final int LAYOUT_108 = 108;

  private static final int LAYOUT_109 = 109;

  private static final int LAYOUT_110 = 110;

  private static final int LAYOUT_111 = 111;

  private static final int LAYOUT_112 = 112;

  private static final int LAYOUT_113 = 113;

  private static final int LAYOUT_114 = 114;

  private static final int LAYOUT_115 = 115;

  private static final int LAYOUT_116 = 116;

  private static final int LAYOUT_117 = 117;

  private static final int LAYOUT_118 = 118;

  private static final int LAYOUT_119 = 119;

  private static final int LAYOUT_120 = 120;

  private static final int LAYOUT_121 = 121;

  private static final int LAYOUT_122 = 122;

  private static final int LAYOUT_123 = 123;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_125 = 125;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_127 = 127;

  private static final int LAYOUT_128 = 128;

  private static final int LAYOUT_129 = 129;

  private static final int LAYOUT_130 = 130;

  private static final int LAYOUT_131 = 131;

  private static final int LAYOUT_132 = 132;

  private static final int LAYOUT_133 = 133;

  private static final int LAYOUT_134 = 134;

  private static final int LAYOUT_135 = 135;

  private static final int LAYOUT_136 = 136;

  private static final int LAYOUT_137 = 137;

  private static final int LAYOUT_138 = 138;

  private static final int LAYOUT_139 = 139;

  private static final int LAYOUT_140 = 140;

  private static final int LAYOUT_141 = 141;

  private static final int LAYOUT_142 = 142;

  private static final int LAYOUT_143 = 143;

  private static final int LAYOUT_144 = 144;

  private static final int LAYOUT_145 = 145;

  private static final int LAYOUT_146 = 146;

  private static final int LAYOUT_147 = 147;

  private static final int LAYOUT_148 = 148;

  private static final int LAYOUT_149 = 149;

  private static final int LAYOUT_150 = 150;

  private static final int LAYOUT_151 = 151;

  private static final int LAYOUT_152 = 152;

  private static final int LAYOUT_153 = 153;

  private static final int LAYOUT_154 = 154;

  private static final int LAYOUT_155 = 155;

  private static final int LAYOUT_156 = 156;

  private static final int LAYOUT_157 = 157;

  private static final int LAYOUT_158 = 158;

  private static final int LAYOUT_159 = 159;

  private static final int LAYOUT_160 = 160;

  private static final int LAYOUT_161 = 161;

  private static final int LAYOUT_162 = 162;

  private static final int LAYOUT_163 = 163;

  private static final int LAYOUT_164 = 164;

  private static final int LAYOUT_165 = 165;

  private static final int LAYOUT_166 = 166;

  private static final int LAYOUT_167 = 167;

  private static final int LAYOUT_168 = 168;

  private static final int LAYOUT_169 = 169;

  private static final int LAYOUT_170 = 170;

  private static final int LAYOUT_171 = 171;

  private static final int LAYOUT_172 = 172;

  private static final int LAYOUT_173 = 173;

  private static final int LAYOUT_174 = 174;

  private static final int LAYOUT_175 = 175;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_177 = 177;

  private static final int LAYOUT_178 = 178;

  private static final int LAYOUT_179 = 179;

  private static final int LAYOUT_180 = 180;

  private static final int LAYOUT_181 = 181;

  private static final int LAYOUT_182 = 182;

  private static final int LAYOUT_183 = 183;

  private static final int LAYOUT_184 = 184;

  private static final int LAYOUT_185 = 185;

  private static final int LAYOUT_186 = 186;

  private static final int LAYOUT_187 = 187;

  private static final int LAYOUT_188 = 188;

  private static final int LAYOUT_189 = 189;

  private static final int LAYOUT_190 = 190;

  private static final int LAYOUT_191 = 191;

  private static final int LAYOUT_192 = 192;

  private static final int LAYOUT_193 = 193;

  private static final int LAYOUT_194 = 194;

  private static final int LAYOUT_195 = 195;

  private static final int LAYOUT_196 = 196;

  private static final int LAYOUT_197 = 197;

  private static final int LAYOUT_198 = 198;

  private static final int LAYOUT_199 = 199;

  private static final int LAYOUT_200 = 200;

  private static final int LAYOUT_201 = 201;

  private static final int LAYOUT_202 = 202;

  private static final int LAYOUT_203 = 203;

  private static final int LAYOUT_204 = 204;

  private static final int LAYOUT_205 = 205;

  private static final int LAYOUT_206 = 206;

  private static final int LAYOUT_207 = 207;

  private static final int LAYOUT_208 = 208;

  private static final int LAYOUT_209 = 209;

  private static final int LAYOUT_210 = 210;

  private static final int LAYOUT_211 = 211;

  private static final int LAYOUT_212 = 212;

  private static final int LAYOUT_213 = 213;

  private static final int LAYOUT_214 = 214;

  private static final int LAYOUT_215 = 215;

  private static final int LAYOUT_216 = 216;

  private static final int LAYOUT_217 = 217;

  private static final int LAYOUT_218 = 218;

  private static final int LAYOUT_219 = 219;

  private static final int LAYOUT_220 = 220;

  private static final int LAYOUT_221 = 221;

  private static final int LAYOUT_222 = 222;

  private static final int LAYOUT_223 = 223;

  private static final int LAYOUT_224 = 224;

  private static final int LAYOUT_225 = 225;

  private static final int LAYOUT_226 = 226;

  private static final int LAYOUT_227 = 227;

  private static final int LAYOUT_228 = 228;

  private static final int LAYOUT_229 = 229;

  private static final int LAYOUT_230 = 230;

  private static final int LAYOUT_231 = 231;

  private static final int LAYOUT_232 = 232;

  private static final int LAYOUT_233 = 233;

  private static final int LAYOUT_234 = 234;

  private static final int LAYOUT_235 = 235;

  private static final int LAYOUT_236 = 236;

  private static final int LAYOUT_237 = 237;

  private static final int LAYOUT_238 = 238;

  private static final int LAYOUT_239 = 239;

  private static final int LAYOUT_240 = 240;

  private static final int LAYOUT_241 = 241;

  private static final int LAYOUT_242 = 242;

  private static final int LAYOUT_243 = 243;

  private static final int LAYOUT_244 = 244;

  private static final int LAYOUT_245 = 245;

  private static final int LAYOUT_246 = 246;

  private static final int LAYOUT_247 = 247;

  private static final int LAYOUT_248 = 248;

  private static final int LAYOUT_249 = 249;

  private static final int LAYOUT_250 = 250;

  private static final int LAYOUT_251 = 251;

  private static final int LAYOUT_252 = 252;

  private static final int LAYOUT_253 = 253;

  private static final int LAYOUT_254 = 254;

  private static final int LAYOUT_255 = 255;

  private static final int LAYOUT_256 = 256;

  private static final int LAYOUT_257 = 257;

  private static final int LAYOUT_258 = 258;

  private static final int LAYOUT_259 = 259;

  private static final int LAYOUT_260 = 260;

  private static final int LAYOUT_261 = 261;

  private static final int LAYOUT_262 = 262;

  private static final int LAYOUT_263 = 263;

  private static final int LAYOUT_264 = 264;

  private static final int LAYOUT_265 = 265;

  private static final int LAYOUT_266 = 266;

  private static final int LAYOUT_267 = 267;

  private static final int LAYOUT_268 = 268;

  private static final int LAYOUT_269 = 269;

  private static final int LAYOUT_270 = 270;

  private static final int LAYOUT_271 = 271;

  private static final int LAYOUT_272 = 272;

  private static final int LAYOUT_273 = 273;

  private static final int LAYOUT_274 = 274;

  private static final int LAYOUT_275 = 275;

  private static final int LAYOUT_276 = 276;

  private static final int LAYOUT_277 = 277;

  private static final int LAYOUT_278 = 278;

  private static final int LAYOUT_279 = 279;

  private static final int LAYOUT_280 = 280;

  private static final int LAYOUT_281 = 281;

  private static final int LAYOUT_282 = 282;

  private static final int LAYOUT_283 = 283;

  private static final int LAYOUT_284 = 284;

  private static final int LAYOUT_285 = 285;

  private static final int LAYOUT_286 = 286;

  private static final int LAYOUT_287 = 287;

  private static final int LAYOUT_288 = 288;

  private static final int LAYOUT_289 = 289;

  private static final int LAYOUT_290 = 290;

  private static final int LAYOUT_291 = 291;

  private static final int LAYOUT_292 = 292;

  private static final int LAYOUT_293 = 293;

  private static final int LAYOUT_294 = 294;

  private static final int LAYOUT_295 = 295;

  private static final int LAYOUT_296 = 296;

  private static final int LAYOUT_297 = 297;

  private static final int LAYOUT_298 = 298;

  private static final int LAYOUT_299 = 299;

  private static final int LAYOUT_300 = 300;

  private static final int LAYOUT_301 = 301;

  private static final int LAYOUT_302 = 302;

  private static final int LAYOUT_303 = 303;

  private static final int LAYOUT_304 = 304;

  private static final int LAYOUT_305 = 305;

  private static final int LAYOUT_306 = 306;

  private static final int LAYOUT_307 = 307;

  private static final int LAYOUT_308 = 308;

  private static final int LAYOUT_309 = 309;

  private static final int LAYOUT_310 = 310;

  private static final int LAYOUT_311 = 311;

  private static final int LAYOUT_312 = 312;

  private static final int LAYOUT_313 = 313;

  private static final int LAYOUT_314 = 314;

  private static final int LAYOUT_315 = 315;

  private static final int LAYOUT_316 = 316;

  private static final int LAYOUT_317 = 317;

  private static final int LAYOUT_318 = 318;

  private static final int LAYOUT_319 = 319;

  private static final int LAYOUT_320 = 320;

  private static final int LAYOUT_321 = 321;

  private static final int LAYOUT_322 = 322;

  private static final int LAYOUT_323 = 323;

  private static final int LAYOUT_324 = 324;

  private static final int LAYOUT_325 = 325;

  private static final int LAYOUT_326 = 326;

  private static final int LAYOUT_327 = 327;

  private static final int LAYOUT_328 = 328;

  private static final int LAYOUT_329 = 329;

  private static final int LAYOUT_330 = 330;

  private static final int LAYOUT_331 = 331;

  private static final int LAYOUT_332 = 332;

  private static final int LAYOUT_333 = 333;

  private static final int LAYOUT_334 = 334;

  private static final int LAYOUT_335 = 335;

  private static final int LAYOUT_336 = 336;

  private static final int LAYOUT_337 = 337;

  private static final int LAYOUT_338 = 338;

  private static final int LAYOUT_339 = 339;

  private static final int LAYOUT_340 = 340;

  private static final int LAYOUT_341 = 341;

  private static final int LAYOUT_342 = 342;

  private static final int LAYOUT_343 = 343;

  private static final int LAYOUT_344 = 344;

  private static final int LAYOUT_345 = 345;

  private static final int LAYOUT_346 = 346;

  private static final int LAYOUT_347 = 347;

  private static final int LAYOUT_348 = 348;

  private static final int LAYOUT_349 = 349;

  private static final int LAYOUT_350 = 350;

  private static final int LAYOUT_351 = 351;

  private static final int LAYOUT_352 = 352;

  private static final int LAYOUT_353 = 353;

  private static final int LAYOUT_354 = 354;

  private static final int LAYOUT_355 = 355;

  private static final int LAYOUT_356 = 356;

  private static final int LAYOUT_357 = 357;

  private static final int LAYOUT_358 = 358;

  private static final int LAYOUT_359 = 359;

  private static final int LAYOUT_360 = 360;

  private static final int LAYOUT_361 = 361;

  private static final int LAYOUT_362 = 362;

  private static final int LAYOUT_363 = 363;

  private static final int LAYOUT_364 = 364;

  private static final int LAYOUT_365 = 365;

  private static final int LAYOUT_366 = 366;

  private static final int LAYOUT_367 = 367;

  private static final int LAYOUT_368 = 368;

  private static final int LAYOUT_369 = 369;

  private static final int LAYOUT_370 = 370;

  private static final int LAYOUT_371 = 371;

  /**
   * LAYOUT_372 is the highest value and matches the last local id in LAYOUT_ID_MAP,
   * activity_router_redired. Because (372 - 1) / 50 = 7, the top of the range falls in the eighth
   * block, createGroupEightBinding.
   */
  private static final int LAYOUT_372 = 372;

  /**
   * Turns an R.layout resource id into a local id. SparseIntArray.get returns 0 for a key that was
   * never put, which is why local ids start at 1: getDataBinder treats 0 as a layout this mapper
   * does not know and returns null. The 333 passed here is only the starting capacity. The static
   * block puts 372 keys, and the array grows to hold them.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(333);

  static {//键为布局id,value为对应的绑定类id
    // Values are dense local ids from 1 to 372, and the value alone decides routing.
    // activity_about_us gets 1, so getDataBinder computes (1 - 1) / 50 = 0 and calls
    // createBinding, whose case 1 builds AboutBinding. A new layout needs three things: a fresh
    // value here, a case with that number in the matching block, and a tag key in LayoutIdLookup.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_about_us, 1);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_account_manager, 2);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_add_wechat_detail, 3);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_answer, 4);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_base_info, 5);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_body_status, 6);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_make_plan, 7);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_plan, 8);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_plan_list, 9);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_sport_info, 10);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_sport_target, 11);
    // activity_dorroria sits between the ai entries and auto_search, outside alphabetical order,
    // because only the value ties a layout to its case. Its value 12 must stay equal to the case
    // 12 label in createBinding, which builds LinearLayoutViewModelBinding.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_dorroria, 12);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_auto_search, 13);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_badge_show, 14);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_bind_device, 15);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_data_layout, 16);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_analysis, 17);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_new_record, 18);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_record_compare, 19);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_report, 20);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_trend, 21);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_weight, 22);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_weight_guide, 23);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_course_running, 24);
    // activity_device_program_running has a landscape variant, yet both variants share this one
    // resource id and therefore this one local id, 25. createBinding tells them apart afterwards
    // only by the root view's tag string.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_device_program_running, 25);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_exchange_history, 26);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_feedback, 27);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_fix_maintenance_list, 28);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_food_n_drink_tips, 29);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_heart_run_sport_record, 30);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_heart_running_confirm, 31);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_hot_course_list, 32);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_hw_auth_new, 33);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_hw_auth_result, 34);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_impove_info, 35);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_input_new_phone, 36);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_input_verify_code, 37);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_install_video_list, 38);
    // activity_instruction, local id 39, is one resource with three tagged forms (port, land and
    // default), all of which are routed through this single entry.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_instruction, 39);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_lyc_sport_record_detail, 40);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_maintenance, 41);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_maintenance_guide, 42);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_maintenance_history, 43);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_certificate, 44);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_run_detail, 45);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_run_list, 46);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_run_path, 47);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_running, 48);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_scene_run, 49);
    // Value 50 closes block 0: (50 - 1) / 50 = 0 keeps activity_marathon_suggest_and_attention in
    // createBinding.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_suggest_and_attention, 50);
    // Value 51 opens block 1: (51 - 1) / 50 = 1 sends activity_member_center to
    // createLayoutBinding, whose first case is 51.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_member_center, 51);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_mine_setting, 52);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_miracast_helper, 53);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_modify_psd, 54);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_month_week_report_history_list, 55);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_month_week_report_list, 56);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_more_function_waiting, 57);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_new_course_detail, 58);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_new_heart_running, 59);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_new_normal_treadmill, 60);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ota_tips, 61);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ota_upgrade, 62);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_outdoor_sport_layout, 63);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_outdoor_sport_record, 64);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_oxygen_uptake_reference, 65);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_oxygen_uptake_report, 66);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_personal_info, 67);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_picture_preview_translucent, 68);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_plan_sport_detail_new, 69);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_analysis_detail, 70);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_running, 71);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_start_confirm, 72);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_tips, 73);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_prescription_confirm, 74);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_prescription_running, 75);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_product_manual, 76);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_product_manual_detail, 77);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_product_manual_device_list, 78);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_recent_course_list, 79);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_resis_demo, 80);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_rhr_test, 81);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_risk_statement, 82);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_route_running, 83);
    // The scene-and-route layout and its two copy layouts are separate resources with the separate
    // ids 84, 85 and 86. Each one therefore gets its own case and its own binding class in
    // createLayoutBinding.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_and_route, 84);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_and_route_copy, 85);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_and_route_copy2, 86);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_running, 87);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_select_height_n_weight, 88);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_select_target_heartrate, 89);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_set_marathon_time, 90);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_set_target, 91);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_shua_news, 92);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_bind, 93);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_detail, 94);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_guide, 95);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_manager, 96);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_result, 97);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_target, 98);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skipping_rope, 99);
    // Value 100 is the last of block 1: (100 - 1) / 50 = 1, so activity_sport_exam stays in
    // createLayoutBinding.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_exam, 100);
    // Value 101 is the first of block 2. (101 - 1) / 50 = 2 routes activity_sport_exam_confirm to
    // createBinding2, where the label LAYOUT_8 + 93 matches it.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_exam_confirm, 101);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_exam_connect, 102);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_check, 103);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_history, 104);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_record, 105);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_start, 106);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_rank, 107);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_record_detail, 108);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_teenager_vercode, 109);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_ask_for_leave, 110);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_base_info, 111);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_calendar_remind, 112);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_complete, 113);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_confirm, 114);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_evaluate_result, 115);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_generate, 116);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_hurt_region, 117);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_plan_detail, 118);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_plan_list, 119);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_report, 120);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_select_body_shape, 121);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_select_class_level, 122);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_setting, 123);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_target, 124);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_treadmill_config, 125);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_tts_frequency_setting, 126);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_tts_setting, 127);
    // databind_layout_abnormal_data (128) and databinding_layout_abnormal_data (144, further down)
    // are two distinct resources with two distinct ids. createBinding2 builds InfoBinding for the
    // first and ItemInfoBinding3 for the second.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databind_layout_abnormal_data, 128);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_action_library_list, 129);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_add_repair_info, 130);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_choose_program, 131);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_connected_device, 132);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_demo, 133);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_month_week_report, 134);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_program_set, 135);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_repair_list, 136);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_repair_order_detail, 137);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_repair_video_play, 138);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_stretch_list, 139);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_fragment_plan, 140);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_fragment_plan_copy, 141);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_item_date_recycler, 142);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_item_plan_pagerview, 143);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_layout_abnormal_data, 144);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_layout_common_multiple_toolbar, 145);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_layout_recycler, 146);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_new_sport_device, 147);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_ai_disclaimer, 148);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_check_train_report, 149);
    // Value 150 ends block 2 at (150 - 1) / 50 = 2, so dialog_custome_set_rhr_layout is the last
    // layout createBinding2 handles.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_custome_set_rhr_layout, 150);
    // Value 151 starts block 3: (151 - 1) / 50 = 3 hands dialog_custome_time_layout to
    // createBinding3.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_custome_time_layout, 151);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_device_guide, 152);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_double_column, 153);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_exit_prescription, 154);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_find_equipment_layout, 155);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_add_course, 156);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_add_course_again, 157);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_adjust_train_day, 158);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_change_course, 159);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_plan_adjust, 160);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_quit_plan, 161);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_quit_train, 162);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_hw_auth_setting, 163);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_input_count, 164);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_input_nickname, 165);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_open_gps_layout, 166);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_oxygenuptake_fail, 167);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_prescription_max_time_tips, 168);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_program_selct, 169);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_save_pic, 170);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_select_hurt_region, 171);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_select_portrait, 172);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_single_column, 173);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_speed_n_slope_adjust, 174);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_three_column, 175);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_three_list_select_layout, 176);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_update, 177);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_welfarerun, 178);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_welfarerun_enter, 179);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_badge_layout, 180);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_collection_news, 181);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_connect_device, 182);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_course_info, 183);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_dialog_course_sieve, 184);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_dialog_install_video_catogory, 185);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_dialog_open_vip, 186);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_fat_analysis_item, 187);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_fat_trend_item, 188);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_improve_info, 189);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_login_layout, 190);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_main_new, 191);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_main_new_copy, 192);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_filter_dialog, 193);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_rank, 194);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_route, 195);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_run_list, 196);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_mine, 197);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_new_plan, 198);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_data, 199);
    // Value 200 closes block 3 at (200 - 1) / 50 = 3.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_detail, 200);
    // Value 201 starts block 4: (201 - 1) / 50 = 4 goes to createBindingForLayout.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_entry, 201);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_map, 202);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_pose_check_analysis_result, 203);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_pose_common_analysis, 204);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_pose_land_way, 205);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_rank_new, 206);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_execise_region, 207);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_height, 208);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_hurt_region, 209);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_interest, 210);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_like_sport, 211);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_sport_equipment, 212);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_sport_level, 213);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_weight, 214);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_sport_target, 215);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_welcome_back, 216);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.header_shua, 217);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_add_course, 218);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_ai_equipment, 219);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_ai_plan_list, 220);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_benefit, 221);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_bind_device, 222);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_circle_text, 223);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_course_train_plan, 224);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_day_select, 225);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_day_train_plan, 226);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_device_detail, 227);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_device_manual, 228);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_device_type, 229);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_eat_menu, 230);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_exchange_history, 231);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_fix_maintenance, 232);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_function_layout, 233);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_hot_course_list, 234);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_hot_plan, 235);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_install_video, 236);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_install_video_category, 237);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_install_video_category_model, 238);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_maintenance_history, 239);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_certificate, 240);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_filterl, 241);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_message, 242);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_online, 243);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_rank, 244);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_router, 245);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_run_list, 246);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_time, 247);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_open_card, 248);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_pie_chart_value, 249);
    // Value 250 is the last of block 4: (250 - 1) / 50 = 4.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_prescription_history, 250);
    // Value 251 starts block 5: (251 - 1) / 50 = 5 routes item_program_type_list to
    // createLayoutBinding2.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_program_type_list, 251);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_rank_layout, 252);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_recent_course_list, 253);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_repair_list, 254);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sieve_coach_list, 255);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sieve_list, 256);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_simple_text, 257);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_skip_rope_bind, 258);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_skip_rope_manager, 259);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_smart_device, 260);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_hot_list, 261);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_hot_list_copy, 262);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_prescription_check_bottom, 263);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_prescription_check_content, 264);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_prescription_check_top_tips, 265);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_type_list, 266);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_train_date, 267);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_train_plan, 268);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_train_plan_list, 269);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_treadmill_config, 270);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_vip_card, 271);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_ai_select_view, 272);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_ai_step_view, 273);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_badge_share, 274);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_bar_chart, 275);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_block_pager_title, 276);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_block_textview, 277);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_border_pager_title, 278);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_border_pager_title_fix_width, 279);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_check_item_view, 280);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_common_network_error, 281);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_custom_check_box, 282);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_custom_edit_text, 283);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_custom_y_axis_view, 284);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_day_select, 285);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_dot_chart, 286);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_dot_textview, 287);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_emoji, 288);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_gps_signal_view, 289);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_headview_complete_train, 290);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_headview_new_train, 291);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_heart_rate_chart, 292);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_heart_rate_info, 293);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_hour_minute_second_view, 294);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_indicator_white, 295);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_item_news, 296);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_limit_line_value_view, 297);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_line_chart, 298);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_lyc_data, 299);
    // Value 300 ends block 5 at (300 - 1) / 50 = 5.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_badge, 300);
    // Value 301 starts block 6, handled by createGroupSevenBinding.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_info, 301);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_rank, 302);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_rank_filter, 303);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_scene_run_info, 304);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_mine_item_view, 305);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_navigation_bar, 306);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo, 307);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pause_view, 308);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pause_view_rectangle, 309);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_check_data, 310);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_level_view, 311);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_score_view, 312);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_section_progress_view, 313);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_tips_view, 314);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_repair_order_porcess_item, 315);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_skip_result_data, 316);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_skip_result_head, 317);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_skip_result_mapinfo, 318);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_data, 319);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_exam, 320);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_head, 321);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_head_lyc, 322);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_prescription_comment, 323);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_prescription_data, 324);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_record_prescription, 325);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_title_view, 326);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_train_course_empty, 327);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_train_course_empty2, 328);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_train_date_view, 329);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_wave, 330);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_week_select, 331);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_welfare_progress_view, 332);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_welfarerun_share, 333);
    // From 334 on, names no longer follow the alphabetical run above, because routing needs only a
    // unique value that matches a case label. activity_ai_course gets 334, and (334 - 1) / 50 = 6
    // sends it to createGroupSevenBinding.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_course, 334);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_menstrual_period, 335);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_create_plan, 336);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_create_plan_success, 337);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_select_outdoor_sport, 338);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_sport_plan, 339);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_mentrual_select_date, 340);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_menstrual_period_introduce, 341);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_select_sport_type, 342);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_week_report, 343);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_template_list, 344);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_calendar, 345);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_device, 346);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_distance, 347);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_exam, 348);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_fat_loss, 349);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_improve_run, 350);
    // Value 350 is the last of block 6: (350 - 1) / 50 = 6.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_marathon, 351);
    // Value 351 opens block 7: (351 - 1) / 50 = 7, so activity_ai_marathon goes to
    // createGroupEightBinding.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_plan3, 352);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_plan3_pre, 353);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_soprt_amount, 354);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_train_ask_for_leave, 355);
    // layout_ai_train_date_view takes 356 among activity entries. Its name prefix plays no part:
    // (356 - 1) / 50 = 7 sends it to createGroupEightBinding like its neighbours.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_ai_train_date_view, 356);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_train_plan_detail, 357);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_circle_stat, 358);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_heartrate_vertical_progress, 359);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_train_date_view, 360);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_off_road_section, 361);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_time_type, 362);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_train_set_view, 363);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_plan_detail, 364);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_select_course, 365);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_select_route_n_scene, 366);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_select_sport_model, 367);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_mentrual_period_record, 368);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_off_road_course_detail, 369);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_off_road_sport, 370);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pft_report_list, 371);
    // activity_router_redired takes 372, the highest value put. Any layout added after it needs
    // 373 or above, and a case for that number, which would still fall in block 7 up to 400.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_router_redired, 372);
  }

  /**
   * Holds the same value, 1, as the local id of activity_about_us in LAYOUT_ID_MAP.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  // Layout tag ("layout/<name>_0", with land/port variants) to layout resource id.
  private static class LayoutIdLookup {
    /**
     * Keeping this map in a nested holder means Java runs its static block only when layoutIds is
     * first read, which in this class happens in getLayoutId. Keys are full tag strings, so a
     * layout with land or port variants contributes one key per variant, and all of those keys map
     * to the same R.layout value. The 345 is only the starting capacity of the HashMap.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(345);

    static {
      // Each key is the exact string a create method compares the root view's tag against: folder,
      // slash, layout name, then _0. Since the same literal appears in the matching case,
      // getLayoutId and getDataBinder accept the same set of tags, and both must change together.
      layoutIds.put("layout/activity_about_us_0", com.telvaro.paobu.R.layout.activity_about_us);
      layoutIds.put("layout/activity_account_manager_0", com.telvaro.paobu.R.layout.activity_account_manager);
      layoutIds.put("layout/activity_add_wechat_detail_0", com.telvaro.paobu.R.layout.activity_add_wechat_detail);
      layoutIds.put("layout/activity_ai_answer_0", com.telvaro.paobu.R.layout.activity_ai_answer);
      layoutIds.put("layout/activity_ai_base_info_0", com.telvaro.paobu.R.layout.activity_ai_base_info);
      layoutIds.put("layout/activity_ai_body_status_0", com.telvaro.paobu.R.layout.activity_ai_body_status);
      layoutIds.put("layout/activity_ai_make_plan_0", com.telvaro.paobu.R.layout.activity_ai_make_plan);
      layoutIds.put("layout/activity_ai_plan_0", com.telvaro.paobu.R.layout.activity_ai_plan);
      layoutIds.put("layout/activity_ai_plan_list_0", com.telvaro.paobu.R.layout.activity_ai_plan_list);
      layoutIds.put("layout/activity_ai_sport_info_0", com.telvaro.paobu.R.layout.activity_ai_sport_info);
      layoutIds.put("layout/activity_ai_sport_target_0", com.telvaro.paobu.R.layout.activity_ai_sport_target);
      // The key keeps the layout name exactly as it stands, so a lookup works only with this same
      // spelling, and createBinding's case 12 tests the identical literal.
      layoutIds.put("layout/activity_dorroria_0", com.telvaro.paobu.R.layout.activity_dorroria);
      layoutIds.put("layout/activity_auto_search_0", com.telvaro.paobu.R.layout.activity_auto_search);
      layoutIds.put("layout/activity_badge_show_0", com.telvaro.paobu.R.layout.activity_badge_show);
      layoutIds.put("layout/activity_bind_device_0", com.telvaro.paobu.R.layout.activity_bind_device);
      layoutIds.put("layout/activity_body_data_layout_0", com.telvaro.paobu.R.layout.activity_body_data_layout);
      layoutIds.put("layout/activity_body_fat_analysis_0", com.telvaro.paobu.R.layout.activity_body_fat_analysis);
      layoutIds.put("layout/activity_body_fat_new_record_0", com.telvaro.paobu.R.layout.activity_body_fat_new_record);
      layoutIds.put("layout/activity_body_fat_record_compare_0", com.telvaro.paobu.R.layout.activity_body_fat_record_compare);
      layoutIds.put("layout/activity_body_fat_report_0", com.telvaro.paobu.R.layout.activity_body_fat_report);
      layoutIds.put("layout/activity_body_fat_trend_0", com.telvaro.paobu.R.layout.activity_body_fat_trend);
      layoutIds.put("layout/activity_body_fat_weight_0", com.telvaro.paobu.R.layout.activity_body_fat_weight);
      layoutIds.put("layout/activity_body_fat_weight_guide_0", com.telvaro.paobu.R.layout.activity_body_fat_weight_guide);
      layoutIds.put("layout/activity_course_running_0", com.telvaro.paobu.R.layout.activity_course_running);
      // Reading the resource id once into an Integer lets both keys below share one boxed value.
      // getLayoutId then returns the same id whether the tag names the layout-land folder or the
      // default one.
      Integer id_activity_device_program_running = com.telvaro.paobu.R.layout.activity_device_program_running;
      layoutIds.put("layout-land/activity_device_program_running_0", id_activity_device_program_running);
      layoutIds.put("layout/activity_device_program_running_0", id_activity_device_program_running);
      layoutIds.put("layout/activity_exchange_history_0", com.telvaro.paobu.R.layout.activity_exchange_history);
      layoutIds.put("layout/activity_feedback_0", com.telvaro.paobu.R.layout.activity_feedback);
      layoutIds.put("layout/activity_fix_maintenance_list_0", com.telvaro.paobu.R.layout.activity_fix_maintenance_list);
      layoutIds.put("layout/activity_food_n_drink_tips_0", com.telvaro.paobu.R.layout.activity_food_n_drink_tips);
      layoutIds.put("layout/activity_heart_run_sport_record_0", com.telvaro.paobu.R.layout.activity_heart_run_sport_record);
      layoutIds.put("layout/activity_heart_running_confirm_0", com.telvaro.paobu.R.layout.activity_heart_running_confirm);
      layoutIds.put("layout/activity_hot_course_list_0", com.telvaro.paobu.R.layout.activity_hot_course_list);
      layoutIds.put("layout/activity_hw_auth_new_0", com.telvaro.paobu.R.layout.activity_hw_auth_new);
      layoutIds.put("layout/activity_hw_auth_result_0", com.telvaro.paobu.R.layout.activity_hw_auth_result);
      layoutIds.put("layout/activity_impove_info_0", com.telvaro.paobu.R.layout.activity_impove_info);
      layoutIds.put("layout/activity_input_new_phone_0", com.telvaro.paobu.R.layout.activity_input_new_phone);
      layoutIds.put("layout/activity_input_verify_code_0", com.telvaro.paobu.R.layout.activity_input_verify_code);
      layoutIds.put("layout/activity_install_video_list_0", com.telvaro.paobu.R.layout.activity_install_video_list);
      Integer id_activity_instruction = com.telvaro.paobu.R.layout.activity_instruction;
      // All three keys for activity_instruction resolve to one resource id, so getLayoutId cannot
      // tell which variant a tag came from. Only createBinding does that, by comparing the tag
      // itself.
      layoutIds.put("layout-port/activity_instruction_0", id_activity_instruction);
      layoutIds.put("layout-land/activity_instruction_0", id_activity_instruction);
      layoutIds.put("layout/activity_instruction_0", id_activity_instruction);
      layoutIds.put("layout/activity_lyc_sport_record_detail_0", com.telvaro.paobu.R.layout.activity_lyc_sport_record_detail);
      layoutIds.put("layout/activity_maintenance_0", com.telvaro.paobu.R.layout.activity_maintenance);
      Integer id_activity_maintenance_guide = com.telvaro.paobu.R.layout.activity_maintenance_guide;
      // getLayoutId returns R.layout.activity_maintenance_guide for the port, land and default
      // tags alike. createBinding builds MaintenanceGuideBinding2, MaintenanceGuideBinding and
      // MaintenanceGuideBinding3 for them, in that order.
      layoutIds.put("layout-port/activity_maintenance_guide_0", id_activity_maintenance_guide);
      layoutIds.put("layout-land/activity_maintenance_guide_0", id_activity_maintenance_guide);
      layoutIds.put("layout/activity_maintenance_guide_0", id_activity_maintenance_guide);
      layoutIds.put("layout/activity_maintenance_history_0", com.telvaro.paobu.R.layout.activity_maintenance_history);
      layoutIds.put("layout/activity_marathon_certificate_0", com.telvaro.paobu.R.layout.activity_marathon_certificate);
      layoutIds.put("layout/activity_marathon_run_detail_0", com.telvaro.paobu.R.layout.activity_marathon_run_detail);
      layoutIds.put("layout/activity_marathon_run_list_0", com.telvaro.paobu.R.layout.activity_marathon_run_list);
      Integer id_activity_marathon_run_path = com.telvaro.paobu.R.layout.activity_marathon_run_path;
      // The land tag of activity_marathon_run_path adds a second key for the same resource;
      // createBinding's case 47 is where the two tags lead to different classes.
      layoutIds.put("layout-land/activity_marathon_run_path_0", id_activity_marathon_run_path);
      layoutIds.put("layout/activity_marathon_run_path_0", id_activity_marathon_run_path);
      layoutIds.put("layout/activity_marathon_running_0", com.telvaro.paobu.R.layout.activity_marathon_running);
      Integer id_activity_marathon_scene_run = com.telvaro.paobu.R.layout.activity_marathon_scene_run;
      // Insertion order here (default key before land) has no effect, because HashMap lookups do
      // not depend on it; createBinding's case 49 tests the two tags in this same order.
      layoutIds.put("layout/activity_marathon_scene_run_0", id_activity_marathon_scene_run);
      layoutIds.put("layout-land/activity_marathon_scene_run_0", id_activity_marathon_scene_run);
      layoutIds.put("layout/activity_marathon_suggest_and_attention_0", com.telvaro.paobu.R.layout.activity_marathon_suggest_and_attention);
      layoutIds.put("layout/activity_member_center_0", com.telvaro.paobu.R.layout.activity_member_center);
      layoutIds.put("layout/activity_mine_setting_0", com.telvaro.paobu.R.layout.activity_mine_setting);
      layoutIds.put("layout/activity_miracast_helper_0", com.telvaro.paobu.R.layout.activity_miracast_helper);
      layoutIds.put("layout/activity_modify_psd_0", com.telvaro.paobu.R.layout.activity_modify_psd);
      layoutIds.put("layout/activity_month_week_report_history_list_0", com.telvaro.paobu.R.layout.activity_month_week_report_history_list);
      layoutIds.put("layout/activity_month_week_report_list_0", com.telvaro.paobu.R.layout.activity_month_week_report_list);
      layoutIds.put("layout/activity_more_function_waiting_0", com.telvaro.paobu.R.layout.activity_more_function_waiting);
      layoutIds.put("layout/activity_new_course_detail_0", com.telvaro.paobu.R.layout.activity_new_course_detail);
      Integer id_activity_new_heart_running = com.telvaro.paobu.R.layout.activity_new_heart_running;
      // Three keys, port, default and land, for activity_new_heart_running; createLayoutBinding's
      // case 59 accepts exactly these three strings.
      layoutIds.put("layout-port/activity_new_heart_running_0", id_activity_new_heart_running);
      layoutIds.put("layout/activity_new_heart_running_0", id_activity_new_heart_running);
      layoutIds.put("layout-land/activity_new_heart_running_0", id_activity_new_heart_running);
      Integer id_activity_new_normal_treadmill = com.telvaro.paobu.R.layout.activity_new_normal_treadmill;
      // activity_new_normal_treadmill has three keys as well, added default, land, port. All map
      // to one id, and createLayoutBinding's case 60 accepts them.
      layoutIds.put("layout/activity_new_normal_treadmill_0", id_activity_new_normal_treadmill);
      layoutIds.put("layout-land/activity_new_normal_treadmill_0", id_activity_new_normal_treadmill);
      layoutIds.put("layout-port/activity_new_normal_treadmill_0", id_activity_new_normal_treadmill);
      layoutIds.put("layout/activity_ota_tips_0", com.telvaro.paobu.R.layout.activity_ota_tips);
      layoutIds.put("layout/activity_ota_upgrade_0", com.telvaro.paobu.R.layout.activity_ota_upgrade);
      layoutIds.put("layout/activity_outdoor_sport_layout_0", com.telvaro.paobu.R.layout.activity_outdoor_sport_layout);
      layoutIds.put("layout/activity_outdoor_sport_record_0", com.telvaro.paobu.R.layout.activity_outdoor_sport_record);
      layoutIds.put("layout/activity_oxygen_uptake_reference_0", com.telvaro.paobu.R.layout.activity_oxygen_uptake_reference);
      layoutIds.put("layout/activity_oxygen_uptake_report_0", com.telvaro.paobu.R.layout.activity_oxygen_uptake_report);
      layoutIds.put("layout/activity_personal_info_0", com.telvaro.paobu.R.layout.activity_personal_info);
      layoutIds.put("layout/activity_picture_preview_translucent_0", com.telvaro.paobu.R.layout.activity_picture_preview_translucent);
      layoutIds.put("layout/activity_plan_sport_detail_new_0", com.telvaro.paobu.R.layout.activity_plan_sport_detail_new);
      layoutIds.put("layout/activity_pose_check_analysis_detail_0", com.telvaro.paobu.R.layout.activity_pose_check_analysis_detail);
      layoutIds.put("layout/activity_pose_check_running_0", com.telvaro.paobu.R.layout.activity_pose_check_running);
      layoutIds.put("layout/activity_pose_check_start_confirm_0", com.telvaro.paobu.R.layout.activity_pose_check_start_confirm);
      layoutIds.put("layout/activity_pose_check_tips_0", com.telvaro.paobu.R.layout.activity_pose_check_tips);
      layoutIds.put("layout/activity_prescription_confirm_0", com.telvaro.paobu.R.layout.activity_prescription_confirm);
      layoutIds.put("layout/activity_prescription_running_0", com.telvaro.paobu.R.layout.activity_prescription_running);
      layoutIds.put("layout/activity_product_manual_0", com.telvaro.paobu.R.layout.activity_product_manual);
      layoutIds.put("layout/activity_product_manual_detail_0", com.telvaro.paobu.R.layout.activity_product_manual_detail);
      layoutIds.put("layout/activity_product_manual_device_list_0", com.telvaro.paobu.R.layout.activity_product_manual_device_list);
      layoutIds.put("layout/activity_recent_course_list_0", com.telvaro.paobu.R.layout.activity_recent_course_list);
      layoutIds.put("layout/activity_resis_demo_0", com.telvaro.paobu.R.layout.activity_resis_demo);
      layoutIds.put("layout/activity_rhr_test_0", com.telvaro.paobu.R.layout.activity_rhr_test);
      layoutIds.put("layout/activity_risk_statement_0", com.telvaro.paobu.R.layout.activity_risk_statement);
      layoutIds.put("layout/activity_route_running_0", com.telvaro.paobu.R.layout.activity_route_running);
      layoutIds.put("layout/activity_scene_and_route_0", com.telvaro.paobu.R.layout.activity_scene_and_route);
      layoutIds.put("layout/activity_scene_and_route_copy_0", com.telvaro.paobu.R.layout.activity_scene_and_route_copy);
      layoutIds.put("layout/activity_scene_and_route_copy2_0", com.telvaro.paobu.R.layout.activity_scene_and_route_copy2);
      layoutIds.put("layout/activity_scene_running_0", com.telvaro.paobu.R.layout.activity_scene_running);
      layoutIds.put("layout/activity_select_height_n_weight_0", com.telvaro.paobu.R.layout.activity_select_height_n_weight);
      layoutIds.put("layout/activity_select_target_heartrate_0", com.telvaro.paobu.R.layout.activity_select_target_heartrate);
      layoutIds.put("layout/activity_set_marathon_time_0", com.telvaro.paobu.R.layout.activity_set_marathon_time);
      layoutIds.put("layout/activity_set_target_0", com.telvaro.paobu.R.layout.activity_set_target);
      layoutIds.put("layout/activity_shua_news_0", com.telvaro.paobu.R.layout.activity_shua_news);
      layoutIds.put("layout/activity_skip_rope_bind_0", com.telvaro.paobu.R.layout.activity_skip_rope_bind);
      layoutIds.put("layout/activity_skip_rope_detail_0", com.telvaro.paobu.R.layout.activity_skip_rope_detail);
      layoutIds.put("layout/activity_skip_rope_guide_0", com.telvaro.paobu.R.layout.activity_skip_rope_guide);
      layoutIds.put("layout/activity_skip_rope_manager_0", com.telvaro.paobu.R.layout.activity_skip_rope_manager);
      layoutIds.put("layout/activity_skip_rope_result_0", com.telvaro.paobu.R.layout.activity_skip_rope_result);
      layoutIds.put("layout/activity_skip_rope_target_0", com.telvaro.paobu.R.layout.activity_skip_rope_target);
      layoutIds.put("layout/activity_skipping_rope_0", com.telvaro.paobu.R.layout.activity_skipping_rope);
      layoutIds.put("layout/activity_sport_exam_0", com.telvaro.paobu.R.layout.activity_sport_exam);
      layoutIds.put("layout/activity_sport_exam_confirm_0", com.telvaro.paobu.R.layout.activity_sport_exam_confirm);
      layoutIds.put("layout/activity_sport_exam_connect_0", com.telvaro.paobu.R.layout.activity_sport_exam_connect);
      layoutIds.put("layout/activity_sport_prescription_check_0", com.telvaro.paobu.R.layout.activity_sport_prescription_check);
      layoutIds.put("layout/activity_sport_prescription_history_0", com.telvaro.paobu.R.layout.activity_sport_prescription_history);
      layoutIds.put("layout/activity_sport_prescription_record_0", com.telvaro.paobu.R.layout.activity_sport_prescription_record);
      layoutIds.put("layout/activity_sport_prescription_start_0", com.telvaro.paobu.R.layout.activity_sport_prescription_start);
      layoutIds.put("layout/activity_sport_rank_0", com.telvaro.paobu.R.layout.activity_sport_rank);
      layoutIds.put("layout/activity_sport_record_detail_0", com.telvaro.paobu.R.layout.activity_sport_record_detail);
      layoutIds.put("layout/activity_teenager_vercode_0", com.telvaro.paobu.R.layout.activity_teenager_vercode);
      layoutIds.put("layout/activity_train_ask_for_leave_0", com.telvaro.paobu.R.layout.activity_train_ask_for_leave);
      layoutIds.put("layout/activity_train_base_info_0", com.telvaro.paobu.R.layout.activity_train_base_info);
      layoutIds.put("layout/activity_train_calendar_remind_0", com.telvaro.paobu.R.layout.activity_train_calendar_remind);
      layoutIds.put("layout/activity_train_complete_0", com.telvaro.paobu.R.layout.activity_train_complete);
      layoutIds.put("layout/activity_train_confirm_0", com.telvaro.paobu.R.layout.activity_train_confirm);
      layoutIds.put("layout/activity_train_evaluate_result_0", com.telvaro.paobu.R.layout.activity_train_evaluate_result);
      layoutIds.put("layout/activity_train_generate_0", com.telvaro.paobu.R.layout.activity_train_generate);
      layoutIds.put("layout/activity_train_hurt_region_0", com.telvaro.paobu.R.layout.activity_train_hurt_region);
      layoutIds.put("layout/activity_train_plan_detail_0", com.telvaro.paobu.R.layout.activity_train_plan_detail);
      layoutIds.put("layout/activity_train_plan_list_0", com.telvaro.paobu.R.layout.activity_train_plan_list);
      layoutIds.put("layout/activity_train_report_0", com.telvaro.paobu.R.layout.activity_train_report);
      layoutIds.put("layout/activity_train_select_body_shape_0", com.telvaro.paobu.R.layout.activity_train_select_body_shape);
      layoutIds.put("layout/activity_train_select_class_level_0", com.telvaro.paobu.R.layout.activity_train_select_class_level);
      layoutIds.put("layout/activity_train_setting_0", com.telvaro.paobu.R.layout.activity_train_setting);
      layoutIds.put("layout/activity_train_target_0", com.telvaro.paobu.R.layout.activity_train_target);
      Integer id_activity_treadmill_config = com.telvaro.paobu.R.layout.activity_treadmill_config;
      // The land and default tags of activity_treadmill_config both map to its resource id;
      // createBinding2 builds TrainChartBinding for the land tag and SpeedSlopeBinding for the
      // default one.
      layoutIds.put("layout-land/activity_treadmill_config_0", id_activity_treadmill_config);
      layoutIds.put("layout/activity_treadmill_config_0", id_activity_treadmill_config);
      layoutIds.put("layout/activity_tts_frequency_setting_0", com.telvaro.paobu.R.layout.activity_tts_frequency_setting);
      layoutIds.put("layout/activity_tts_setting_0", com.telvaro.paobu.R.layout.activity_tts_setting);
      // This key differs from the databinding_layout_abnormal_data key further down by one word,
      // and the two resolve to different resource ids.
      layoutIds.put("layout/databind_layout_abnormal_data_0", com.telvaro.paobu.R.layout.databind_layout_abnormal_data);
      layoutIds.put("layout/databinding_activity_action_library_list_0", com.telvaro.paobu.R.layout.databinding_activity_action_library_list);
      layoutIds.put("layout/databinding_activity_add_repair_info_0", com.telvaro.paobu.R.layout.databinding_activity_add_repair_info);
      layoutIds.put("layout/databinding_activity_choose_program_0", com.telvaro.paobu.R.layout.databinding_activity_choose_program);
      layoutIds.put("layout/databinding_activity_connected_device_0", com.telvaro.paobu.R.layout.databinding_activity_connected_device);
      layoutIds.put("layout/databinding_activity_demo_0", com.telvaro.paobu.R.layout.databinding_activity_demo);
      layoutIds.put("layout/databinding_activity_month_week_report_0", com.telvaro.paobu.R.layout.databinding_activity_month_week_report);
      layoutIds.put("layout/databinding_activity_program_set_0", com.telvaro.paobu.R.layout.databinding_activity_program_set);
      layoutIds.put("layout/databinding_activity_repair_list_0", com.telvaro.paobu.R.layout.databinding_activity_repair_list);
      layoutIds.put("layout/databinding_activity_repair_order_detail_0", com.telvaro.paobu.R.layout.databinding_activity_repair_order_detail);
      layoutIds.put("layout/databinding_activity_repair_video_play_0", com.telvaro.paobu.R.layout.databinding_activity_repair_video_play);
      layoutIds.put("layout/databinding_activity_stretch_list_0", com.telvaro.paobu.R.layout.databinding_activity_stretch_list);
      layoutIds.put("layout/databinding_fragment_plan_0", com.telvaro.paobu.R.layout.databinding_fragment_plan);
      layoutIds.put("layout/databinding_fragment_plan_copy_0", com.telvaro.paobu.R.layout.databinding_fragment_plan_copy);
      layoutIds.put("layout/databinding_item_date_recycler_0", com.telvaro.paobu.R.layout.databinding_item_date_recycler);
      layoutIds.put("layout/databinding_item_plan_pagerview_0", com.telvaro.paobu.R.layout.databinding_item_plan_pagerview);
      layoutIds.put("layout/databinding_layout_abnormal_data_0", com.telvaro.paobu.R.layout.databinding_layout_abnormal_data);
      layoutIds.put("layout/databinding_layout_common_multiple_toolbar_0", com.telvaro.paobu.R.layout.databinding_layout_common_multiple_toolbar);
      layoutIds.put("layout/databinding_layout_recycler_0", com.telvaro.paobu.R.layout.databinding_layout_recycler);
      layoutIds.put("layout/databinding_new_sport_device_0", com.telvaro.paobu.R.layout.databinding_new_sport_device);
      layoutIds.put("layout/dialog_ai_disclaimer_0", com.telvaro.paobu.R.layout.dialog_ai_disclaimer);
      layoutIds.put("layout/dialog_check_train_report_0", com.telvaro.paobu.R.layout.dialog_check_train_report);
      layoutIds.put("layout/dialog_custome_set_rhr_layout_0", com.telvaro.paobu.R.layout.dialog_custome_set_rhr_layout);
      layoutIds.put("layout/dialog_custome_time_layout_0", com.telvaro.paobu.R.layout.dialog_custome_time_layout);
      layoutIds.put("layout/dialog_device_guide_0", com.telvaro.paobu.R.layout.dialog_device_guide);
      layoutIds.put("layout/dialog_double_column_0", com.telvaro.paobu.R.layout.dialog_double_column);
      layoutIds.put("layout/dialog_exit_prescription_0", com.telvaro.paobu.R.layout.dialog_exit_prescription);
      layoutIds.put("layout/dialog_find_equipment_layout_0", com.telvaro.paobu.R.layout.dialog_find_equipment_layout);
      layoutIds.put("layout/dialog_fragment_add_course_0", com.telvaro.paobu.R.layout.dialog_fragment_add_course);
      layoutIds.put("layout/dialog_fragment_add_course_again_0", com.telvaro.paobu.R.layout.dialog_fragment_add_course_again);
      layoutIds.put("layout/dialog_fragment_adjust_train_day_0", com.telvaro.paobu.R.layout.dialog_fragment_adjust_train_day);
      layoutIds.put("layout/dialog_fragment_change_course_0", com.telvaro.paobu.R.layout.dialog_fragment_change_course);
      layoutIds.put("layout/dialog_fragment_plan_adjust_0", com.telvaro.paobu.R.layout.dialog_fragment_plan_adjust);
      layoutIds.put("layout/dialog_fragment_quit_plan_0", com.telvaro.paobu.R.layout.dialog_fragment_quit_plan);
      layoutIds.put("layout/dialog_fragment_quit_train_0", com.telvaro.paobu.R.layout.dialog_fragment_quit_train);
      layoutIds.put("layout/dialog_hw_auth_setting_0", com.telvaro.paobu.R.layout.dialog_hw_auth_setting);
      layoutIds.put("layout/dialog_input_count_0", com.telvaro.paobu.R.layout.dialog_input_count);
      layoutIds.put("layout/dialog_input_nickname_0", com.telvaro.paobu.R.layout.dialog_input_nickname);
      layoutIds.put("layout/dialog_open_gps_layout_0", com.telvaro.paobu.R.layout.dialog_open_gps_layout);
      layoutIds.put("layout/dialog_oxygenuptake_fail_0", com.telvaro.paobu.R.layout.dialog_oxygenuptake_fail);
      layoutIds.put("layout/dialog_prescription_max_time_tips_0", com.telvaro.paobu.R.layout.dialog_prescription_max_time_tips);
      layoutIds.put("layout/dialog_program_selct_0", com.telvaro.paobu.R.layout.dialog_program_selct);
      layoutIds.put("layout/dialog_save_pic_0", com.telvaro.paobu.R.layout.dialog_save_pic);
      layoutIds.put("layout/dialog_select_hurt_region_0", com.telvaro.paobu.R.layout.dialog_select_hurt_region);
      layoutIds.put("layout/dialog_select_portrait_0", com.telvaro.paobu.R.layout.dialog_select_portrait);
      layoutIds.put("layout/dialog_single_column_0", com.telvaro.paobu.R.layout.dialog_single_column);
      layoutIds.put("layout/dialog_speed_n_slope_adjust_0", com.telvaro.paobu.R.layout.dialog_speed_n_slope_adjust);
      layoutIds.put("layout/dialog_three_column_0", com.telvaro.paobu.R.layout.dialog_three_column);
      layoutIds.put("layout/dialog_three_list_select_layout_0", com.telvaro.paobu.R.layout.dialog_three_list_select_layout);
      layoutIds.put("layout/dialog_update_0", com.telvaro.paobu.R.layout.dialog_update);
      layoutIds.put("layout/dialog_welfarerun_0", com.telvaro.paobu.R.layout.dialog_welfarerun);
      layoutIds.put("layout/dialog_welfarerun_enter_0", com.telvaro.paobu.R.layout.dialog_welfarerun_enter);
      layoutIds.put("layout/fragment_badge_layout_0", com.telvaro.paobu.R.layout.fragment_badge_layout);
      layoutIds.put("layout/fragment_collection_news_0", com.telvaro.paobu.R.layout.fragment_collection_news);
      layoutIds.put("layout/fragment_connect_device_0", com.telvaro.paobu.R.layout.fragment_connect_device);
      layoutIds.put("layout/fragment_course_info_0", com.telvaro.paobu.R.layout.fragment_course_info);
      layoutIds.put("layout/fragment_dialog_course_sieve_0", com.telvaro.paobu.R.layout.fragment_dialog_course_sieve);
      layoutIds.put("layout/fragment_dialog_install_video_catogory_0", com.telvaro.paobu.R.layout.fragment_dialog_install_video_catogory);
      layoutIds.put("layout/fragment_dialog_open_vip_0", com.telvaro.paobu.R.layout.fragment_dialog_open_vip);
      layoutIds.put("layout/fragment_fat_analysis_item_0", com.telvaro.paobu.R.layout.fragment_fat_analysis_item);
      layoutIds.put("layout/fragment_fat_trend_item_0", com.telvaro.paobu.R.layout.fragment_fat_trend_item);
      layoutIds.put("layout/fragment_improve_info_0", com.telvaro.paobu.R.layout.fragment_improve_info);
      layoutIds.put("layout/fragment_login_layout_0", com.telvaro.paobu.R.layout.fragment_login_layout);
      layoutIds.put("layout/fragment_main_new_0", com.telvaro.paobu.R.layout.fragment_main_new);
      layoutIds.put("layout/fragment_main_new_copy_0", com.telvaro.paobu.R.layout.fragment_main_new_copy);
      layoutIds.put("layout/fragment_marathon_filter_dialog_0", com.telvaro.paobu.R.layout.fragment_marathon_filter_dialog);
      layoutIds.put("layout/fragment_marathon_rank_0", com.telvaro.paobu.R.layout.fragment_marathon_rank);
      layoutIds.put("layout/fragment_marathon_route_0", com.telvaro.paobu.R.layout.fragment_marathon_route);
      layoutIds.put("layout/fragment_marathon_run_list_0", com.telvaro.paobu.R.layout.fragment_marathon_run_list);
      layoutIds.put("layout/fragment_mine_0", com.telvaro.paobu.R.layout.fragment_mine);
      layoutIds.put("layout/fragment_new_plan_0", com.telvaro.paobu.R.layout.fragment_new_plan);
      layoutIds.put("layout/fragment_outdoor_sport_data_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_data);
      layoutIds.put("layout/fragment_outdoor_sport_detail_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_detail);
      layoutIds.put("layout/fragment_outdoor_sport_entry_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_entry);
      layoutIds.put("layout/fragment_outdoor_sport_map_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_map);
      layoutIds.put("layout/fragment_pose_check_analysis_result_0", com.telvaro.paobu.R.layout.fragment_pose_check_analysis_result);
      layoutIds.put("layout/fragment_pose_common_analysis_0", com.telvaro.paobu.R.layout.fragment_pose_common_analysis);
      layoutIds.put("layout/fragment_pose_land_way_0", com.telvaro.paobu.R.layout.fragment_pose_land_way);
      layoutIds.put("layout/fragment_rank_new_0", com.telvaro.paobu.R.layout.fragment_rank_new);
      layoutIds.put("layout/fragment_select_execise_region_0", com.telvaro.paobu.R.layout.fragment_select_execise_region);
      layoutIds.put("layout/fragment_select_height_0", com.telvaro.paobu.R.layout.fragment_select_height);
      layoutIds.put("layout/fragment_select_hurt_region_0", com.telvaro.paobu.R.layout.fragment_select_hurt_region);
      layoutIds.put("layout/fragment_select_interest_0", com.telvaro.paobu.R.layout.fragment_select_interest);
      layoutIds.put("layout/fragment_select_like_sport_0", com.telvaro.paobu.R.layout.fragment_select_like_sport);
      layoutIds.put("layout/fragment_select_sport_equipment_0", com.telvaro.paobu.R.layout.fragment_select_sport_equipment);
      layoutIds.put("layout/fragment_select_sport_level_0", com.telvaro.paobu.R.layout.fragment_select_sport_level);
      layoutIds.put("layout/fragment_select_weight_0", com.telvaro.paobu.R.layout.fragment_select_weight);
      layoutIds.put("layout/fragment_sport_target_0", com.telvaro.paobu.R.layout.fragment_sport_target);
      layoutIds.put("layout/fragment_welcome_back_0", com.telvaro.paobu.R.layout.fragment_welcome_back);
      layoutIds.put("layout/header_shua_0", com.telvaro.paobu.R.layout.header_shua);
      layoutIds.put("layout/item_add_course_0", com.telvaro.paobu.R.layout.item_add_course);
      layoutIds.put("layout/item_ai_equipment_0", com.telvaro.paobu.R.layout.item_ai_equipment);
      layoutIds.put("layout/item_ai_plan_list_0", com.telvaro.paobu.R.layout.item_ai_plan_list);
      layoutIds.put("layout/item_benefit_0", com.telvaro.paobu.R.layout.item_benefit);
      layoutIds.put("layout/item_bind_device_0", com.telvaro.paobu.R.layout.item_bind_device);
      layoutIds.put("layout/item_circle_text_0", com.telvaro.paobu.R.layout.item_circle_text);
      layoutIds.put("layout/item_course_train_plan_0", com.telvaro.paobu.R.layout.item_course_train_plan);
      layoutIds.put("layout/item_day_select_0", com.telvaro.paobu.R.layout.item_day_select);
      layoutIds.put("layout/item_day_train_plan_0", com.telvaro.paobu.R.layout.item_day_train_plan);
      layoutIds.put("layout/item_device_detail_0", com.telvaro.paobu.R.layout.item_device_detail);
      layoutIds.put("layout/item_device_manual_0", com.telvaro.paobu.R.layout.item_device_manual);
      layoutIds.put("layout/item_device_type_0", com.telvaro.paobu.R.layout.item_device_type);
      layoutIds.put("layout/item_eat_menu_0", com.telvaro.paobu.R.layout.item_eat_menu);
      layoutIds.put("layout/item_exchange_history_0", com.telvaro.paobu.R.layout.item_exchange_history);
      layoutIds.put("layout/item_fix_maintenance_0", com.telvaro.paobu.R.layout.item_fix_maintenance);
      layoutIds.put("layout/item_function_layout_0", com.telvaro.paobu.R.layout.item_function_layout);
      layoutIds.put("layout/item_hot_course_list_0", com.telvaro.paobu.R.layout.item_hot_course_list);
      layoutIds.put("layout/item_hot_plan_0", com.telvaro.paobu.R.layout.item_hot_plan);
      layoutIds.put("layout/item_install_video_0", com.telvaro.paobu.R.layout.item_install_video);
      layoutIds.put("layout/item_install_video_category_0", com.telvaro.paobu.R.layout.item_install_video_category);
      layoutIds.put("layout/item_install_video_category_model_0", com.telvaro.paobu.R.layout.item_install_video_category_model);
      layoutIds.put("layout/item_maintenance_history_0", com.telvaro.paobu.R.layout.item_maintenance_history);
      layoutIds.put("layout/item_marathon_certificate_0", com.telvaro.paobu.R.layout.item_marathon_certificate);
      layoutIds.put("layout/item_marathon_filterl_0", com.telvaro.paobu.R.layout.item_marathon_filterl);
      layoutIds.put("layout/item_marathon_message_0", com.telvaro.paobu.R.layout.item_marathon_message);
      layoutIds.put("layout/item_marathon_online_0", com.telvaro.paobu.R.layout.item_marathon_online);
      layoutIds.put("layout/item_marathon_rank_0", com.telvaro.paobu.R.layout.item_marathon_rank);
      layoutIds.put("layout/item_marathon_router_0", com.telvaro.paobu.R.layout.item_marathon_router);
      layoutIds.put("layout/item_marathon_run_list_0", com.telvaro.paobu.R.layout.item_marathon_run_list);
      layoutIds.put("layout/item_marathon_time_0", com.telvaro.paobu.R.layout.item_marathon_time);
      layoutIds.put("layout/item_open_card_0", com.telvaro.paobu.R.layout.item_open_card);
      layoutIds.put("layout/item_pie_chart_value_0", com.telvaro.paobu.R.layout.item_pie_chart_value);
      layoutIds.put("layout/item_prescription_history_0", com.telvaro.paobu.R.layout.item_prescription_history);
      layoutIds.put("layout/item_program_type_list_0", com.telvaro.paobu.R.layout.item_program_type_list);
      layoutIds.put("layout/item_rank_layout_0", com.telvaro.paobu.R.layout.item_rank_layout);
      layoutIds.put("layout/item_recent_course_list_0", com.telvaro.paobu.R.layout.item_recent_course_list);
      layoutIds.put("layout/item_repair_list_0", com.telvaro.paobu.R.layout.item_repair_list);
      layoutIds.put("layout/item_sieve_coach_list_0", com.telvaro.paobu.R.layout.item_sieve_coach_list);
      layoutIds.put("layout/item_sieve_list_0", com.telvaro.paobu.R.layout.item_sieve_list);
      layoutIds.put("layout/item_simple_text_0", com.telvaro.paobu.R.layout.item_simple_text);
      layoutIds.put("layout/item_skip_rope_bind_0", com.telvaro.paobu.R.layout.item_skip_rope_bind);
      layoutIds.put("layout/item_skip_rope_manager_0", com.telvaro.paobu.R.layout.item_skip_rope_manager);
      layoutIds.put("layout/item_smart_device_0", com.telvaro.paobu.R.layout.item_smart_device);
      layoutIds.put("layout/item_sport_hot_list_0", com.telvaro.paobu.R.layout.item_sport_hot_list);
      layoutIds.put("layout/item_sport_hot_list_copy_0", com.telvaro.paobu.R.layout.item_sport_hot_list_copy);
      layoutIds.put("layout/item_sport_prescription_check_bottom_0", com.telvaro.paobu.R.layout.item_sport_prescription_check_bottom);
      layoutIds.put("layout/item_sport_prescription_check_content_0", com.telvaro.paobu.R.layout.item_sport_prescription_check_content);
      layoutIds.put("layout/item_sport_prescription_check_top_tips_0", com.telvaro.paobu.R.layout.item_sport_prescription_check_top_tips);
      layoutIds.put("layout/item_sport_type_list_0", com.telvaro.paobu.R.layout.item_sport_type_list);
      layoutIds.put("layout/item_train_date_0", com.telvaro.paobu.R.layout.item_train_date);
      layoutIds.put("layout/item_train_plan_0", com.telvaro.paobu.R.layout.item_train_plan);
      layoutIds.put("layout/item_train_plan_list_0", com.telvaro.paobu.R.layout.item_train_plan_list);
      layoutIds.put("layout/item_treadmill_config_0", com.telvaro.paobu.R.layout.item_treadmill_config);
      layoutIds.put("layout/item_vip_card_0", com.telvaro.paobu.R.layout.item_vip_card);
      layoutIds.put("layout/layout_ai_select_view_0", com.telvaro.paobu.R.layout.layout_ai_select_view);
      layoutIds.put("layout/layout_ai_step_view_0", com.telvaro.paobu.R.layout.layout_ai_step_view);
      layoutIds.put("layout/layout_badge_share_0", com.telvaro.paobu.R.layout.layout_badge_share);
      layoutIds.put("layout/layout_bar_chart_0", com.telvaro.paobu.R.layout.layout_bar_chart);
      layoutIds.put("layout/layout_block_pager_title_0", com.telvaro.paobu.R.layout.layout_block_pager_title);
      layoutIds.put("layout/layout_block_textview_0", com.telvaro.paobu.R.layout.layout_block_textview);
      layoutIds.put("layout/layout_border_pager_title_0", com.telvaro.paobu.R.layout.layout_border_pager_title);
      layoutIds.put("layout/layout_border_pager_title_fix_width_0", com.telvaro.paobu.R.layout.layout_border_pager_title_fix_width);
      layoutIds.put("layout/layout_check_item_view_0", com.telvaro.paobu.R.layout.layout_check_item_view);
      layoutIds.put("layout/layout_common_network_error_0", com.telvaro.paobu.R.layout.layout_common_network_error);
      layoutIds.put("layout/layout_custom_check_box_0", com.telvaro.paobu.R.layout.layout_custom_check_box);
      layoutIds.put("layout/layout_custom_edit_text_0", com.telvaro.paobu.R.layout.layout_custom_edit_text);
      layoutIds.put("layout/layout_custom_y_axis_view_0", com.telvaro.paobu.R.layout.layout_custom_y_axis_view);
      layoutIds.put("layout/layout_day_select_0", com.telvaro.paobu.R.layout.layout_day_select);
      layoutIds.put("layout/layout_dot_chart_0", com.telvaro.paobu.R.layout.layout_dot_chart);
      layoutIds.put("layout/layout_dot_textview_0", com.telvaro.paobu.R.layout.layout_dot_textview);
      layoutIds.put("layout/layout_emoji_0", com.telvaro.paobu.R.layout.layout_emoji);
      layoutIds.put("layout/layout_gps_signal_view_0", com.telvaro.paobu.R.layout.layout_gps_signal_view);
      layoutIds.put("layout/layout_headview_complete_train_0", com.telvaro.paobu.R.layout.layout_headview_complete_train);
      layoutIds.put("layout/layout_headview_new_train_0", com.telvaro.paobu.R.layout.layout_headview_new_train);
      layoutIds.put("layout/layout_heart_rate_chart_0", com.telvaro.paobu.R.layout.layout_heart_rate_chart);
      layoutIds.put("layout/layout_heart_rate_info_0", com.telvaro.paobu.R.layout.layout_heart_rate_info);
      layoutIds.put("layout/layout_hour_minute_second_view_0", com.telvaro.paobu.R.layout.layout_hour_minute_second_view);
      layoutIds.put("layout/layout_indicator_white_0", com.telvaro.paobu.R.layout.layout_indicator_white);
      layoutIds.put("layout/layout_item_news_0", com.telvaro.paobu.R.layout.layout_item_news);
      layoutIds.put("layout/layout_limit_line_value_view_0", com.telvaro.paobu.R.layout.layout_limit_line_value_view);
      layoutIds.put("layout/layout_line_chart_0", com.telvaro.paobu.R.layout.layout_line_chart);
      layoutIds.put("layout/layout_lyc_data_0", com.telvaro.paobu.R.layout.layout_lyc_data);
      layoutIds.put("layout/layout_marathon_badge_0", com.telvaro.paobu.R.layout.layout_marathon_badge);
      layoutIds.put("layout/layout_marathon_info_0", com.telvaro.paobu.R.layout.layout_marathon_info);
      layoutIds.put("layout/layout_marathon_rank_0", com.telvaro.paobu.R.layout.layout_marathon_rank);
      layoutIds.put("layout/layout_marathon_rank_filter_0", com.telvaro.paobu.R.layout.layout_marathon_rank_filter);
      layoutIds.put("layout/layout_marathon_scene_run_info_0", com.telvaro.paobu.R.layout.layout_marathon_scene_run_info);
      layoutIds.put("layout/layout_mine_item_view_0", com.telvaro.paobu.R.layout.layout_mine_item_view);
      layoutIds.put("layout/layout_navigation_bar_0", com.telvaro.paobu.R.layout.layout_navigation_bar);
      layoutIds.put("layout/layout_outdoor_sport_mapinfo_0", com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo);
      layoutIds.put("layout/layout_pause_view_0", com.telvaro.paobu.R.layout.layout_pause_view);
      layoutIds.put("layout/layout_pause_view_rectangle_0", com.telvaro.paobu.R.layout.layout_pause_view_rectangle);
      layoutIds.put("layout/layout_pose_check_data_0", com.telvaro.paobu.R.layout.layout_pose_check_data);
      layoutIds.put("layout/layout_pose_level_view_0", com.telvaro.paobu.R.layout.layout_pose_level_view);
      layoutIds.put("layout/layout_pose_score_view_0", com.telvaro.paobu.R.layout.layout_pose_score_view);
      layoutIds.put("layout/layout_pose_section_progress_view_0", com.telvaro.paobu.R.layout.layout_pose_section_progress_view);
      layoutIds.put("layout/layout_pose_tips_view_0", com.telvaro.paobu.R.layout.layout_pose_tips_view);
      layoutIds.put("layout/layout_repair_order_porcess_item_0", com.telvaro.paobu.R.layout.layout_repair_order_porcess_item);
      layoutIds.put("layout/layout_skip_result_data_0", com.telvaro.paobu.R.layout.layout_skip_result_data);
      layoutIds.put("layout/layout_skip_result_head_0", com.telvaro.paobu.R.layout.layout_skip_result_head);
      layoutIds.put("layout/layout_skip_result_mapinfo_0", com.telvaro.paobu.R.layout.layout_skip_result_mapinfo);
      layoutIds.put("layout/layout_sport_data_0", com.telvaro.paobu.R.layout.layout_sport_data);
      layoutIds.put("layout/layout_sport_exam_0", com.telvaro.paobu.R.layout.layout_sport_exam);
      layoutIds.put("layout/layout_sport_head_0", com.telvaro.paobu.R.layout.layout_sport_head);
      layoutIds.put("layout/layout_sport_head_lyc_0", com.telvaro.paobu.R.layout.layout_sport_head_lyc);
      layoutIds.put("layout/layout_sport_prescription_comment_0", com.telvaro.paobu.R.layout.layout_sport_prescription_comment);
      layoutIds.put("layout/layout_sport_prescription_data_0", com.telvaro.paobu.R.layout.layout_sport_prescription_data);
      layoutIds.put("layout/layout_sport_record_prescription_0", com.telvaro.paobu.R.layout.layout_sport_record_prescription);
      layoutIds.put("layout/layout_title_view_0", com.telvaro.paobu.R.layout.layout_title_view);
      layoutIds.put("layout/layout_train_course_empty_0", com.telvaro.paobu.R.layout.layout_train_course_empty);
      layoutIds.put("layout/layout_train_course_empty2_0", com.telvaro.paobu.R.layout.layout_train_course_empty2);
      layoutIds.put("layout/layout_train_date_view_0", com.telvaro.paobu.R.layout.layout_train_date_view);
      layoutIds.put("layout/layout_wave_0", com.telvaro.paobu.R.layout.layout_wave);
      layoutIds.put("layout/layout_week_select_0", com.telvaro.paobu.R.layout.layout_week_select);
      layoutIds.put("layout/layout_welfare_progress_view_0", com.telvaro.paobu.R.layout.layout_welfare_progress_view);
      layoutIds.put("layout/layout_welfarerun_share_0", com.telvaro.paobu.R.layout.layout_welfarerun_share);
      // Keys for the layouts numbered 334 and up follow the same tag pattern. Each must match the
      // literal tested in createGroupSevenBinding or createGroupEightBinding.
      layoutIds.put("layout/activity_ai_course_0", com.telvaro.paobu.R.layout.activity_ai_course);
      layoutIds.put("layout/activity_ai_menstrual_period_0", com.telvaro.paobu.R.layout.activity_ai_menstrual_period);
      layoutIds.put("layout/activity_create_plan_0", com.telvaro.paobu.R.layout.activity_create_plan);
      layoutIds.put("layout/activity_marathon_create_plan_success_0", com.telvaro.paobu.R.layout.activity_marathon_create_plan_success);
      layoutIds.put("layout/activity_marathon_select_outdoor_sport_0", com.telvaro.paobu.R.layout.activity_marathon_select_outdoor_sport);
      layoutIds.put("layout/activity_marathon_sport_plan_0", com.telvaro.paobu.R.layout.activity_marathon_sport_plan);
      layoutIds.put("layout/activity_mentrual_select_date_0", com.telvaro.paobu.R.layout.activity_mentrual_select_date);
      layoutIds.put("layout/activity_menstrual_period_introduce_0", com.telvaro.paobu.R.layout.activity_menstrual_period_introduce);
      layoutIds.put("layout/activity_select_sport_type_0", com.telvaro.paobu.R.layout.activity_select_sport_type);
      layoutIds.put("layout/activity_sport_week_report_0", com.telvaro.paobu.R.layout.activity_sport_week_report);
      layoutIds.put("layout/activity_template_list_0", com.telvaro.paobu.R.layout.activity_template_list);
      layoutIds.put("layout/activity_train_calendar_0", com.telvaro.paobu.R.layout.activity_train_calendar);
      layoutIds.put("layout/activity_ai_device_0", com.telvaro.paobu.R.layout.activity_ai_device);
      layoutIds.put("layout/activity_ai_distance_0", com.telvaro.paobu.R.layout.activity_ai_distance);
      layoutIds.put("layout/activity_ai_exam_0", com.telvaro.paobu.R.layout.activity_ai_exam);
      layoutIds.put("layout/activity_ai_fat_loss_0", com.telvaro.paobu.R.layout.activity_ai_fat_loss);
      layoutIds.put("layout/activity_ai_improve_run_0", com.telvaro.paobu.R.layout.activity_ai_improve_run);
      layoutIds.put("layout/activity_ai_marathon_0", com.telvaro.paobu.R.layout.activity_ai_marathon);
      layoutIds.put("layout/activity_ai_plan3_0", com.telvaro.paobu.R.layout.activity_ai_plan3);
      layoutIds.put("layout/activity_ai_plan3_pre_0", com.telvaro.paobu.R.layout.activity_ai_plan3_pre);
      layoutIds.put("layout/activity_ai_soprt_amount_0", com.telvaro.paobu.R.layout.activity_ai_soprt_amount);
      layoutIds.put("layout/activity_ai_train_ask_for_leave_0", com.telvaro.paobu.R.layout.activity_ai_train_ask_for_leave);
      // A layout_ prefixed key placed among activity keys; its position has no effect on the
      // HashMap, only its string must match createGroupEightBinding's case 356.
      layoutIds.put("layout/layout_ai_train_date_view_0", com.telvaro.paobu.R.layout.layout_ai_train_date_view);
      layoutIds.put("layout/activity_ai_train_plan_detail_0", com.telvaro.paobu.R.layout.activity_ai_train_plan_detail);
      layoutIds.put("layout/layout_circle_stat_0", com.telvaro.paobu.R.layout.layout_circle_stat);
      layoutIds.put("layout/layout_heartrate_vertical_progress_0", com.telvaro.paobu.R.layout.layout_heartrate_vertical_progress);
      layoutIds.put("layout/layout_marathon_train_date_view_0", com.telvaro.paobu.R.layout.layout_marathon_train_date_view);
      layoutIds.put("layout/layout_off_road_section_0", com.telvaro.paobu.R.layout.layout_off_road_section);
      layoutIds.put("layout/layout_time_type_0", com.telvaro.paobu.R.layout.layout_time_type);
      layoutIds.put("layout/layout_train_set_view_0", com.telvaro.paobu.R.layout.layout_train_set_view);
      layoutIds.put("layout/activity_marathon_plan_detail_0", com.telvaro.paobu.R.layout.activity_marathon_plan_detail);
      layoutIds.put("layout/activity_marathon_select_course_0", com.telvaro.paobu.R.layout.activity_marathon_select_course);
      layoutIds.put("layout/activity_marathon_select_route_n_scene_0", com.telvaro.paobu.R.layout.activity_marathon_select_route_n_scene);
      layoutIds.put("layout/activity_marathon_select_sport_model_0", com.telvaro.paobu.R.layout.activity_marathon_select_sport_model);
      layoutIds.put("layout/activity_mentrual_period_record_0", com.telvaro.paobu.R.layout.activity_mentrual_period_record);
      layoutIds.put("layout/activity_off_road_course_detail_0", com.telvaro.paobu.R.layout.activity_off_road_course_detail);
      layoutIds.put("layout/activity_off_road_sport_0", com.telvaro.paobu.R.layout.activity_off_road_sport);
      layoutIds.put("layout/activity_pft_report_list_0", com.telvaro.paobu.R.layout.activity_pft_report_list);
      // The last key put. The total comes to 384: 372 default-folder tags plus 12 extra land or
      // port tags spread over 8 layouts.
      layoutIds.put("layout/activity_router_redired_0", com.telvaro.paobu.R.layout.activity_router_redired);
    }
  }

  // Binding id to the name of the bound property.
  private static class BindingNameLookup {
    /**
     * Maps each bindable property id to its name for convertBrIdToString. Keys 0 to 18 are filled,
     * with "_all" at 0 and the rest in alphabetical order. Any other id has no entry, so
     * SparseArray.get returns null for it. Like LayoutIdLookup, this table is loaded only when the
     * nested class is first used.
     */
    static final SparseArray<String> idToName = new SparseArray<>(19);

    static {
      // Id 0 carries the name "_all", which the data binding library reserves for the whole set of
      // properties; named properties start at 1.
      idToName.put(0, "_all");
      idToName.put(1, "bean");
      idToName.put(2, "click");
      idToName.put(3, "data");
      idToName.put(4, "date");
      idToName.put(5, "dateFinishVisibility");
      idToName.put(6, "dateFinishVisibility2");
      idToName.put(7, "dateNum");
      idToName.put(8, "dateUnFinishVisibility");
      idToName.put(9, "dateUnFinishVisibility2");
      idToName.put(10, "isSelectDate");
      idToName.put(11, "isSvip");
      idToName.put(12, "item");
      idToName.put(13, "subTitle");
      idToName.put(14, "toolbarVm");
      idToName.put(15, "userName");
      idToName.put(16, "viewModel");
      idToName.put(17, "vipVisibility");
      // "vm" at 18 is the highest id, so convertBrIdToString(19) and above find no entry and
      // return null.
      idToName.put(18, "vm");
    }
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case calls equals on the string literal, with
   * the tag as the argument, so a tag that is not a String, or that differs in any character,
   * makes equals false and reaches the throw. Every case ends in a return or a throw, so no case
   * falls through into the next.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Case labels hold local ids, and the trailing comment names the layout. The label, not the
      // comment, is what must equal the value in LAYOUT_ID_MAP.
      case 1 /* activity_about_us */: {
        // A root view tagged "layout/activity_about_us_0" yields AboutBinding. Any other tag, such
        // as a land variant this layout has no key for, throws with the received tag in the
        // message.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        // The message concatenates the received tag, so a tag object of another type shows up
        // through its toString. A null tag never gets here, because getDataBinder throws before
        // calling this method.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Local id 2 builds MineAccountBinding for activity_account_manager. The class is named
      // differently from the layout, so this case is the only place tying the two together.
      case 2 /* activity_account_manager */: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new MineAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      // Local id 3 builds QrcodeBinding. Like every single-variant case, only the default layout
      // folder tag is accepted.
      case 3 /* activity_add_wechat_detail */: {
        if ("layout/activity_add_wechat_detail_0".equals(tag)) {
          return new QrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wechat_detail is invalid. Received: " + tag);
      }
      // Local id 4, activity_ai_answer, builds CoachInfoBinding. A mismatched tag throws
      // IllegalArgumentException rather than returning null, so the caller sees the bad tag in the
      // message.
      case 4 /* activity_ai_answer */: {
        if ("layout/activity_ai_answer_0".equals(tag)) {
          return new CoachInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_answer is invalid. Received: " + tag);
      }
      case 5 /* activity_ai_base_info */: {
        if ("layout/activity_ai_base_info_0".equals(tag)) {
          return new AiPlanInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_base_info is invalid. Received: " + tag);
      }
      case 6 /* activity_ai_body_status */: {
        if ("layout/activity_ai_body_status_0".equals(tag)) {
          return new HealthConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_body_status is invalid. Received: " + tag);
      }
      // activity_ai_make_plan resolves to local id 7 and builds ActivityMineBinding. Binding class
      // names do not follow layout names in this mapper, so find the class through this case
      // rather than by name.
      case 7 /* activity_ai_make_plan */: {
        if ("layout/activity_ai_make_plan_0".equals(tag)) {
          return new ActivityMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_make_plan is invalid. Received: " + tag);
      }
      case 8 /* activity_ai_plan */: {
        if ("layout/activity_ai_plan_0".equals(tag)) {
          return new RecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_plan is invalid. Received: " + tag);
      }
      case 9 /* activity_ai_plan_list */: {
        if ("layout/activity_ai_plan_list_0".equals(tag)) {
          return new TitleRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_plan_list is invalid. Received: " + tag);
      }
      // EquipmentSelectBindingImpl is built for activity_ai_sport_info (local id 10). Callers
      // receive it typed as ViewDataBinding and need a cast to the concrete class to reach its
      // members.
      case 10 /* activity_ai_sport_info */: {
        if ("layout/activity_ai_sport_info_0".equals(tag)) {
          return new EquipmentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_sport_info is invalid. Received: " + tag);
      }
      case 11 /* activity_ai_sport_target */: {
        if ("layout/activity_ai_sport_target_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_sport_target is invalid. Received: " + tag);
      }
      // Local id 12 builds LinearLayoutViewModelBinding once the tag spells the layout name
      // exactly as LAYOUT_ID_MAP and LayoutIdLookup do.
      case 12 /* activity_dorroria */: {
        if ("layout/activity_dorroria_0".equals(tag)) {
          return new LinearLayoutViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dorroria is invalid. Received: " + tag);
      }
      case 13 /* activity_auto_search */: {
        if ("layout/activity_auto_search_0".equals(tag)) {
          return new AutoSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_search is invalid. Received: " + tag);
      }
      case 14 /* activity_badge_show */: {
        if ("layout/activity_badge_show_0".equals(tag)) {
          return new CertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_show is invalid. Received: " + tag);
      }
      // activity_bind_device, local id 15, builds UpgradeItemBinding; a renamed layout file would
      // need this literal, the message text and the LayoutIdLookup key changed together.
      case 15 /* activity_bind_device */: {
        if ("layout/activity_bind_device_0".equals(tag)) {
          return new UpgradeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
      }
      case 16 /* activity_body_data_layout */: {
        if ("layout/activity_body_data_layout_0".equals(tag)) {
          return new BodyDataFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_data_layout is invalid. Received: " + tag);
      }
      // The body fat layouts occupy the consecutive local ids 17 to 23, each with its own binding
      // class. For example, local id 21, activity_body_fat_trend, builds
      // ActivityBodyFatTrendBinding.
      case 17 /* activity_body_fat_analysis */: {
        if ("layout/activity_body_fat_analysis_0".equals(tag)) {
          return new BodyFatAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_analysis is invalid. Received: " + tag);
      }
      case 18 /* activity_body_fat_new_record */: {
        if ("layout/activity_body_fat_new_record_0".equals(tag)) {
          return new BodyFatRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_new_record is invalid. Received: " + tag);
      }
      case 19 /* activity_body_fat_record_compare */: {
        if ("layout/activity_body_fat_record_compare_0".equals(tag)) {
          return new BodyFatCompareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_record_compare is invalid. Received: " + tag);
      }
      case 20 /* activity_body_fat_report */: {
        if ("layout/activity_body_fat_report_0".equals(tag)) {
          return new BodyFatReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_report is invalid. Received: " + tag);
      }
      case 21 /* activity_body_fat_trend */: {
        if ("layout/activity_body_fat_trend_0".equals(tag)) {
          return new ActivityBodyFatTrendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_trend is invalid. Received: " + tag);
      }
      case 22 /* activity_body_fat_weight */: {
        if ("layout/activity_body_fat_weight_0".equals(tag)) {
          return new BodyFatWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_weight is invalid. Received: " + tag);
      }
      case 23 /* activity_body_fat_weight_guide */: {
        if ("layout/activity_body_fat_weight_guide_0".equals(tag)) {
          return new BodyFatWeightGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_weight_guide is invalid. Received: " + tag);
      }
      case 24 /* activity_course_running */: {
        if ("layout/activity_course_running_0".equals(tag)) {
          return new CastScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_running is invalid. Received: " + tag);
      }
      // Local id 25 accepts two tags. The land tag builds DeviceProgramRunningBinding2 and the
      // default tag builds DeviceProgramRunningBindingImpl. The tags differ, so the order of the
      // two tests does not change the outcome; a port tag has no branch and throws.
      case 25 /* activity_device_program_running */: {
        if ("layout-land/activity_device_program_running_0".equals(tag)) {
          return new DeviceProgramRunningBinding2(component, view);
        }
        if ("layout/activity_device_program_running_0".equals(tag)) {
          return new DeviceProgramRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_program_running is invalid. Received: " + tag);
      }
      case 26 /* activity_exchange_history */: {
        if ("layout/activity_exchange_history_0".equals(tag)) {
          return new TitleRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_history is invalid. Received: " + tag);
      }
      case 27 /* activity_feedback */: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 28 /* activity_fix_maintenance_list */: {
        if ("layout/activity_fix_maintenance_list_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_maintenance_list is invalid. Received: " + tag);
      }
      case 29 /* activity_food_n_drink_tips */: {
        if ("layout/activity_food_n_drink_tips_0".equals(tag)) {
          return new ContentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_n_drink_tips is invalid. Received: " + tag);
      }
      case 30 /* activity_heart_run_sport_record */: {
        if ("layout/activity_heart_run_sport_record_0".equals(tag)) {
          return new SportReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_run_sport_record is invalid. Received: " + tag);
      }
      // Local id 31 builds ActivityHeartRunningConfirmBinding2. Although the class name ends in 2,
      // this layout has only the default tag.
      case 31 /* activity_heart_running_confirm */: {
        if ("layout/activity_heart_running_confirm_0".equals(tag)) {
          return new ActivityHeartRunningConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_running_confirm is invalid. Received: " + tag);
      }
      case 32 /* activity_hot_course_list */: {
        if ("layout/activity_hot_course_list_0".equals(tag)) {
          return new HotCourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_course_list is invalid. Received: " + tag);
      }
      // activity_hw_auth_new, local id 33, builds SyncStatusBinding; the next case, 34, handles
      // the result layout of the same prefix with a different class.
      case 33 /* activity_hw_auth_new */: {
        if ("layout/activity_hw_auth_new_0".equals(tag)) {
          return new SyncStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_auth_new is invalid. Received: " + tag);
      }
      case 34 /* activity_hw_auth_result */: {
        if ("layout/activity_hw_auth_result_0".equals(tag)) {
          return new TitleGotoRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_auth_result is invalid. Received: " + tag);
      }
      // activity_impove_info, local id 35, keeps that spelling in its tag and builds
      // FragmentContainerBinding. It is a separate resource from fragment_improve_info, which has
      // local id 189 and builds ProfileSetupBinding.
      case 35 /* activity_impove_info */: {
        if ("layout/activity_impove_info_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_impove_info is invalid. Received: " + tag);
      }
      case 36 /* activity_input_new_phone */: {
        if ("layout/activity_input_new_phone_0".equals(tag)) {
          return new PhoneConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_new_phone is invalid. Received: " + tag);
      }
      case 37 /* activity_input_verify_code */: {
        if ("layout/activity_input_verify_code_0".equals(tag)) {
          return new InputVerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_verify_code is invalid. Received: " + tag);
      }
      case 38 /* activity_install_video_list */: {
        if ("layout/activity_install_video_list_0".equals(tag)) {
          return new FilterRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_video_list is invalid. Received: " + tag);
      }
      // Local id 39 accepts three tags: port builds VideoPlayBinding, land builds
      // InstructionVideoBinding2, and the default folder builds InstructionVideoBinding. The tags
      // are distinct strings, so at most one branch can match.
      case 39 /* activity_instruction */: {
        if ("layout-port/activity_instruction_0".equals(tag)) {
          return new VideoPlayBinding(component, view);
        }
        if ("layout-land/activity_instruction_0".equals(tag)) {
          return new InstructionVideoBinding2(component, view);
        }
        if ("layout/activity_instruction_0".equals(tag)) {
          return new InstructionVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
      }
      case 40 /* activity_lyc_sport_record_detail */: {
        if ("layout/activity_lyc_sport_record_detail_0".equals(tag)) {
          return new LycSportRecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lyc_sport_record_detail is invalid. Received: " + tag);
      }
      case 41 /* activity_maintenance */: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new MineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      // Three variants of local id 42: port builds MaintenanceGuideBinding2, land builds
      // MaintenanceGuideBinding, and default builds MaintenanceGuideBinding3. The numeric suffixes
      // do not follow the folder order.
      case 42 /* activity_maintenance_guide */: {
        if ("layout-port/activity_maintenance_guide_0".equals(tag)) {
          return new MaintenanceGuideBinding2(component, view);
        }
        if ("layout-land/activity_maintenance_guide_0".equals(tag)) {
          return new MaintenanceGuideBinding(component, view);
        }
        if ("layout/activity_maintenance_guide_0".equals(tag)) {
          return new MaintenanceGuideBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_guide is invalid. Received: " + tag);
      }
      case 43 /* activity_maintenance_history */: {
        if ("layout/activity_maintenance_history_0".equals(tag)) {
          return new RecyclerEmptyTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_history is invalid. Received: " + tag);
      }
      // activity_marathon_certificate (44) builds RideDetailBinding. item_marathon_certificate,
      // local id 240, is a different resource and builds PaceStatsBinding.
      case 44 /* activity_marathon_certificate */: {
        if ("layout/activity_marathon_certificate_0".equals(tag)) {
          return new RideDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_certificate is invalid. Received: " + tag);
      }
      // Local id 45 builds MarathonRunDetailBinding2, the only class accepted for
      // activity_marathon_run_detail.
      case 45 /* activity_marathon_run_detail */: {
        if ("layout/activity_marathon_run_detail_0".equals(tag)) {
          return new MarathonRunDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_run_detail is invalid. Received: " + tag);
      }
      case 46 /* activity_marathon_run_list */: {
        if ("layout/activity_marathon_run_list_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_run_list is invalid. Received: " + tag);
      }
      case 47 /* activity_marathon_run_path */: {
        // Landscape yields SportActivityBinding while the default folder yields
        // SportDashboardBinding. The two orientations hand back differently named binding classes
        // for the same id.
        if ("layout-land/activity_marathon_run_path_0".equals(tag)) {
          return new SportActivityBinding(component, view);
        }
        if ("layout/activity_marathon_run_path_0".equals(tag)) {
          return new SportDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_run_path is invalid. Received: " + tag);
      }
      case 48 /* activity_marathon_running */: {
        if ("layout/activity_marathon_running_0".equals(tag)) {
          return new MarathonRunningBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_running is invalid. Received: " + tag);
      }
      // For local id 49 the default tag is tested before the land tag. The default builds
      // MarathonSceneRunBindingImpl, and land builds MarathonSceneRunBinding2.
      case 49 /* activity_marathon_scene_run */: {
        if ("layout/activity_marathon_scene_run_0".equals(tag)) {
          return new MarathonSceneRunBindingImpl(component, view);
        }
        if ("layout-land/activity_marathon_scene_run_0".equals(tag)) {
          return new MarathonSceneRunBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_scene_run is invalid. Received: " + tag);
      }
      // Local id 50 is the last case of block 0, so a value of 51 for this layout in LAYOUT_ID_MAP
      // would send it to createLayoutBinding instead.
      case 50 /* activity_marathon_suggest_and_attention */: {
        if ("layout/activity_marathon_suggest_and_attention_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_suggest_and_attention is invalid. Received: " + tag);
      }
    }
    // An id without a case falls out of the switch to this null, which getDataBinder hands back to
    // its caller unchanged.
    return null;
  }

  /**
   * Handles local ids 51 to 100, the range for which (id - 1) / 50 equals 1. Cases use bare
   * numbers, and each number must equal the value LAYOUT_ID_MAP gives the layout named in the tag
   * literal, or a valid view would reach a case testing another layout's tag and throw.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Local id 51, activity_member_center, builds ActivityMemberCenterBinding2 and is the lowest
      // id this method receives.
      case  51: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_mine_setting_0".equals(tag)) {
          return new MineSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_miracast_helper_0".equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_miracast_helper is invalid. Received: " + tag);
      }
      // Local id 54 builds ModifyPsdBinding for activity_modify_psd; the layout name is kept as it
      // stands in both tag and message.
      case  54: {
        if ("layout/activity_modify_psd_0".equals(tag)) {
          return new ModifyPsdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_psd is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_month_week_report_history_list_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_week_report_history_list is invalid. Received: " + tag);
      }
      // Local id 56 builds MonthWeekReportListBindingImpl. Local id 55, the history list layout,
      // builds ToolbarRecyclerBinding instead, although the names are close.
      case  56: {
        if ("layout/activity_month_week_report_list_0".equals(tag)) {
          return new MonthWeekReportListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_week_report_list is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_more_function_waiting_0".equals(tag)) {
          return new MoreFunctionWaitingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_function_waiting is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_new_course_detail_0".equals(tag)) {
          return new NewCourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_course_detail is invalid. Received: " + tag);
      }
      // Local id 59 accepts port, default and land tags, building HeartRunningBinding,
      // HeartRunningActivityBinding and HeartRunningWeightLossBinding respectively. A tag for a
      // folder not listed here throws.
      case  59: {
        if ("layout-port/activity_new_heart_running_0".equals(tag)) {
          return new HeartRunningBinding(bindingComponent, view);
        }
        if ("layout/activity_new_heart_running_0".equals(tag)) {
          return new HeartRunningActivityBinding(bindingComponent, view);
        }
        if ("layout-land/activity_new_heart_running_0".equals(tag)) {
          return new HeartRunningWeightLossBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_heart_running is invalid. Received: " + tag);
      }
      // Local id 60 accepts default, land and port tags, which build NormalTreadmillBinding,
      // ActivityNewNormalTreadmillBinding2 and NewNormalTreadmillBinding. All three share the one
      // resource id in LAYOUT_ID_MAP.
      case  60: {
        if ("layout/activity_new_normal_treadmill_0".equals(tag)) {
          return new NormalTreadmillBinding(bindingComponent, view);
        }
        if ("layout-land/activity_new_normal_treadmill_0".equals(tag)) {
          return new ActivityNewNormalTreadmillBinding2(bindingComponent, view);
        }
        if ("layout-port/activity_new_normal_treadmill_0".equals(tag)) {
          return new NewNormalTreadmillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_normal_treadmill is invalid. Received: " + tag);
      }
      // activity_ota_tips, local id 62 minus one, that is 61, builds ShareScrollPageBinding; local
      // id 62 right after it builds UpgradeDialogBinding.
      case  61: {
        if ("layout/activity_ota_tips_0".equals(tag)) {
          return new ShareScrollPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ota_tips is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_ota_upgrade_0".equals(tag)) {
          return new UpgradeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ota_upgrade is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_outdoor_sport_layout_0".equals(tag)) {
          return new OutDoorSportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_sport_layout is invalid. Received: " + tag);
      }
      // Local id 64, activity_outdoor_sport_record, builds OutdoorSportMapBinding. The outdoor
      // layout at 63 builds OutDoorSportBinding, whose capitalisation differs.
      case  64: {
        if ("layout/activity_outdoor_sport_record_0".equals(tag)) {
          return new OutdoorSportMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_sport_record is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_oxygen_uptake_reference_0".equals(tag)) {
          return new TitleBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oxygen_uptake_reference is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_oxygen_uptake_report_0".equals(tag)) {
          return new PrescriptionInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oxygen_uptake_report is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      // Local id 68 builds PhotoPreviewBinding for activity_picture_preview_translucent; nothing
      // here depends on the translucent styling, only on the tag.
      case  68: {
        if ("layout/activity_picture_preview_translucent_0".equals(tag)) {
          return new PhotoPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview_translucent is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_plan_sport_detail_new_0".equals(tag)) {
          return new WarmupStretchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_sport_detail_new is invalid. Received: " + tag);
      }
      // Local id 70 builds TitleTabPagerBindingImpl after the tag check; (70 - 1) / 50 = 1 is what
      // brings this layout into createLayoutBinding.
      case  70: {
        if ("layout/activity_pose_check_analysis_detail_0".equals(tag)) {
          return new TitleTabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_analysis_detail is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_pose_check_running_0".equals(tag)) {
          return new PoseCheckRunningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_running is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_pose_check_start_confirm_0".equals(tag)) {
          return new PoseGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_start_confirm is invalid. Received: " + tag);
      }
      // Local id 73, activity_pose_check_tips, builds GuideBindingImpl; pose check layouts are
      // spread over ids 70 to 73 here and 203 to 205 in createBindingForLayout.
      case  73: {
        if ("layout/activity_pose_check_tips_0".equals(tag)) {
          return new GuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_tips is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_prescription_confirm_0".equals(tag)) {
          return new PrescriptionConfirmBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_confirm is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_prescription_running_0".equals(tag)) {
          return new PrescriptionRunningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_running is invalid. Received: " + tag);
      }
      // activity_product_manual (76) builds SearchBinding2, while
      // activity_product_manual_device_list (78) builds SearchBinding. The two classes are not
      // interchangeable, because each case accepts only its own tag.
      case  76: {
        if ("layout/activity_product_manual_0".equals(tag)) {
          return new SearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_manual is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_product_manual_detail_0".equals(tag)) {
          return new ProductGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_manual_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_product_manual_device_list_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_manual_device_list is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_recent_course_list_0".equals(tag)) {
          return new RecentCourseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_course_list is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_resis_demo_0".equals(tag)) {
          return new ResisDemoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resis_demo is invalid. Received: " + tag);
      }
      // Local id 81 builds HeartRateTestBinding for activity_rhr_test.
      case  81: {
        if ("layout/activity_rhr_test_0".equals(tag)) {
          return new HeartRateTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rhr_test is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_risk_statement_0".equals(tag)) {
          return new ScrollContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_statement is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_route_running_0".equals(tag)) {
          return new ActivityRouteRunningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_running is invalid. Received: " + tag);
      }
      // Local ids 84, 85 and 86 are the scene-and-route layout and its two copies. They build
      // SceneDetailBinding, ScenePhotoBinding and SceneAndRouteBinding2, one class per resource.
      case  84: {
        if ("layout/activity_scene_and_route_0".equals(tag)) {
          return new SceneDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_and_route is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_scene_and_route_copy_0".equals(tag)) {
          return new ScenePhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_and_route_copy is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_scene_and_route_copy2_0".equals(tag)) {
          return new SceneAndRouteBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_and_route_copy2 is invalid. Received: " + tag);
      }
      // Local id 87 builds ActivitySceneRunningBinding2, the only variant of
      // activity_scene_running.
      case  87: {
        if ("layout/activity_scene_running_0".equals(tag)) {
          return new ActivitySceneRunningBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_running is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_select_height_n_weight_0".equals(tag)) {
          return new HeightWeightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_height_n_weight is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_select_target_heartrate_0".equals(tag)) {
          return new WheelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_target_heartrate is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_set_marathon_time_0".equals(tag)) {
          return new RecyclerTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_marathon_time is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_set_target_0".equals(tag)) {
          return new SetTargetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_target is invalid. Received: " + tag);
      }
      // activity_shua_news, local id 92, builds SportBinding.
      case  92: {
        if ("layout/activity_shua_news_0".equals(tag)) {
          return new SportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shua_news is invalid. Received: " + tag);
      }
      // Local id 93 builds WaveListBinding. The skip rope layouts fill ids 93 to 99, each with a
      // different binding class.
      case  93: {
        if ("layout/activity_skip_rope_bind_0".equals(tag)) {
          return new WaveListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_bind is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_skip_rope_detail_0".equals(tag)) {
          return new SportHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_detail is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_skip_rope_guide_0".equals(tag)) {
          return new TitleBarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_guide is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_skip_rope_manager_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_manager is invalid. Received: " + tag);
      }
      // Local id 97, activity_skip_rope_result, builds ActivitySkipResultBinding.
      case  97: {
        if ("layout/activity_skip_rope_result_0".equals(tag)) {
          return new ActivitySkipResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_result is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_skip_rope_target_0".equals(tag)) {
          return new TimeCountPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_target is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_skipping_rope_0".equals(tag)) {
          return new WorkoutProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skipping_rope is invalid. Received: " + tag);
      }
      // Local id 100 is the highest id of block 1, because (100 - 1) / 50 = 1. It builds
      // ActivitySportExamBinding2.
      case  100: {
        if ("layout/activity_sport_exam_0".equals(tag)) {
          return new ActivitySportExamBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_exam is invalid. Received: " + tag);
      }
    }
    // Null leaves the switch only for an id with no case, and getDataBinder passes it on
    // unchanged.
    return null;
  }

  // Builds the binding for internal layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // The labels below are written as LAYOUT_8 plus an offset, so the real local id of each
        // case is 8 more than the offset shown.
        switch(internalId) {
          // LAYOUT_8 + 93 evaluates to 101, the value LAYOUT_ID_MAP gives
          // activity_sport_exam_confirm; a matching tag builds HeartTrainBinding.
          case  LAYOUT_8 + 93: {
            if ("layout/activity_sport_exam_confirm_0".equals(tag)) {
              return new HeartTrainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_exam_confirm is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 94 = 102 handles activity_sport_exam_connect and builds ConnectTipsBinding.
          case  LAYOUT_8 + 94: {
            if ("layout/activity_sport_exam_connect_0".equals(tag)) {
              return new ConnectTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_exam_connect is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 95 = 103 builds StartPageBindingImpl for activity_sport_prescription_check.
          case  LAYOUT_8 + 95: {
            if ("layout/activity_sport_prescription_check_0".equals(tag)) {
              return new StartPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_check is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 96: {
            if ("layout/activity_sport_prescription_history_0".equals(tag)) {
              return new TitleRecyclerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_history is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 97 = 105 builds SportDataBinding. SportDataBindingImpl, built for local id
          // 301, is a different class for a different layout.
          case  LAYOUT_8 + 97: {
            if ("layout/activity_sport_prescription_record_0".equals(tag)) {
              return new SportDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_record is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 98: {
            if ("layout/activity_sport_prescription_start_0".equals(tag)) {
              return new SportCalendarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_start is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 99: {
            if ("layout/activity_sport_rank_0".equals(tag)) {
              return new IndicatorPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_rank is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 100 = 108, activity_sport_record_detail, builds SportRecordDetailBinding2.
          // The other SportRecordDetailBinding classes belong to the layout ids 310, 319 to 322
          // and 325.
          case  LAYOUT_8 + 100: {
            if ("layout/activity_sport_record_detail_0".equals(tag)) {
              return new SportRecordDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_record_detail is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 101 = 109 builds TeenagerVerifyCodeBinding for activity_teenager_vercode.
          case  LAYOUT_8 + 101: {
            if ("layout/activity_teenager_vercode_0".equals(tag)) {
              return new TeenagerVerifyCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teenager_vercode is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 102: {
            if ("layout/activity_train_ask_for_leave_0".equals(tag)) {
              return new AskForLeaveBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ask_for_leave is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 103: {
            if ("layout/activity_train_base_info_0".equals(tag)) {
              return new BodyTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_base_info is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 104 = 112 builds TipsConfirmBindingImpl for activity_train_calendar_remind.
          // activity_train_calendar itself is local id 345 and builds
          // ActivityTrainCalendarBindingImpl.
          case  LAYOUT_8 + 104: {
            if ("layout/activity_train_calendar_remind_0".equals(tag)) {
              return new TipsConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_calendar_remind is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 105: {
            if ("layout/activity_train_complete_0".equals(tag)) {
              return new TitleRecyclerContinueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 106: {
            if ("layout/activity_train_confirm_0".equals(tag)) {
              return new TrainConfirmBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_confirm is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 107 = 115 builds TrainConfirmBinding3, while 114, activity_train_confirm,
          // builds TrainConfirmBinding2.
          case  LAYOUT_8 + 107: {
            if ("layout/activity_train_evaluate_result_0".equals(tag)) {
              return new TrainConfirmBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_evaluate_result is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 108: {
            if ("layout/activity_train_generate_0".equals(tag)) {
              return new ScanGenerateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_generate is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 109 = 117 builds ActivityTrainSelectBinding for activity_train_hurt_region.
          // dialog_select_hurt_region (171) and fragment_select_hurt_region (209) are separate
          // layouts with their own cases.
          case  LAYOUT_8 + 109: {
            if ("layout/activity_train_hurt_region_0".equals(tag)) {
              return new ActivityTrainSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_hurt_region is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 110 = 118 builds TrainPlanDetailBinding2, and LAYOUT_8 + 112 = 120,
          // activity_train_report, builds TrainPlanDetailBinding3.
          case  LAYOUT_8 + 110: {
            if ("layout/activity_train_plan_detail_0".equals(tag)) {
              return new TrainPlanDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_plan_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 111: {
            if ("layout/activity_train_plan_list_0".equals(tag)) {
              return new TitleRefreshRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_plan_list is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 112: {
            if ("layout/activity_train_report_0".equals(tag)) {
              return new TrainPlanDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_report is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 113 to LAYOUT_8 + 115, that is 121 to 123, build TrainSelectBinding,
          // TrainSelectBinding2 and TrainSelectBinding3 for three different train layouts.
          case  LAYOUT_8 + 113: {
            if ("layout/activity_train_select_body_shape_0".equals(tag)) {
              return new TrainSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_select_body_shape is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 114: {
            if ("layout/activity_train_select_class_level_0".equals(tag)) {
              return new TrainSelectBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_select_class_level is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 115: {
            if ("layout/activity_train_setting_0".equals(tag)) {
              return new TrainSelectBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 116: {
            if ("layout/activity_train_target_0".equals(tag)) {
              return new TrainTargetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_target is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 117 = 125, activity_treadmill_config, is the one block-2 case with two
          // tags. The land tag builds TrainChartBinding, and the default tag builds
          // SpeedSlopeBinding.
          case  LAYOUT_8 + 117: {
            if ("layout-land/activity_treadmill_config_0".equals(tag)) {
              return new TrainChartBinding(component, view);
            }
            if ("layout/activity_treadmill_config_0".equals(tag)) {
              return new SpeedSlopeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_treadmill_config is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 118: {
            if ("layout/activity_tts_frequency_setting_0".equals(tag)) {
              return new MineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tts_frequency_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 119: {
            if ("layout/activity_tts_setting_0".equals(tag)) {
              return new TtsSettingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tts_setting is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 120 = 128, databind_layout_abnormal_data, builds InfoBinding. The similarly
          // named layout at 144 goes to ItemInfoBinding3.
          case  LAYOUT_8 + 120: {
            if ("layout/databind_layout_abnormal_data_0".equals(tag)) {
              return new InfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databind_layout_abnormal_data is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 121: {
            if ("layout/databinding_activity_action_library_list_0".equals(tag)) {
              return new ActionLibraryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_action_library_list is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 122: {
            if ("layout/databinding_activity_add_repair_info_0".equals(tag)) {
              return new AddRepairInfoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_add_repair_info is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 123: {
            if ("layout/databinding_activity_choose_program_0".equals(tag)) {
              return new ActivityChooseProgramBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_choose_program is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 124: {
            if ("layout/databinding_activity_connected_device_0".equals(tag)) {
              return new ConnectedDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_connected_device is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 125 = 133 builds TestTextBinding for databinding_activity_demo.
          case  LAYOUT_8 + 125: {
            if ("layout/databinding_activity_demo_0".equals(tag)) {
              return new TestTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_demo is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 126: {
            if ("layout/databinding_activity_month_week_report_0".equals(tag)) {
              return new MonthWeekReportBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_month_week_report is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 127: {
            if ("layout/databinding_activity_program_set_0".equals(tag)) {
              return new ProgramSetBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_program_set is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 128 to LAYOUT_8 + 130, that is 136 to 138, cover the repair list, order
          // detail and video play layouts, with one binding class each.
          case  LAYOUT_8 + 128: {
            if ("layout/databinding_activity_repair_list_0".equals(tag)) {
              return new ActivityRepairListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_repair_list is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 129: {
            if ("layout/databinding_activity_repair_order_detail_0".equals(tag)) {
              return new RepairOrderDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_repair_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 130: {
            if ("layout/databinding_activity_repair_video_play_0".equals(tag)) {
              return new RepairVideoPlayBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_repair_video_play is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 131: {
            if ("layout/databinding_activity_stretch_list_0".equals(tag)) {
              return new StretchRelaxBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_stretch_list is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 132 = 140 builds PlanFragmentBinding, and the copy layout at 141 builds
          // PlanFragmentBinding2.
          case  LAYOUT_8 + 132: {
            if ("layout/databinding_fragment_plan_0".equals(tag)) {
              return new PlanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_fragment_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 133: {
            if ("layout/databinding_fragment_plan_copy_0".equals(tag)) {
              return new PlanFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_fragment_plan_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 134: {
            if ("layout/databinding_item_date_recycler_0".equals(tag)) {
              return new DateItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_item_date_recycler is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 135: {
            if ("layout/databinding_item_plan_pagerview_0".equals(tag)) {
              return new ItemPlanBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_item_plan_pagerview is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 136 = 144 handles databinding_layout_abnormal_data and builds
          // ItemInfoBinding3.
          case  LAYOUT_8 + 136: {
            if ("layout/databinding_layout_abnormal_data_0".equals(tag)) {
              return new ItemInfoBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_layout_abnormal_data is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 137 = 145 builds ToolbarBindingImpl for
          // databinding_layout_common_multiple_toolbar.
          case  LAYOUT_8 + 137: {
            if ("layout/databinding_layout_common_multiple_toolbar_0".equals(tag)) {
              return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_layout_common_multiple_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 138: {
            if ("layout/databinding_layout_recycler_0".equals(tag)) {
              return new RefreshLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_layout_recycler is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 139: {
            if ("layout/databinding_new_sport_device_0".equals(tag)) {
              return new SportDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_new_sport_device is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 140: {
            if ("layout/dialog_ai_disclaimer_0".equals(tag)) {
              return new DialogAgreementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ai_disclaimer is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 141: {
            if ("layout/dialog_check_train_report_0".equals(tag)) {
              return new ImageCloseOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_check_train_report is invalid. Received: " + tag);
          }
          // LAYOUT_8 + 142 = 150 is the last label of this block and builds
          // DialogHeartRateBinding. (150 - 1) / 50 = 2 still routes here.
          case  LAYOUT_8 + 142: {
            if ("layout/dialog_custome_set_rhr_layout_0".equals(tag)) {
              return new DialogHeartRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_custome_set_rhr_layout is invalid. Received: " + tag);
          }
        }
        // Reached only when the id matches none of the labels from 101 to 150.
        return null;
  }

  /**
   * Handles local ids 151 to 200, for which (id - 1) / 50 equals 3. Like the other blocks, each
   * case checks one exact tag and throws with that tag when it differs.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Local id 151, dialog_custome_time_layout, builds TimeDialogBinding and is the lowest id in
      // this block.
      case 151: {
        if ("layout/dialog_custome_time_layout_0".equals(tag)) {
          return new TimeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custome_time_layout is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_device_guide_0".equals(tag)) {
          return new BannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_guide is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_double_column_0".equals(tag)) {
          return new WheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_column is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_exit_prescription_0".equals(tag)) {
          return new HistoryExitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_prescription is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_find_equipment_layout_0".equals(tag)) {
          return new ViewPagerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_equipment_layout is invalid. Received: " + tag);
      }
      // Local id 156 builds TrainConfirmDialogBindingImpl, while the "again" variant at 157 builds
      // ItemInfoBinding. Each is a separate resource with its own tag.
      case 156: {
        if ("layout/dialog_fragment_add_course_0".equals(tag)) {
          return new TrainConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_course is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_fragment_add_course_again_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_course_again is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_fragment_adjust_train_day_0".equals(tag)) {
          return new AdjustBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_adjust_train_day is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dialog_fragment_change_course_0".equals(tag)) {
          return new InfoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_course is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_fragment_plan_adjust_0".equals(tag)) {
          return new DialogSpeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_plan_adjust is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_fragment_quit_plan_0".equals(tag)) {
          return new ItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_quit_plan is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_fragment_quit_train_0".equals(tag)) {
          return new InfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_quit_train is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/dialog_hw_auth_setting_0".equals(tag)) {
          return new DialogUnbindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hw_auth_setting is invalid. Received: " + tag);
      }
      // Local id 164, dialog_input_count, builds EditDialogBinding, and 165,
      // dialog_input_nickname, builds NameInputDialogBinding.
      case 164: {
        if ("layout/dialog_input_count_0".equals(tag)) {
          return new EditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_count is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/dialog_input_nickname_0".equals(tag)) {
          return new NameInputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_nickname is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/dialog_open_gps_layout_0".equals(tag)) {
          return new DialogTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_gps_layout is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_oxygenuptake_fail_0".equals(tag)) {
          return new WarningDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oxygenuptake_fail is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/dialog_prescription_max_time_tips_0".equals(tag)) {
          return new CountDownDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prescription_max_time_tips is invalid. Received: " + tag);
      }
      // Local id 169 keeps the layout name dialog_program_selct as spelled, and builds
      // DialogWheelPickerBinding2.
      case 169: {
        if ("layout/dialog_program_selct_0".equals(tag)) {
          return new DialogWheelPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_program_selct is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/dialog_save_pic_0".equals(tag)) {
          return new SaveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_pic is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_select_hurt_region_0".equals(tag)) {
          return new SureDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_hurt_region is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_select_portrait_0".equals(tag)) {
          return new DialogPickPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_portrait is invalid. Received: " + tag);
      }
      // The column picker dialogs map as follows: single column (173) builds
      // DialogWheelBindingImpl, double column (153) builds WheelPickerBinding, three column (175)
      // builds DialogWheelPickerBinding, and the three-list select layout (176) builds
      // WheelPickerBindingImpl.
      case 173: {
        if ("layout/dialog_single_column_0".equals(tag)) {
          return new DialogWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_column is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_speed_n_slope_adjust_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed_n_slope_adjust is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_three_column_0".equals(tag)) {
          return new DialogWheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_three_column is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_three_list_select_layout_0".equals(tag)) {
          return new WheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_three_list_select_layout is invalid. Received: " + tag);
      }
      // Local id 177 builds DialogUpdateBinding; dialog_update has only the default tag.
      case 177: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_welfarerun_0".equals(tag)) {
          return new WelfareRunBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfarerun is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dialog_welfarerun_enter_0".equals(tag)) {
          return new DialogTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfarerun_enter is invalid. Received: " + tag);
      }
      // Local id 180 is the first fragment layout, fragment_badge_layout, and builds
      // AbnormalRecyclerBinding.
      case 180: {
        if ("layout/fragment_badge_layout_0".equals(tag)) {
          return new AbnormalRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_layout is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_collection_news_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_news is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_connect_device_0".equals(tag)) {
          return new DeviceManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_device is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_course_info_0".equals(tag)) {
          return new CourseInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_dialog_course_sieve_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_course_sieve is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_dialog_install_video_catogory_0".equals(tag)) {
          return new ViewTopRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_install_video_catogory is invalid. Received: " + tag);
      }
      // Local id 186 builds MemberCardBindingImpl for fragment_dialog_open_vip. item_open_card at
      // 248 builds MemberCardBinding2.
      case 186: {
        if ("layout/fragment_dialog_open_vip_0".equals(tag)) {
          return new MemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_open_vip is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_fat_analysis_item_0".equals(tag)) {
          return new FatAnalysisItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fat_analysis_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_fat_trend_item_0".equals(tag)) {
          return new TrendChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fat_trend_item is invalid. Received: " + tag);
      }
      // Local id 189, fragment_improve_info, builds ProfileSetupBinding; activity_impove_info at
      // 35 is unrelated in this mapper.
      case 189: {
        if ("layout/fragment_improve_info_0".equals(tag)) {
          return new ProfileSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_improve_info is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_login_layout_0".equals(tag)) {
          return new LoginPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_layout is invalid. Received: " + tag);
      }
      // fragment_main_new (191) builds FragmentMainBindingImpl, and its copy at 192 builds
      // FragmentMainBinding2.
      case 191: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_main_new_copy_0".equals(tag)) {
          return new FragmentMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new_copy is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_marathon_filter_dialog_0".equals(tag)) {
          return new FilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_filter_dialog is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_marathon_rank_0".equals(tag)) {
          return new MarathonFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_rank is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_marathon_route_0".equals(tag)) {
          return new ExpandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_route is invalid. Received: " + tag);
      }
      // Local id 196, fragment_marathon_run_list, builds RecyclerViewBindingImpl.
      // activity_marathon_run_list at 46 builds TabPagerBinding.
      case 196: {
        if ("layout/fragment_marathon_run_list_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_run_list is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_new_plan_0".equals(tag)) {
          return new TrainDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_plan is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_outdoor_sport_data_0".equals(tag)) {
          return new OutDoorSportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_data is invalid. Received: " + tag);
      }
      // Local id 200 closes this block, because (200 - 1) / 50 = 3, and builds OutdoorTabsBinding.
      case 200: {
        if ("layout/fragment_outdoor_sport_detail_0".equals(tag)) {
          return new OutdoorTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_detail is invalid. Received: " + tag);
      }
    }
    // Null here means the id had no case in 151 to 200.
    return null;
  }

  // Creates the binding for layout ids 201 to 250, checking the root view's tag first.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels are plain local ids from 201 to 250, with no offset constant.
    switch (internalId) {
      // Local id 201, fragment_outdoor_sport_entry, builds GpsSignalBindingImpl.
      // layout_gps_signal_view at 289 builds GpsSignalBinding, a separate class.
      case  201:{
        if ("layout/fragment_outdoor_sport_entry_0".equals(tag)) {
          return new GpsSignalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_entry is invalid. Received: " + tag);
      }
      case  202:{
        if ("layout/fragment_outdoor_sport_map_0".equals(tag)) {
          return new MapViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_map is invalid. Received: " + tag);
      }
      case  203:{
        if ("layout/fragment_pose_check_analysis_result_0".equals(tag)) {
          return new PoseCheckResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pose_check_analysis_result is invalid. Received: " + tag);
      }
      // fragment_pose_common_analysis (204) builds PoseAnalysisBindingImpl, and
      // fragment_pose_land_way (205) builds PoseAnalysisBinding. Each case accepts only its own
      // tag.
      case  204:{
        if ("layout/fragment_pose_common_analysis_0".equals(tag)) {
          return new PoseAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pose_common_analysis is invalid. Received: " + tag);
      }
      case  205:{
        if ("layout/fragment_pose_land_way_0".equals(tag)) {
          return new PoseAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pose_land_way is invalid. Received: " + tag);
      }
      case  206:{
        if ("layout/fragment_rank_new_0".equals(tag)) {
          return new FragmentRankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
      }
      // Local id 207 keeps the layout name fragment_select_execise_region as spelled, and builds
      // FragmentImproveInfoBinding2.
      case  207:{
        if ("layout/fragment_select_execise_region_0".equals(tag)) {
          return new FragmentImproveInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_execise_region is invalid. Received: " + tag);
      }
      case  208:{
        if ("layout/fragment_select_height_0".equals(tag)) {
          return new HeightRulerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_height is invalid. Received: " + tag);
      }
      case  209:{
        if ("layout/fragment_select_hurt_region_0".equals(tag)) {
          return new ImproveInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_hurt_region is invalid. Received: " + tag);
      }
      case  210:{
        if ("layout/fragment_select_interest_0".equals(tag)) {
          return new FragmentTitleSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_interest is invalid. Received: " + tag);
      }
      case  211:{
        if ("layout/fragment_select_like_sport_0".equals(tag)) {
          return new TitleSectionRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_like_sport is invalid. Received: " + tag);
      }
      case  212:{
        if ("layout/fragment_select_sport_equipment_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sport_equipment is invalid. Received: " + tag);
      }
      case  213:{
        if ("layout/fragment_select_sport_level_0".equals(tag)) {
          return new ImproveInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sport_level is invalid. Received: " + tag);
      }
      // Local id 214, fragment_select_weight, builds WeightSettingBindingImpl; 208, the height
      // layout, builds HeightRulerBinding.
      case  214:{
        if ("layout/fragment_select_weight_0".equals(tag)) {
          return new WeightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_weight is invalid. Received: " + tag);
      }
      case  215:{
        if ("layout/fragment_sport_target_0".equals(tag)) {
          return new SectionRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_target is invalid. Received: " + tag);
      }
      case  216:{
        if ("layout/fragment_welcome_back_0".equals(tag)) {
          return new TitleBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_back is invalid. Received: " + tag);
      }
      // Local id 217, header_shua, builds ConstraintRootBinding3. The other ConstraintRoot classes
      // are built for 295 and 327.
      case  217:{
        if ("layout/header_shua_0".equals(tag)) {
          return new ConstraintRootBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for header_shua is invalid. Received: " + tag);
      }
      case  218:{
        if ("layout/item_add_course_0".equals(tag)) {
          return new CoverContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_course is invalid. Received: " + tag);
      }
      case  219:{
        if ("layout/item_ai_equipment_0".equals(tag)) {
          return new SelectViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_equipment is invalid. Received: " + tag);
      }
      case  220:{
        if ("layout/item_ai_plan_list_0".equals(tag)) {
          return new ItemTitleDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_plan_list is invalid. Received: " + tag);
      }
      // Local id 221, item_benefit, builds BenefitItemBindingImpl once the tag matches.
      case  221:{
        if ("layout/item_benefit_0".equals(tag)) {
          return new BenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      }
      case  222:{
        if ("layout/item_bind_device_0".equals(tag)) {
          return new ItemSportOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_device is invalid. Received: " + tag);
      }
      case  223:{
        if ("layout/item_circle_text_0".equals(tag)) {
          return new SelectableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_text is invalid. Received: " + tag);
      }
      case  224:{
        if ("layout/item_course_train_plan_0".equals(tag)) {
          return new ItemStatusProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_train_plan is invalid. Received: " + tag);
      }
      case  225:{
        if ("layout/item_day_select_0".equals(tag)) {
          return new DayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_select is invalid. Received: " + tag);
      }
      case  226:{
        if ("layout/item_day_train_plan_0".equals(tag)) {
          return new SportPlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_train_plan is invalid. Received: " + tag);
      }
      case  227:{
        if ("layout/item_device_detail_0".equals(tag)) {
          return new ItemCoverTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_detail is invalid. Received: " + tag);
      }
      case  228:{
        if ("layout/item_device_manual_0".equals(tag)) {
          return new ItemCoverNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manual is invalid. Received: " + tag);
      }
      // Local id 229, item_device_type, builds TvBindingImpl.
      case  229:{
        if ("layout/item_device_type_0".equals(tag)) {
          return new TvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
      }
      case  230:{
        if ("layout/item_eat_menu_0".equals(tag)) {
          return new ItemCoverTitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eat_menu is invalid. Received: " + tag);
      }
      case  231:{
        if ("layout/item_exchange_history_0".equals(tag)) {
          return new VideoCoverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_history is invalid. Received: " + tag);
      }
      case  232:{
        if ("layout/item_fix_maintenance_0".equals(tag)) {
          return new TitleTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fix_maintenance is invalid. Received: " + tag);
      }
      case  233:{
        if ("layout/item_function_layout_0".equals(tag)) {
          return new ImageWithTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_layout is invalid. Received: " + tag);
      }
      // Local id 234, item_hot_course_list, builds CourseItemBindingImpl. CourseItemBinding and
      // CourseItemBinding2 belong to 261 and 262.
      case  234:{
        if ("layout/item_hot_course_list_0".equals(tag)) {
          return new CourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_course_list is invalid. Received: " + tag);
      }
      case  235:{
        if ("layout/item_hot_plan_0".equals(tag)) {
          return new ItemCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_plan is invalid. Received: " + tag);
      }
      case  236:{
        if ("layout/item_install_video_0".equals(tag)) {
          return new ItemCoverTitleTimeVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_video is invalid. Received: " + tag);
      }
      case  237:{
        if ("layout/item_install_video_category_0".equals(tag)) {
          return new ItemTitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_video_category is invalid. Received: " + tag);
      }
      case  238:{
        if ("layout/item_install_video_category_model_0".equals(tag)) {
          return new ModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_video_category_model is invalid. Received: " + tag);
      }
      case  239:{
        if ("layout/item_maintenance_history_0".equals(tag)) {
          return new TimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_history is invalid. Received: " + tag);
      }
      // Local id 240 builds PaceStatsBinding for item_marathon_certificate.
      case  240:{
        if ("layout/item_marathon_certificate_0".equals(tag)) {
          return new PaceStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_certificate is invalid. Received: " + tag);
      }
      case  241:{
        if ("layout/item_marathon_filterl_0".equals(tag)) {
          return new ModelTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_filterl is invalid. Received: " + tag);
      }
      case  242:{
        if ("layout/item_marathon_message_0".equals(tag)) {
          return new ItemTimeEmojiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_message is invalid. Received: " + tag);
      }
      case  243:{
        if ("layout/item_marathon_online_0".equals(tag)) {
          return new PacingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_online is invalid. Received: " + tag);
      }
      // Local id 244, item_marathon_rank, builds RankItemBinding2. The layouts
      // layout_marathon_rank (302) and fragment_marathon_rank (194) have their own classes.
      case  244:{
        if ("layout/item_marathon_rank_0".equals(tag)) {
          return new RankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_rank is invalid. Received: " + tag);
      }
      case  245:{
        if ("layout/item_marathon_router_0".equals(tag)) {
          return new ItemDashLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_router is invalid. Received: " + tag);
      }
      case  246:{
        if ("layout/item_marathon_run_list_0".equals(tag)) {
          return new ItemCoverTitleTimeTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_run_list is invalid. Received: " + tag);
      }
      case  247:{
        if ("layout/item_marathon_time_0".equals(tag)) {
          return new ItemTimeUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_time is invalid. Received: " + tag);
      }
      case  248:{
        if ("layout/item_open_card_0".equals(tag)) {
          return new MemberCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_card is invalid. Received: " + tag);
      }
      case  249:{
        if ("layout/item_pie_chart_value_0".equals(tag)) {
          return new DotNameValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pie_chart_value is invalid. Received: " + tag);
      }
      // Local id 250 is the last of this block, because (250 - 1) / 50 = 4, and builds
      // PrescriptionDetailBinding.
      case  250:{
        if ("layout/item_prescription_history_0".equals(tag)) {
          return new PrescriptionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_history is invalid. Received: " + tag);
      }
    }
    // Returned only for an id with no case in 201 to 250.
    return null;
  }

  private static final int LAYOUT_ID_11 = 11;

  // Creates the binding for internal layout ids 251 to 300, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component,
      View view, int layoutId, Object tag) {
  // The switch gets the local id unchanged, so its labels run from 251 to 300.
  switch (layoutId) {
      // Local id 251, item_program_type_list, builds ItemFrameNameBinding and is the first id
      // routed here by (251 - 1) / 50 = 5.
      case  251: {
        if ("layout/item_program_type_list_0".equals(tag)) {
          return new ItemFrameNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_type_list is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_rank_layout_0".equals(tag)) {
          return new RankStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_recent_course_list_0".equals(tag)) {
          return new ItemCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_course_list is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_repair_list_0".equals(tag)) {
          return new RepairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_list is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_sieve_coach_list_0".equals(tag)) {
          return new ItemStarTrainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sieve_coach_list is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_sieve_list_0".equals(tag)) {
          return new SieveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sieve_list is invalid. Received: " + tag);
      }
      // Local id 257 builds SimpleTextItemBindingImpl for item_simple_text.
      case  257: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new SimpleTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_skip_rope_bind_0".equals(tag)) {
          return new ItemDeviceConnectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skip_rope_bind is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_skip_rope_manager_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skip_rope_manager is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_smart_device_0".equals(tag)) {
          return new IconNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_device is invalid. Received: " + tag);
      }
      // item_sport_hot_list (261) builds CourseItemBinding, and its copy layout (262) builds
      // CourseItemBinding2.
      case  261: {
        if ("layout/item_sport_hot_list_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_hot_list is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_sport_hot_list_copy_0".equals(tag)) {
          return new CourseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_hot_list_copy is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_sport_prescription_check_bottom_0".equals(tag)) {
          return new PrefixTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_prescription_check_bottom is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_sport_prescription_check_content_0".equals(tag)) {
          return new CheckableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_prescription_check_content is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_sport_prescription_check_top_tips_0".equals(tag)) {
          return new SingleRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_prescription_check_top_tips is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_sport_type_list_0".equals(tag)) {
          return new ImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_type_list is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_train_date_0".equals(tag)) {
          return new ItemWeekDayDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_date is invalid. Received: " + tag);
      }
      // Local id 268, item_train_plan, builds PlanCoverVipBindingImpl, and 269,
      // item_train_plan_list, builds ItemPlanBinding.
      case  268: {
        if ("layout/item_train_plan_0".equals(tag)) {
          return new PlanCoverVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_plan is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_train_plan_list_0".equals(tag)) {
          return new ItemPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_plan_list is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_treadmill_config_0".equals(tag)) {
          return new RunStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treadmill_config is invalid. Received: " + tag);
      }
      // Local id 271, item_vip_card, builds UserHeaderBinding.
      case  271: {
        if ("layout/item_vip_card_0".equals(tag)) {
          return new UserHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_ai_select_view_0".equals(tag)) {
          return new ItemCheckTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_select_view is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_ai_step_view_0".equals(tag)) {
          return new PlanStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_step_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_badge_share_0".equals(tag)) {
          return new ItemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge_share is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/layout_bar_chart_0".equals(tag)) {
          return new ItemChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_chart is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_block_pager_title_0".equals(tag)) {
          return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_block_pager_title is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/layout_block_textview_0".equals(tag)) {
          return new TitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_block_textview is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/layout_border_pager_title_0".equals(tag)) {
          return new TvLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_border_pager_title is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/layout_border_pager_title_fix_width_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_border_pager_title_fix_width is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/layout_check_item_view_0".equals(tag)) {
          return new RadioChoiceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_item_view is invalid. Received: " + tag);
      }
      // Local id 281 builds ReloadItemBindingImpl for layout_common_network_error.
      case  281: {
        if ("layout/layout_common_network_error_0".equals(tag)) {
          return new ReloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_network_error is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_custom_check_box_0".equals(tag)) {
          return new StatusRightItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_check_box is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_custom_edit_text_0".equals(tag)) {
          return new ItemEditInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_edit_text is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_custom_y_axis_view_0".equals(tag)) {
          return new ValueLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_y_axis_view is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_day_select_0".equals(tag)) {
          return new IndicatorRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_day_select is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_dot_chart_0".equals(tag)) {
          return new DotChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dot_chart is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_dot_textview_0".equals(tag)) {
          return new ItemDotTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dot_textview is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_emoji_0".equals(tag)) {
          return new LayoutPraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emoji is invalid. Received: " + tag);
      }
      // Local id 289 builds GpsSignalBinding. The Impl class of similar name belongs to local id
      // 201.
      case  289: {
        if ("layout/layout_gps_signal_view_0".equals(tag)) {
          return new GpsSignalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gps_signal_view is invalid. Received: " + tag);
      }
      // Local id 290, layout_headview_complete_train, builds CourseInfoBinding, while
      // fragment_course_info at 183 builds CourseInfoBinding2.
      case  290: {
        if ("layout/layout_headview_complete_train_0".equals(tag)) {
          return new CourseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_headview_complete_train is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_headview_new_train_0".equals(tag)) {
          return new CookbookPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_headview_new_train is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_heart_rate_chart_0".equals(tag)) {
          return new PieChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_heart_rate_chart is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_heart_rate_info_0".equals(tag)) {
          return new BandConnectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_heart_rate_info is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_hour_minute_second_view_0".equals(tag)) {
          return new EditNumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hour_minute_second_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_indicator_white_0".equals(tag)) {
          return new ConstraintRootBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_indicator_white is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_item_news_0".equals(tag)) {
          return new ItemNewsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_news is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_limit_line_value_view_0".equals(tag)) {
          return new GuideTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_limit_line_value_view is invalid. Received: " + tag);
      }
      // Local id 298, layout_line_chart, builds LineChartItemBinding, and 292,
      // layout_heart_rate_chart, builds PieChartBinding.
      case  298: {
        if ("layout/layout_line_chart_0".equals(tag)) {
          return new LineChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_line_chart is invalid. Received: " + tag);
      }
      // Local id 299, layout_lyc_data, builds LycSportRecordDetailBinding2, separate from
      // LycSportRecordDetailBinding at local id 40.
      case  299: {
        if ("layout/layout_lyc_data_0".equals(tag)) {
          return new LycSportRecordDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lyc_data is invalid. Received: " + tag);
      }
      // Local id 300 ends the block, because (300 - 1) / 50 = 5, and builds LottieDistanceBinding.
      case  300: {
        if ("layout/layout_marathon_badge_0".equals(tag)) {
          return new LottieDistanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marathon_badge is invalid. Received: " + tag);
      }
  }
  // Returned when the id has no case in 251 to 300.
  return null;
  }

    /**
     * Covers local ids 301 to 350. Each case accepts only the exact tag
     * "layout/<layout name>_0" and throws IllegalArgumentException with the tag it received
     * otherwise. Renaming a layout means changing its string here, or inflation of that layout
     * will throw. Ids outside this range return null.
     */
    private final ViewDataBinding createGroupSevenBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Cases here have no braces, yet none falls through, because each path returns the new
            // binding or throws. Local id 301, layout_marathon_info, builds SportDataBindingImpl.
            case 301:
                if ("layout/layout_marathon_info_0".equals(tag)) {
                    return new SportDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_marathon_info is invalid. Received: " + tag);
            // Local id 302, layout_marathon_rank, builds MarathonRankBinding2.
            case 302:
                if ("layout/layout_marathon_rank_0".equals(tag)) {
                    return new MarathonRankBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_marathon_rank is invalid. Received: " + tag);
            case 303:
                if ("layout/layout_marathon_rank_filter_0".equals(tag)) {
                    return new LayoutTextClickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_marathon_rank_filter is invalid. Received: " + tag);
            case 304:
                if ("layout/layout_marathon_scene_run_info_0".equals(tag)) {
                    return new SportsStatsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_marathon_scene_run_info is invalid. Received: " + tag);
            case 305:
                if ("layout/layout_mine_item_view_0".equals(tag)) {
                    return new SettingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_item_view is invalid. Received: " + tag);
            case 306:
                if ("layout/layout_navigation_bar_0".equals(tag)) {
                    return new NavigationBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_navigation_bar is invalid. Received: " + tag);
            case 307:
                if ("layout/layout_outdoor_sport_mapinfo_0".equals(tag)) {
                    return new OutDoorSportRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_outdoor_sport_mapinfo is invalid. Received: " + tag);
            // layout_pause_view (308) builds PauseStopBinding, and the rectangle variant (309)
            // builds PauseStopBinding2. These are two resources, not one resource with folder
            // variants.
            case 308:
                if ("layout/layout_pause_view_0".equals(tag)) {
                    return new PauseStopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pause_view is invalid. Received: " + tag);
            case 309:
                if ("layout/layout_pause_view_rectangle_0".equals(tag)) {
                    return new PauseStopBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pause_view_rectangle is invalid. Received: " + tag);
            // Local id 310, layout_pose_check_data, builds SportRecordDetailBinding4.
            case 310:
                if ("layout/layout_pose_check_data_0".equals(tag)) {
                    return new SportRecordDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pose_check_data is invalid. Received: " + tag);
            case 311:
                if ("layout/layout_pose_level_view_0".equals(tag)) {
                    return new SettingItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pose_level_view is invalid. Received: " + tag);
            case 312:
                if ("layout/layout_pose_score_view_0".equals(tag)) {
                    return new ScoreLevelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pose_score_view is invalid. Received: " + tag);
            case 313:
                if ("layout/layout_pose_section_progress_view_0".equals(tag)) {
                    return new FootProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pose_section_progress_view is invalid. Received: " + tag);
            case 314:
                if ("layout/layout_pose_tips_view_0".equals(tag)) {
                    return new GuideTipsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pose_tips_view is invalid. Received: " + tag);
            case 315:
                if ("layout/layout_repair_order_porcess_item_0".equals(tag)) {
                    return new TitleContentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_repair_order_porcess_item is invalid. Received: " + tag);
            case 316:
                if ("layout/layout_skip_result_data_0".equals(tag)) {
                    return new TripStatisticsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_skip_result_data is invalid. Received: " + tag);
            case 317:
                if ("layout/layout_skip_result_head_0".equals(tag)) {
                    return new SportSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_skip_result_head is invalid. Received: " + tag);
            case 318:
                if ("layout/layout_skip_result_mapinfo_0".equals(tag)) {
                    return new ItemTripRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_skip_result_mapinfo is invalid. Received: " + tag);
            // Local ids 319 to 322 build SportRecordDetailBindingImpl, SportRecordDetailBinding5,
            // SportRecordDetailBinding6 and SportRecordDetailBinding, in that order.
            case 319:
                if ("layout/layout_sport_data_0".equals(tag)) {
                    return new SportRecordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sport_data is invalid. Received: " + tag);
            case 320:
                if ("layout/layout_sport_exam_0".equals(tag)) {
                    return new SportRecordDetailBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sport_exam is invalid. Received: " + tag);
            case 321:
                if ("layout/layout_sport_head_0".equals(tag)) {
                    return new SportRecordDetailBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sport_head is invalid. Received: " + tag);
            case 322:
                if ("layout/layout_sport_head_lyc_0".equals(tag)) {
                    return new SportRecordDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sport_head_lyc is invalid. Received: " + tag);
            case 323:
                if ("layout/layout_sport_prescription_comment_0".equals(tag)) {
                    return new SportRecordSurveyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sport_prescription_comment is invalid. Received: " + tag);
            case 324:
                if ("layout/layout_sport_prescription_data_0".equals(tag)) {
                    return new PrescriptionDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sport_prescription_data is invalid. Received: " + tag);
            // Local id 325, layout_sport_record_prescription, builds SportRecordDetailBinding3.
            case 325:
                if ("layout/layout_sport_record_prescription_0".equals(tag)) {
                    return new SportRecordDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sport_record_prescription is invalid. Received: " + tag);
            case 326:
                if ("layout/layout_title_view_0".equals(tag)) {
                    return new TitleBarBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_title_view is invalid. Received: " + tag);
            case 327:
                if ("layout/layout_train_course_empty_0".equals(tag)) {
                    return new ConstraintRootBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_course_empty is invalid. Received: " + tag);
            case 328:
                if ("layout/layout_train_course_empty2_0".equals(tag)) {
                    return new ImageBackgroundBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_course_empty2 is invalid. Received: " + tag);
            case 329:
                if ("layout/layout_train_date_view_0".equals(tag)) {
                    return new RecyclerIndicatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_date_view is invalid. Received: " + tag);
            // Local id 330, layout_wave, builds ActivityWaveBinding.
            case 330:
                if ("layout/layout_wave_0".equals(tag)) {
                    return new ActivityWaveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_wave is invalid. Received: " + tag);
            case 331:
                if ("layout/layout_week_select_0".equals(tag)) {
                    return new WeekdaySelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_week_select is invalid. Received: " + tag);
            case 332:
                if ("layout/layout_welfare_progress_view_0".equals(tag)) {
                    return new ProgressDotsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_welfare_progress_view is invalid. Received: " + tag);
            // Local id 333, layout_welfarerun_share, builds WelfareRunItemBinding, and the next
            // case starts the activity entries numbered from 334.
            case 333:
                if ("layout/layout_welfarerun_share_0".equals(tag)) {
                    return new WelfareRunItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_welfarerun_share is invalid. Received: " + tag);
            // Local id 334 builds ActivityAiCourseBindingImpl, routed here because (334 - 1) / 50
            // = 6.
            case 334:
                if ("layout/activity_ai_course_0".equals(tag)) {
                    return new ActivityAiCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_course is invalid. Received: " + tag);
            case 335:
                if ("layout/activity_ai_menstrual_period_0".equals(tag)) {
                    return new ActivityAiMenstrualPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_menstrual_period is invalid. Received: " + tag);
            case 336:
                if ("layout/activity_create_plan_0".equals(tag)) {
                    return new ActivityCreatePlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_plan is invalid. Received: " + tag);
            case 337:
                if ("layout/activity_marathon_create_plan_success_0".equals(tag)) {
                    return new ActivityMarathonCreatePlanSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marathon_create_plan_success is invalid. Received: " + tag);
            case 338:
                if ("layout/activity_marathon_select_outdoor_sport_0".equals(tag)) {
                    return new ActivityMarathonSelectOutdoorSportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marathon_select_outdoor_sport is invalid. Received: " + tag);
            case 339:
                if ("layout/activity_marathon_sport_plan_0".equals(tag)) {
                    return new ActivityMarathonSportPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marathon_sport_plan is invalid. Received: " + tag);
            // Local id 340 keeps the layout name activity_mentrual_select_date as spelled in its
            // tag, while the class built is ActivityMenstrualPeriodDateSelectBindingImpl.
            case 340:
                if ("layout/activity_mentrual_select_date_0".equals(tag)) {
                    return new ActivityMenstrualPeriodDateSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mentrual_select_date is invalid. Received: " + tag);
            case 341:
                if ("layout/activity_menstrual_period_introduce_0".equals(tag)) {
                    return new ActivityMenstrualPeriodIntroduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_menstrual_period_introduce is invalid. Received: " + tag);
            case 342:
                if ("layout/activity_select_sport_type_0".equals(tag)) {
                    return new ActivitySelectSportTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_sport_type is invalid. Received: " + tag);
            case 343:
                if ("layout/activity_sport_week_report_0".equals(tag)) {
                    return new ActivitySportWeekReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sport_week_report is invalid. Received: " + tag);
            case 344:
                if ("layout/activity_template_list_0".equals(tag)) {
                    return new ActivityTemplateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
            case 345:
                if ("layout/activity_train_calendar_0".equals(tag)) {
                    return new ActivityTrainCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_train_calendar is invalid. Received: " + tag);
            case 346:
                if ("layout/activity_ai_device_0".equals(tag)) {
                    return new AiDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_device is invalid. Received: " + tag);
            case 347:
                if ("layout/activity_ai_distance_0".equals(tag)) {
                    return new AiDistanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_distance is invalid. Received: " + tag);
            case 348:
                if ("layout/activity_ai_exam_0".equals(tag)) {
                    return new AiExamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_exam is invalid. Received: " + tag);
            case 349:
                if ("layout/activity_ai_fat_loss_0".equals(tag)) {
                    return new AiFatLossBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_fat_loss is invalid. Received: " + tag);
            // Local id 350 is the last case here: (350 - 1) / 50 = 6, whereas 351 moves to
            // createGroupEightBinding.
            case 350:
                if ("layout/activity_ai_improve_run_0".equals(tag)) {
                    return new AiImproveRunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_improve_run is invalid. Received: " + tag);
            // Only reachable when the outer dispatch sends an id outside 301 to 350 to this block.
            default:
                return null;
        }
    }

    /**
     * Covers local ids 351 to 372, the last block, in the same form as the blocks before it.
     */
    private final ViewDataBinding createGroupEightBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Local id 351, activity_ai_marathon, builds AiMarathonBindingImpl and is the first id
            // with (id - 1) / 50 = 7.
            case 351:
                if ("layout/activity_ai_marathon_0".equals(tag)) {
                    return new AiMarathonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_marathon is invalid. Received: " + tag);
            case 352:
                if ("layout/activity_ai_plan3_0".equals(tag)) {
                    return new AiPlan3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_plan3 is invalid. Received: " + tag);
            case 353:
                if ("layout/activity_ai_plan3_pre_0".equals(tag)) {
                    return new AiPlan3PreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_plan3_pre is invalid. Received: " + tag);
            // Local id 354 keeps the layout name activity_ai_soprt_amount as spelled, and builds
            // AiSportAmountBindingImpl.
            case 354:
                if ("layout/activity_ai_soprt_amount_0".equals(tag)) {
                    return new AiSportAmountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_soprt_amount is invalid. Received: " + tag);
            case 355:
                if ("layout/activity_ai_train_ask_for_leave_0".equals(tag)) {
                    return new AiTrainAskForLeaveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_train_ask_for_leave is invalid. Received: " + tag);
            // Local id 356, layout_ai_train_date_view, builds AiTrainDateViewBindingImpl. The
            // other date view layouts, 329 and 360, have their own classes.
            case 356:
                if ("layout/layout_ai_train_date_view_0".equals(tag)) {
                    return new AiTrainDateViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ai_train_date_view is invalid. Received: " + tag);
            case 357:
                if ("layout/activity_ai_train_plan_detail_0".equals(tag)) {
                    return new AiTrainPlanDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_train_plan_detail is invalid. Received: " + tag);
            // Local ids 358 to 363 are layout_ entries, each building the Layout...BindingImpl
            // class of matching name.
            case 358:
                if ("layout/layout_circle_stat_0".equals(tag)) {
                    return new LayoutCircleStatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_circle_stat is invalid. Received: " + tag);
            case 359:
                if ("layout/layout_heartrate_vertical_progress_0".equals(tag)) {
                    return new LayoutHeartrateVerticalProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_heartrate_vertical_progress is invalid. Received: " + tag);
            case 360:
                if ("layout/layout_marathon_train_date_view_0".equals(tag)) {
                    return new LayoutMarathonTrainDateViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_marathon_train_date_view is invalid. Received: " + tag);
            case 361:
                if ("layout/layout_off_road_section_0".equals(tag)) {
                    return new LayoutOffRoadSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_off_road_section is invalid. Received: " + tag);
            case 362:
                if ("layout/layout_time_type_0".equals(tag)) {
                    return new LayoutTimeTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_time_type is invalid. Received: " + tag);
            case 363:
                if ("layout/layout_train_set_view_0".equals(tag)) {
                    return new LayoutTrainSetViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_set_view is invalid. Received: " + tag);
            case 364:
                if ("layout/activity_marathon_plan_detail_0".equals(tag)) {
                    return new MarathonPlanDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marathon_plan_detail is invalid. Received: " + tag);
            case 365:
                if ("layout/activity_marathon_select_course_0".equals(tag)) {
                    return new MarathonSelectCourseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marathon_select_course is invalid. Received: " + tag);
            case 366:
                if ("layout/activity_marathon_select_route_n_scene_0".equals(tag)) {
                    return new MarathonSelectRouteNSceneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marathon_select_route_n_scene is invalid. Received: " + tag);
            case 367:
                if ("layout/activity_marathon_select_sport_model_0".equals(tag)) {
                    return new MarathonSelectSportModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_marathon_select_sport_model is invalid. Received: " + tag);
            // Local id 368 keeps activity_mentrual_period_record as spelled, and builds
            // MenstrualPeriodRecordBindingImpl.
            case 368:
                if ("layout/activity_mentrual_period_record_0".equals(tag)) {
                    return new MenstrualPeriodRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mentrual_period_record is invalid. Received: " + tag);
            case 369:
                if ("layout/activity_off_road_course_detail_0".equals(tag)) {
                    return new OffRoadCourseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_off_road_course_detail is invalid. Received: " + tag);
            case 370:
                if ("layout/activity_off_road_sport_0".equals(tag)) {
                    return new OffRoadSportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_off_road_sport is invalid. Received: " + tag);
            case 371:
                if ("layout/activity_pft_report_list_0".equals(tag)) {
                    return new PftReportListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pft_report_list is invalid. Received: " + tag);
            // Local id 372 is the highest case anywhere in this mapper and matches the last value
            // in LAYOUT_ID_MAP.
            case 372:
                if ("layout/activity_router_redired_0".equals(tag)) {
                    return new RouterRedirectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_router_redired is invalid. Received: " + tag);
            // Only reachable when the outer dispatch sends an id outside 351 to 372 to this block.
            default:
                return null;
        }
    }

    /**
     * Returns a new list each call, holding fresh instances of two other mappers: the one in the
     * data binding base adapters library and the one in com.share.common. The data binding library
     * consults the mappers listed here as well, for layouts and property ids this mapper has no
     * entry for.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.share.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a tag string back into an R.layout id through LayoutIdLookup. A null tag, or a tag
     * with no key, returns 0. For example, "layout-land/activity_treadmill_config_0" and
     * "layout/activity_treadmill_config_0" both return R.layout.activity_treadmill_config.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        int code = 0;
        // tmpVal is assigned inside the condition, and the || short-circuits, so for a null tag
        // the map is never read and this call does not load LayoutIdLookup.
        if (tag == null || (tmpVal = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return code;
        }
        // Unboxes the stored Integer. Android resource ids are never 0, so 0 stays free as the
        // not-found result.
        return tmpVal.intValue();
    }

    /**
     * Returns the property name for a bindable id. For example, 16 gives "viewModel" and 2 gives
     * "click", while any id outside 0 to 18 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BindingNameLookup.idToName.get(localId);
    }

    /**
     * Single-root entry point. A layout id this mapper does not know yields local id 0, and the
     * method returns null without reading the view. A known layout with an untagged view throws
     * instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // LAYOUT_ID_MAP.get returns 0 for any layout id that was not put in the static block, and
        // 0 fails the test below.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here. It has to be non-null,
            // because the create methods need it to choose between folder variants and throw on
            // any mismatch.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 local layout ids
            switch ((localizedLayoutId - 1) / 50) {
                // Block k covers local ids 50k+1 to 50k+50; the -1 keeps id 50 in block 0 and id
                // 51 in block 1. For example, local id 301 gives (301 - 1) / 50 = 6, which goes to
                // createGroupSevenBinding. A local id above 400 would give 8, hit the default and
                // return null.
                case 0:
                    // Each create method receives the local id unchanged, not an offset within its
                    // block, which is why their case labels carry the full numbers 1 to 372.
                    return createBinding(component, view, localizedLayoutId, tag);
                case 1:
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
                case 2:
                    return createBinding2(component, view, localizedLayoutId, tag);
                case 3:
                    return createBinding3(component, view, localizedLayoutId, tag);
                case 4:
                    return createBindingForLayout(component, view, localizedLayoutId, tag);
                case 5:
                    return createLayoutBinding2(component, view, localizedLayoutId, tag);
                case 6:
                    return createGroupSevenBinding(component, view, localizedLayoutId, tag);
                case 7:
                    return createGroupEightBinding(component, view, localizedLayoutId, tag);
                // Local ids in LAYOUT_ID_MAP stop at 372, and (372 - 1) / 50 = 7, so every stored
                // value reaches one of the eight cases above.
                default:
                    break;
            }
        }
        // Reached for layout ids missing from LAYOUT_ID_MAP and for the default branch above.
        return null;
    }

    /**
     * Handles layouts bound from several root views, and for a known layout inspects only
     * views[0]. If that view has a tag, the method returns null; if it has none, it throws
     * RuntimeException. An unknown layout id, a null array or an empty array all return null
     * before any view is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are ordered so that views.length is checked before views[0] is indexed,
        // and the layout lookup runs before getTag is called. For example, a one-element array
        // whose view carries a tag gives null.
        if (views == null || views.length == 0 || LAYOUT_ID_MAP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the layout is known and views[0] has no tag; the message matches the
        // single-view method's.
        throw new RuntimeException("view must have a tag");
    }
}
