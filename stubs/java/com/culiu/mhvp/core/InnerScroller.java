// Stand-in for MagicHeaderViewPager (not served): a scrolling page content that follows the outer header.
package com.culiu.mhvp.core;

public interface InnerScroller {
    void register2Outer(ab outerScroller, int index);

    /** Space kept free at the top for the header, in pixels. */
    void setHeaderHeight(int height);

    /** How far the content has scrolled past its top, in pixels. */
    int getInnerScrollY();
}
