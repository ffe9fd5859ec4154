package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvaro.paobu.sport.BaseSportActivity;
import com.telvaro.paobu.sport.OutdoorExerciseActivity;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.SportTarget;

/**
 * The outdoor (GPS) sport screen started with a goal: the recording screen of
 * {@link OutdoorExerciseActivity} (sport type 1 walk, 2 run, 3 ride), whose sport process also
 * carries the target ("sport_target") and the match it counts for ("match_join"), so that both are
 * stored with the movement record. "sport_go_on" resumes the unfinished record with that id.
 */
public class OutDoorSportActivity extends OutdoorExerciseActivity {

    public static final String EXTRA_SPORT_TARGET = "sport_target";
    public static final String EXTRA_MATCH_JOIN = "match_join";

    private static Intent intent(Context context, SportTarget target, int sportType) {
        Intent intent = new Intent(context, OutDoorSportActivity.class);
        intent.putExtra(BaseSportActivity.KEY_SPORT_TYPE, sportType);
        intent.putExtra(EXTRA_SPORT_TARGET, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Starts a sport of sportType; target may be null (a free sport). */
    public static void start(Context context, SportTarget target, int sportType) {
        context.startActivity(intent(context, target, sportType));
    }

    public static void startTargetSport(Activity activity, SportTarget target, int sportType) {
        start(activity, target, sportType);
    }

    /** Starts a sport that counts for the match joined. */
    public static void startMatchSport(Activity activity, int sportType, SportTarget target, MatchJoin matchJoin) {
        Intent intent = intent(activity, target, sportType);
        intent.putExtra(EXTRA_MATCH_JOIN, matchJoin);
        activity.startActivity(intent);
    }

    /** Continues the unfinished record sportId of the movement store, with its target. */
    public static void startRecordSport(Activity activity, SportTarget target, int sportType, long sportId) {
        Intent intent = intent(activity, target, sportType);
        intent.putExtra("sport_go_on", sportId);
        activity.startActivity(intent);
    }

    @Override
    protected void startLocation() {
        super.startLocation();
        // A resumed record brings its own match back from the store; a new one takes the intent's.
        SportTarget target = (SportTarget) getIntent().getSerializableExtra(EXTRA_SPORT_TARGET);
        if (target != null) {
            sportProcess.sportTarget = target;
        }
        MatchJoin matchJoin = (MatchJoin) getIntent().getSerializableExtra(EXTRA_MATCH_JOIN);
        if (matchJoin != null && sportProcess.getMatchJoin() == null) {
            sportProcess.setMatchJoin(matchJoin);
        }
    }
}
