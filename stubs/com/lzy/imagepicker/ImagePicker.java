// Stand-in for imagepicker's ImagePicker (com.lzy.imagepicker), which no registry serves: the
// shared picker settings that ImageGridActivity reads. The project calls the setters under their
// real names and under R8-minified ones, kept here: n getInstance, P selectLimit, K imageLoader,
// R showCamera, L multiMode, E crop, O saveRectangle, S style, I/H focus width/height,
// M/N output width/height.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private int selectLimit = 9;
    private ImageLoader imageLoader;
    private boolean showCamera = true;
    private boolean multiMode = true;
    private boolean crop = true;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public static ImagePicker n() {
        return getInstance();
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void P(int selectLimit) {
        setSelectLimit(selectLimit);
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void K(ImageLoader imageLoader) {
        setImageLoader(imageLoader);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void R(boolean showCamera) {
        setShowCamera(showCamera);
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void L(boolean multiMode) {
        setMultiMode(multiMode);
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void E(boolean crop) {
        setCrop(crop);
    }

    public boolean isCrop() {
        return crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void O(boolean saveRectangle) {
        setSaveRectangle(saveRectangle);
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void S(CropImageView.Style style) {
        setStyle(style);
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void I(int focusWidth) {
        setFocusWidth(focusWidth);
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void H(int focusHeight) {
        setFocusHeight(focusHeight);
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutputX(int outPutX) {
        setOutPutX(outPutX);
    }

    public void M(int outPutX) {
        setOutPutX(outPutX);
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setOutputY(int outPutY) {
        setOutPutY(outPutY);
    }

    public void N(int outPutY) {
        setOutPutY(outPutY);
    }

    public int getOutPutY() {
        return outPutY;
    }
}
