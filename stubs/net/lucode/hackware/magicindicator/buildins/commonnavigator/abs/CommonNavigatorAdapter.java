// Stand-in for MagicIndicator's CommonNavigatorAdapter: gives a CommonNavigator its titles and
// indicator. The project overrides either the real names (getCount, getTitleView, getIndicator)
// or the R8-minified ones (a, c, b); each of a pair answers through the other, so a subclass
// overrides one of each pair.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public int getCount() {
        return a();
    }

    /** R8 name of getCount. */
    public int a() {
        return getCount();
    }

    public IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }

    /** R8 name of getTitleView. */
    public IPagerTitleView c(Context context, int index) {
        return getTitleView(context, index);
    }

    public IPagerIndicator getIndicator(Context context) {
        return b(context);
    }

    /** R8 name of getIndicator. */
    public IPagerIndicator b(Context context) {
        return getIndicator(context);
    }

    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
