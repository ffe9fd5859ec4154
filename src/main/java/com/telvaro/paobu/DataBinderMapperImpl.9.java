package com.telvaro.paobu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.telvaro.paobu.databinding.ActivityWaveBinding;
import com.telvaro.paobu.databinding.GuideTipsBinding;
import com.telvaro.paobu.databinding.ImageBackgroundBinding;
import com.telvaro.paobu.databinding.SportDataBindingImpl;
import com.telvaro.paobu.databinding.OutDoorSportRecordBindingImpl;
import com.telvaro.paobu.databinding.ConstraintRootBinding;
import com.telvaro.paobu.databinding.MarathonRankBinding2;
import com.telvaro.paobu.databinding.LayoutTrainDateViewBinding;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes. A layout is found through its platform
 * id or its tag string. Local ids are split into blocks of 50, one create method per block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int BASE_ID = 1;
    private static final int LAYOUT_2 = 2;
    private static final int LAYOUT_3 = 3;
    private static final int LAYOUT_4 = 4;
    private static final int LAYOUT_5 = 5;
    private static final int LAYOUT_6 = 6;
    private static final int LAYOUT_7 = 7;
    private static final int LAYOUT_8 = 8;
    private static final int LAYOUT_9 = 9;
    private static final int LAYOUT_10 = 10;
    private static final int LAYOUT_11 = 11;
    private static final int LAYOUT_12 = 12;
    /**
     * Maps platform layout ids to local ids 1 to 333. The capacity of 333 matches the highest
     * local id; getDataBinder relies on a missing key reading as 0.
     */
    private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(333);

    /**
     * Held in a nested class so the map is built on first use of getLayoutId, not when the mapper
     * is loaded.
     */
    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(345);
    }

    /**
     * Binding variable ids 0 to 18, mapped to their names; id 0, "_all", is the entry for every
     * variable at once. Nesting the class delays building the array until convertBrIdToString is
     * first called.
     */
    private static class BindingKeyMap {
        static final SparseArray<String> idToName = new SparseArray<>(19);

        static {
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
            idToName.put(18, "vm");
        }
    }

    /**
     * Covers local ids 301 to 333, the last block. Each case accepts only the exact tag
     * "layout/<layout name>_0" and throws IllegalArgumentException with the tag it received
     * otherwise. Renaming a layout means changing its string here, or inflation of that layout
     * will throw. Ids outside this range return null.
     */
    private final ViewDataBinding createGroupSevenBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            case 301:
                if ("layout/layout_marathon_info_0".equals(tag)) {
                    return new SportDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_marathon_info is invalid. Received: " + tag);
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
                    return new LayoutTrainDateViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_date_view is invalid. Received: " + tag);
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
            case 333:
                if ("layout/layout_welfarerun_share_0".equals(tag)) {
                    return new WelfareRunItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_welfarerun_share is invalid. Received: " + tag);
            // Only reachable when the outer dispatch sends an id outside 301 to 333 to this block.
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned mappers are those of the base adapters library and the com.share.common
        // module, so layouts and binding ids from those modules are resolved by their own mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.share.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        int code = 0;
        // A null tag and an unknown tag both give 0, the same "not found" value that getDataBinder
        // treats as foreign.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIds.get(tag)) == null) {
            return code;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id not put above, so ids outside 0 to 18 give null,
        // not an exception.
        return BindingKeyMap.idToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a layout id it does not hold, so local ids start at 1
        // and 0 means the layout belongs to another mapper; such ids fall through to the null
        // return.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is checked before dispatch because every helper matches it by string. A view
            // with no tag fails here with a RuntimeException rather than an
            // IllegalArgumentException from a helper.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 local layout ids
            switch ((localizedLayoutId - 1) / 50) {
                // Block k covers local ids 50k+1 to 50k+50; the -1 keeps id 50 in block 0 and id
                // 51 in block 1. For example, local id 301 gives (301 - 1) / 50 = 6, which goes to
                // createGroupSevenBinding. A new local id above 350 would give 7, hit the default
                // and return null.
                case 0:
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
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null when there are no views, when the layout is not held by this mapper, or
        // when the first view has a tag. It throws only for a known layout whose first view is
        // untagged. Only views[0] is inspected, so a null first element would fail on getTag().
        if (views == null || views.length == 0 || LAYOUT_ID_MAP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
