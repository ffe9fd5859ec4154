/*
 * Names analytics event strings as public static fields, most of them click events for home,
 * exercise, measuring and PK screens, then back-stack and upload events and an upper-case group of
 * sport and device events. The fields are not final, so any code can reassign them at runtime.
 * They are also not compile-time constants, so they cannot serve as switch case labels, and
 * readers always see the current value rather than one inlined at compile time.
 */
package app.constants;

public class TrackEvents {
    public static String appUserLaunch = "AppUserLaunch";
    public static String homeSweepClick = "HomeSweepClick";
    public static String homeManualLinkClick = "HomeManualLinkClick";
    /**
     * Exercise events follow one pattern, Exercise plus a one-letter code, then an entry name such
     * as Freedom, Route or Course, then Click; the letters used are B, E and T.
     */
    public static String exerciseEFreedomClick = "ExerciseEFreedomClick";
    public static String exerciseTSceneClick = "ExerciseTSceneClick";
    public static String exerciseBRouteClick = "ExerciseBRouteClick";
    public static String homeDeviceRopeClick = "HomeDeviceRopeClick";
    public static String measuringRecordClick = "MeasuringRecordClick";
    public static String exerciseTHeartRateClick = "ExerciseTHeartRateClick";
    /**
     * Home icon-area events differ only by the suffix before Click, so a new icon needs its own
     * field with a distinct suffix.
     */
    public static String homeIconAreaRClick = "HomeIconAreaRClick";
    public static String exerciseBFreedomClick = "ExerciseBFreedomClick";
    /**
     * Two share events for measuring records; the second carries an Old prefix in both its field
     * name and its value.
     */
    public static String measuringRecordShare = "MeasuringRecordShare";
    public static String oldMeasuringRecordShare = "OldMeasuringRecordShare";
    public static String pkResultShareClick = "PkResultShareClick";
    public static String exerciseBAICoursesClick = "ExerciseBAICouresClick";
    public static String exerciseBProgramClick = "ExerciseBProgramClick";
    public static String exerciseETargetClick = "ExerciseETargetClick";
    public static String exerciseECourseClick = "ExerciseECourseClick";
    public static String exerciseTProgramClick = "ExerciseTProgramClick";
    public static String exerciseBCourseClick = "ExerciseBCourseClick";
    /**
     * The event string carries an extra word absent from the field name, so searching event logs
     * by the field name will not find it.
     */
    public static String homeNewsClick = "HomeShuaNewsClick";
    public static String homeIconAreaOWClick = "HomeIconAreaOWClick";
    public static String exerciseBTargetClick = "ExerciseBTargetClick";
    public static String exerciseEProgramClick = "ExerciseEProgramClick";
    public static String homeRecentlyExerciseClick = "HomeRecentlyExerciseClick";
    public static String homeIconAreaPlanClick = "HomeIconAreaPlanClick";
    public static String exerciseTFreedomClick = "ExerciseTFreedomClick";
    public static String homeIconAreaTClick = "HomeIconAreaTClick";
    public static String homeIconAreaUGClick = "HomeIconAreaUGClick";
    public static String homeIconAreaEClick = "HomeIconAreaEClick";
    public static String exerciseTCourseClick = "ExerciseTCourseClick";
    public static String homeIconAreaBClick = "HomeIconAreaBClick";
    public static String exerciseBGameClick = "ExerciseBGameClick";
    public static String pkButtonClick = "PkButtonClick";
    public static String exerciseTTargetClick = "ExerciseTTargetClick";
    public static String homeDeviceClick = "HomeDeviceClick";
    public static String exerciseERouteClick = "ExerciseERouteClick";
    public static String exerciseBBannerClick = "ExerciseBBannerClick";
    public static String homeScaleClick = "HomeScaleClick";
    public static String exerciseTRouteClick = "ExerciseTRouteClick";
    public static String homeIconAreaORClick = "HomeIconAreaORClick";
    public static String homeIconAreaOBClick = "HomeIconAreaOBClick";
    /**
     * Events with no Click suffix: a back-stack navigation event, then the start and the success
     * of a sport-record upload.
     */
    public static String goToBackStack = "GoToBackStack";
    public static String startUploadSportRecord = "StartUploadSportRecord";
    public static String uploadSportRecordSuccess = "UploadSportRecordSuccess";

    /**
     * Upper-snake-case values, unlike the PascalCase events above, for stop commands, entering and
     * leaving a sport, and device reconnects.
     */
    public static String commandStop="COMMAND_STOP";
    public static String receiveStop="RECEIVE_STOP";
    public static String intoSport="INTO_SPORT";
    public static String leaveSport="LEAVE_SPORT";
    public static String deviceReconnect="DEVICE_RECONNECT";
}
