/*
 * Binds one news list item to a ShuaNewsData object, setting the title, like count and read count
 * and choosing which image, content and action views are visible. Callers supply the data through
 * setNewsData, or through setVariable with id 3, which marks the binding dirty and requests a
 * rebind. executeBindings later takes the dirty flags under the instance lock, clears them and
 * applies the view updates. A full refresh from invalidateAll also installs a watcher that copies
 * edits of the like text back into the bound data object.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ShuaNewsDataList;

public class ItemNewsListBinding extends ItemNewsBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout layoutRoot;
    @androidx.annotation.NonNull
    private final TextView tvTitle;
    @androidx.annotation.NonNull
    private final FrameLayout flContent;
    @androidx.annotation.NonNull
    private final ImageView ivBadge;
    @androidx.annotation.NonNull
    private final LinearLayout layoutActions;
    // 跟踪所有 dirty 标志的 {@code long}：0x1 为数据变更，0x2 为全部刷新
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_multi1, 9);
        sViewsWithIds.put(R.id.iv_multi2, 10);
        sViewsWithIds.put(R.id.iv_multi3, 11);
        sViewsWithIds.put(R.id.tv_collection, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
    }

    public ItemNewsListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for 14 slots: index 0 is the root LinearLayout, 1 to 8 are views with
        // bound expressions, and 9 to 13 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemNewsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; for example slot 12
        // (tv_collection) is the sixth argument and slot 13 (tv_share) the last.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11]
                , (ImageView) bindings[5],
                (ImageView) bindings[3], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[13]);
        // Clears the binding tags on the captured views so that the tags cannot be mistaken for
        // data later.
        this.ivSimpleImg.setTag(null);
        this.ivVideo.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.flContent = (FrameLayout) bindings[2];
        this.flContent.setTag(null);
        this.ivBadge = (ImageView) bindings[4];
        this.ivBadge.setTag(null);
        this.layoutActions = (LinearLayout) bindings[6];
        this.layoutActions.setTag(null);
        this.tvLike.setTag(null);
        this.tvRead.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the views and registers the
        // like-text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of ORing them, because a full refresh already
            // covers a pending data change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this layout declares; any other id returns false so the caller
        // knows it was ignored.
        if (3 == variableId) {
            setNewsData((ShuaNewsDataList.ShuaNewsData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsData(@Nullable ShuaNewsDataList.ShuaNewsData newsData) {
        // The field is written before the lock is taken, and executeBindings reads it after taking
        // and clearing the flags, so a rebind sees the newest object.
        this.mNewsData = newsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // 将点赞数文本框中的内容写回当前绑定的新闻数据
    private androidx.databinding.InverseBindingListener likeNumListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of tvLike; with no bound item the text is read and then
            // dropped.
            String likeNum = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLike);
            final ShuaNewsDataList.ShuaNewsData newsDataObj1 = mNewsData;
            if (newsDataObj1 != null) {
                newsDataObj1.likeNum = likeNum;
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so updates that arrive during this
            // pass schedule a new pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShuaNewsDataList.ShuaNewsData newsDataObj = mNewsData;
        String title;
        String readNum;
        String likeNum;
        boolean isTypeOne;
        boolean isNotTypeOne;
        int videoVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            int contentType;
            // With null data, contentType falls back to 0 and all texts to null, which hides the
            // simple image, video, badge and actions and shows the content frame.
            if (newsDataObj != null) {
                contentType = newsDataObj.contentType;
                title = newsDataObj.title;
                readNum = newsDataObj.readNum;
                likeNum = newsDataObj.likeNum;
            } else {
                contentType = 0;
                title = null;
                readNum = null;
                likeNum = null;
            }
            // Example: contentType 1 with coverNumType 2 sets 0x20, 0x8000 and 0x100, which gives
            // a hidden image, a hidden content frame and visible actions.
            isTypeOne = contentType == 1;
            isNotTypeOne = contentType != 1;
            boolean isTypeTwo = contentType == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isTypeOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNotTypeOne) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isTypeTwo ? 0x800L : 0x400L;
            }
            // Only contentType 2 shows the video icon, and the badge reuses the same value.
            videoVisibility = isTypeTwo ? View.VISIBLE : View.GONE;
        } else {
            isTypeOne = false;
            isNotTypeOne = false;
            videoVisibility = View.VISIBLE;
            title = null;
            readNum = null;
            likeNum = null;
        }
        boolean isCoverTypeOne;
        boolean isCoverTypeTwo;
        boolean isNotCoverTypeTwo;
        // coverNumType is read only when one of the three branch bits set above, 0x20, 0x8000 or
        // 0x100, needs it.
        if ((dirtyFlags & 0x8120L) != 0) {
            int coverNumType;
            if (newsDataObj != null) {
                coverNumType = newsDataObj.coverNumType;
            } else {
                coverNumType = 0;
            }
            isCoverTypeOne = (dirtyFlags & 0x20L) != 0 && coverNumType == 1;
            isCoverTypeTwo = (dirtyFlags & 0x8000L) != 0 && coverNumType == 2;
            isNotCoverTypeTwo = (dirtyFlags & 0x100L) != 0 && coverNumType != 2;
        } else {
            isCoverTypeOne = false;
            isCoverTypeTwo = false;
            isNotCoverTypeTwo = false;
        }
        int simpleImgVisibility;
        int contentVisibility;
        int actionsVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean showSimpleImg = isTypeOne ? isCoverTypeOne : false;
            // For any type other than 1 the content frame is always shown; for type 1 it is shown
            // only when coverNumType is not 2.
            boolean showContent = isNotTypeOne ? true : isNotCoverTypeTwo;
            boolean showActions = isTypeOne ? isCoverTypeTwo : false;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSimpleImg ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showContent ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showActions ? 0x80L : 0x40L;
            }
            simpleImgVisibility = showSimpleImg ? View.VISIBLE : View.GONE;
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
            actionsVisibility = showActions ? View.VISIBLE : View.GONE;
        } else {
            simpleImgVisibility = View.VISIBLE;
            contentVisibility = View.VISIBLE;
            actionsVisibility = View.VISIBLE;
        }
        // Views are written only when data or a full refresh is pending, so a pass with no flags
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSimpleImg.setVisibility(simpleImgVisibility);
            this.ivVideo.setVisibility(videoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            this.flContent.setVisibility(contentVisibility);
            this.ivBadge.setVisibility(videoVisibility);
            this.layoutActions.setVisibility(actionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, likeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRead, readNum);
        }
        // The watcher is registered only on a full refresh, after setText, so this pass's own text
        // write reaches no listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLike, null, null, null, likeNumListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }
}
