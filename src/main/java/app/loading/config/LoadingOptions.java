/*
 * Holds the display settings for a LoadingDialog: cancel behaviour, background colour, animation
 * speed, icons, display duration, three status texts and a text size. Every setter returns the
 * same object, so settings are built by chaining calls on one instance, and the getters read them
 * back. Values can also be set all at once through the 10- or 11-argument constructors, or taken
 * from createDefault.
 */
package app.loading.config;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class LoadingOptions {
    /**
     * cancelable and cancelOnBack are separate flags with their own setters, and both start as
     * true.
     */
    private boolean cancelable = true;
    /**
     * Has no initializer, so it stays 0 until setBackgroundColor or a constructor sets it;
     * createDefault also passes 0.
     */
    private int backgroundColor;
    private LoadingDialog.Speed speed = LoadingDialog.Speed.SPEED_TWO;

    /**
     * iconRes, successIconRes and duration all start at -1, and a no-argument instance keeps these
     * -1 values until a setter changes them.
     */
    private int iconRes = -1;
    private int successIconRes = -1;
    private long duration = -1;

    private boolean cancelOnBack = true;

    private String loadingText = "加载中...";
    private String successText = "加载成功";
    private String failText = "加载失败";
    /**
     * Only the 11-argument constructor and setTextSize change this value; the 10-argument
     * constructor leaves it at 0.
     */
    private int textSize=0;

    public boolean isCancelOnBack() {
        return cancelOnBack;
    }

    /**
     * Returns this so settings can be chained, for example new
     * LoadingOptions().setCancelOnBack(false).setDuration(2000).
     */
    public LoadingOptions setCancelOnBack(boolean cancelOnBack) {
        this.cancelOnBack = cancelOnBack;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public LoadingDialog.Speed getSpeed() {
        return speed;
    }

    public int getIconRes() {
        return iconRes;
    }


    public String getSuccessText() {
        return successText;
    }

    public int getSuccessIconRes() {
        return successIconRes;
    }

    public long getDuration() {
        return duration;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public String getFailText() {
        return failText;
    }

    public int getTextSize() {
        return textSize;
    }

    public LoadingOptions setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }


    public LoadingOptions setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public LoadingOptions setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public LoadingOptions setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public LoadingOptions setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public LoadingOptions setFailText(String failText) {
        this.failText = failText;
        return this;
    }

    public LoadingOptions setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public LoadingOptions setSpeed(LoadingDialog.Speed speed) {
        this.speed = speed;
        return this;
    }

    public LoadingOptions setSuccessText(String successText) {
        this.successText = successText;
        return this;
    }

    public LoadingOptions setSuccessIconRes(int successIconRes) {
        this.successIconRes = successIconRes;
        return this;
    }

    /**
     * Gives the same values as the no-argument constructor except duration, which is 1000 here
     * instead of -1; textSize stays 0 because the 10-argument constructor does not set it.
     */
    public static LoadingOptions createDefault() {
        LoadingOptions options =new LoadingOptions(true, 0,
                LoadingDialog.Speed.SPEED_TWO, -1, -1, 1000, true, "加载中...",
                "加载成功", "加载失败");
        return options;
    }

    public LoadingOptions() {
    }

    /**
     * Sets every field except textSize, which keeps its initializer value of 0.
     */
    public LoadingOptions(boolean cancelable, int backgroundColor,
                          LoadingDialog.Speed speed, int iconRes, int successIconRes,
                          long duration, boolean cancelOnBack, String loadingText,
                          String successText, String failText) {
        this.cancelable = cancelable;
        this.backgroundColor = backgroundColor;
        this.speed = speed;
        this.iconRes = iconRes;
        this.successIconRes = successIconRes;
        this.duration = duration;
        this.cancelOnBack = cancelOnBack;
        this.loadingText = loadingText;
        this.successText = successText;
        this.failText = failText;
    }

    /**
     * Does the same as the 10-argument constructor and also sets textSize from the last argument.
     */
    public LoadingOptions(boolean cancelable, int backgroundColor,
                          LoadingDialog.Speed speed, int iconRes, int successIconRes,
                          long duration, boolean cancelOnBack, String loadingText,
                          String successText, String failText, int textSize) {
        this.cancelable = cancelable;
        this.backgroundColor = backgroundColor;
        this.speed = speed;
        this.iconRes = iconRes;
        this.successIconRes = successIconRes;
        this.duration = duration;
        this.cancelOnBack = cancelOnBack;
        this.loadingText = loadingText;
        this.successText = successText;
        this.failText = failText;
        this.textSize=textSize;
    }
}
