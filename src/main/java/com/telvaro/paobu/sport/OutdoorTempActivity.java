package com.telvaro.paobu.sport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


/**
 * The entry to the segment-based outdoor run screen used when AppConfig.useOutdoorTemp is on: {@link OutdoorExerciseActivity} started for a sport type (1 walk, 2 run, 3 ride), or resumed
 * from an unfinished record of the movement store.
 */
public class OutdoorTempActivity extends OutdoorExerciseActivity {


    private static Intent intent(Context context, int sportType) {
        Intent intent = new Intent(context, OutdoorTempActivity.class);
        intent.putExtra(BaseSportActivity.KEY_SPORT_TYPE, sportType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context, int sportType) {
        context.startActivity(intent(context, sportType));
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
