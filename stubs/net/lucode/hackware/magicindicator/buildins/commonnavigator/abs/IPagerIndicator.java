// Stand-in for MagicIndicator's IPagerIndicator: the mark under the titles, which follows the
// pager; onPositionDataProvide hands it the titles' bounds (left, top, right, bottom) in the
// navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<Rect> titleBounds);
}
