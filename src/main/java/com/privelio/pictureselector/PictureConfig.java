/*
 * Describes how media picking behaves: selection mode, media type, count limits, format filters,
 * video duration bounds, preview and an image engine. Settings are gathered in the nested Builder,
 * whose build() copies them into a new object through the all-arguments constructor. A separate
 * shared object is reached through getInstance and starts with the field defaults. The Builder's
 * engine setter also writes the static EngineHolder.imageEngine, and isHaveSelectVideoOrImage
 * reads the current selection from the shared MediaSelector.
 */
package com.privelio.pictureselector;

import com.privelio.pictureselector.engine.ImageEngine;
import com.privelio.pictureselector.query.Media;

import java.io.Serializable;
import java.util.List;

import com.privelio.pictureselector.engine.EngineHolder;

public class PictureConfig implements Serializable
{
    /**
     * 选择模式、单选 or 多选
     */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    /**
     * Defaults to MULTIPLE here, but the Builder's own selectionMode starts at 0, so build()
     * passes 0 unless setSelectionMode is called.
     */
    public int selectionMode = MULTIPLE;

    /**
     * Values for chooseMode, which defaults to TYPE_ALL.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    @Deprecated
    public static final int TYPE_AUDIO = 3;

    /**
     * 预览图片是否缩放至合适的大小
     */
    public boolean isAutoScalePreviewImage = true;
    /**
     * 选择的数据源
     */
    public List<Media> selectData;
    /**
     * 图片加载引擎
     */
    public ImageEngine imageEngine;
    /**
     * 选择要求：图片、视频、全部
     */
    public int chooseMode = TYPE_ALL;
    /**
     * 是否过滤无效资源
     */
    public boolean isFilterInvalidFile = true;
    /**
     * 图片选择过滤大小
     */
    public int filterMaxFileSize;
    /**
     * 是否过滤gif
     */
    public boolean isGif = false;
    /**
     * 是否过滤webp
     */
    public boolean isWebp = false;
    /**
     * 是否过滤bmp
     */
    public boolean isBmp = false;
    /**
     * 是否选用单选 true
     */
    public boolean isSingleDirectReturn;
    /**
     * 是否开启预览功能
     */
    public boolean enablePreview;
    /**
     * 最大选择数量,默认是9
     */
    public int maxSelectNum = 9;
    /**
     * 视频最大选择数量,默认是1
     */
    public int maxVideoSelectNum = 1;

    /**
     * 是否启用过滤
     */
    public boolean isFilterByNeed;

    /**
     * 图片、视频混合模式
     */
    public boolean isWithVideoImage = false;
    /**
     * 视频录制最大秒数
     */
    public int videoMaxSecond;
    /**
     * 视频录制最小秒数
     */
    public int videoMinSecond;


    /**
     * 单例模式获取PictureConfig
     *
     * @return PictureConfig
     */
    public static PictureConfig getCleanInstance() {
        // Delegates to getInstance, so it returns the same shared object with whatever field
        // values it holds now, not a new one.
        return getInstance();
    }

    public static PictureConfig getInstance() {
        return PictureConfigHolder.getInstance2();
    }

    /**
     * The nested class is initialized on first use, so the shared PictureConfig is created lazily
     * on the first getInstance call. JVM class initialization makes that creation happen once
     * across threads.
     */
    private static final class PictureConfigHolder {
        private static final PictureConfig instance = new PictureConfig();
        static PictureConfig getInstance2(){
            return instance;
        }
    }

    /**
     * 判断当前所拍照片或视频和已选照片是否匹配
     *
     * @return 已选列表非空且类型不同时为 true
     */
    public boolean isHaveSelectVideoOrImage(final String path) {
        // Reads selection state from the shared MediaSelector, not from this object's selectData
        // field.
        List<Media> selectedMedia = MediaSelector.getSharedInstance().getSelectedMedia();
        if (selectedMedia != null && selectedMedia.size() > 0) {
            // Only the first selected item's MIME type is compared, and the path argument is
            // handed as-is to MediaTypeUtils.isMimeTypeSame.
            String mimeType = selectedMedia.get(0).getMimeType();
            return !MediaTypeUtils.isMimeTypeSame(path, mimeType);
        } else {
            // A null or empty selection never counts as a mismatch.
            return false;
        }
    }

    /**
     * Collects settings in mutable fields, and each setter returns the builder for chaining.
     * Defaults match the outer class except selectionMode. Nothing is validated, so a value such
     * as a negative maxSelectNum passes straight through.
     */
    public static class Builder {
        public int chooseMode = TYPE_ALL;
        private int selectionMode;

        public boolean isFilterInvalidFile = true;
        private int filterMaxFileSize;
        public boolean isGif = false;
        public boolean isBmp = false;
        public boolean isWebp = false;
        public boolean isWithVideoImage = false;
        public int maxSelectNum = 9;
        public int maxVideoSelectNum = 1;
        private int videoMaxSecond;
        private int videoMinSecond;
        private List<Media> selectData;
        public boolean isSingleDirectReturn;
        public boolean enablePreview;
        public boolean isFilterByNeed;

        private ImageEngine imageEngine;

        /**
         * 选择要求：图片、视频、全部
         */
        public Builder setChooseMode(int chooseMode) {
            this.chooseMode = chooseMode;
            return this;
        }

        public Builder setSelectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        /**
         * 是否过滤损坏图片
         */
        public Builder setFilterInvalidFile(boolean isFilterInvalidFile) {
            this.isFilterInvalidFile = isFilterInvalidFile;

            return this;
        }


        /**
         * 图片选择过滤大小
         */
        public Builder setFilterMaxFileSize(int filterMaxFileSize) {
            this.filterMaxFileSize = filterMaxFileSize;

            return this;
        }

        public Builder setGif(boolean isGif) {
            this.isGif = isGif;
            return this;
        }

        public Builder setBmp(boolean isBmp) {
            this.isBmp = isBmp;
            return this;
        }

        public Builder setWebp(boolean isWebp) {
            this.isWebp = isWebp;
            return this;
        }

        public Builder setWithVideoImage(boolean isWithVideoImage) {
            this.isWithVideoImage = isWithVideoImage;
            return this;
        }

        public Builder setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        /**
         * 视频最大选择数量,默认是1
         */
        public Builder setMaxVideoSelectNum(int maxVideoSelectNum) {
            this.maxVideoSelectNum = maxVideoSelectNum;
            return this;
        }

        public Builder setVideoMaxSecond(int videoMaxSecond) {
            this.videoMaxSecond = videoMaxSecond;
            return this;
        }

        public Builder setVideoMinSecond(int videoMinSecond) {
            this.videoMinSecond = videoMinSecond;
            return this;
        }

        public Builder setSelectData(List<Media> selectData) {
            // The result depends on state at call time, so setSelectionMode and
            // setSingleDirectReturn must be called first. For example, SINGLE with direct return
            // true stores null and drops the list, while setting those afterwards leaves an
            // earlier list in place.
            if (selectionMode == PictureConfig.SINGLE && isSingleDirectReturn) {
                this.selectData = null;
            } else {
                this.selectData = selectData;
            }
            return this;
        }


        public Builder setSingleDirectReturn(boolean singleDirectReturn) {
            isSingleDirectReturn = singleDirectReturn;
            return this;
        }

        public Builder setEnablePreview(boolean enablePreview) {
            this.enablePreview = enablePreview;
            return this;
        }

        public Builder setFilterByNeed(boolean filterByNeed) {
            isFilterByNeed = filterByNeed;
            return this;
        }

        // 同时更新全局共享的图片加载引擎
        public Builder setImageEngine(ImageEngine engine) {
            this.imageEngine = engine;
            // Compared by reference. The global holder changes as soon as this setter runs, even
            // if build() is never called, and passing null clears it.
            if (EngineHolder.imageEngine != engine) {
                EngineHolder.imageEngine = engine;
            }
            return this;
        }

        /**
         * Creates a new object on each call and leaves the shared instance from getInstance
         * untouched; the list given to setSelectData is stored by reference.
         */
        public PictureConfig build() {
            return new PictureConfig(chooseMode, selectionMode, maxSelectNum, maxVideoSelectNum,
                    videoMaxSecond, videoMinSecond, isFilterInvalidFile, isGif, isWebp, isBmp,
                    filterMaxFileSize, isSingleDirectReturn, enablePreview, isFilterByNeed, isWithVideoImage,
                    imageEngine, selectData);
        }
    }

    /**
     * Leaves every field at its declared default, such as MULTIPLE selection, TYPE_ALL and a limit
     * of nine items.
     */
    public PictureConfig() {

    }

    /**
     * Copies each argument into the matching field; isAutoScalePreviewImage is not a parameter and
     * stays true.
     */
    public PictureConfig(
            int chooseMode,
            int selectionMode,
            int maxSelectNum,
            int maxVideoSelectNum,
            int videoMaxSecond,
            int videoMinSecond,
            boolean isFilterInvalidFile,
            boolean isGif,
            boolean isWebp,
            boolean isBmp,
            int filterMaxFileSize,
            boolean isSingleDirectReturn,
            boolean enablePreview,
            boolean isFilterByNeed,
            boolean isWithVideoImage,
            ImageEngine imageEngine,
            List<Media> selectData) {
        this.chooseMode = chooseMode;
        this.selectionMode = selectionMode;
        this.isFilterInvalidFile = isFilterInvalidFile;
        this.isGif = isGif;
        this.isWebp = isWebp;
        this.isBmp = isBmp;
        this.isWithVideoImage = isWithVideoImage;
        this.maxSelectNum = maxSelectNum;
        this.maxVideoSelectNum = maxVideoSelectNum;
        this.videoMaxSecond = videoMaxSecond;
        this.videoMinSecond = videoMinSecond;
        this.filterMaxFileSize = filterMaxFileSize;
        this.isSingleDirectReturn = isSingleDirectReturn;
        this.enablePreview = enablePreview;
        this.isFilterByNeed = isFilterByNeed;
        this.imageEngine = imageEngine;
        this.selectData = selectData;
    }

}
