package com.telvaro.paobu.sport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvaro.paobu.sport.store.MatchJoin;

/**
 * The entry to the movement-based outdoor run screen (the default one): {@link OutdoorRunActivity} started for a sport type (1 walk, 2 run, 3 ride), or resumed
 * from an unfinished record of the movement store.
 */
public class OutdoorMotionActivity extends OutdoorRunActivity {

    public static final String EXTRA_MATCH_JOIN = "match_join";

    private static Intent intent(Context context, int sportType) {
        Intent intent = new Intent(context, OutdoorMotionActivity.class);
        intent.putExtra(BaseSportActivity.KEY_SPORT_TYPE, sportType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context, int sportType) {
        context.startActivity(intent(context, sportType));
    }

    /** Starts a run that counts for a match; the match travels with the run as "match_join". */
    public static void start(Activity activity, int sportType, MatchJoin matchJoin) {
        Intent intent = intent(activity, sportType);
        intent.putExtra(EXTRA_MATCH_JOIN, matchJoin);
        activity.startActivity(intent);
    }

    public static void startSport(Activity activity, int sportType) {
        start(activity, sportType);
    }

    public static void launch(Activity activity, int sportType) {
        start(activity, sportType);
    }

    /** Continues the unfinished run stored under sportId ("sport_go_on"). */
    public static void resumeSport(Activity activity, int sportType, long sportId) {
        Intent intent = intent(activity, sportType);
        intent.putExtra("sport_go_on", sportId);
        activity.startActivity(intent);
    }
}
