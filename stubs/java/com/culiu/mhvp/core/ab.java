// Stand-in for MagicHeaderViewPager (not served): the outer scroller that moves the header as its inner lists scroll.
package com.culiu.mhvp.core;

public interface ab {
    /** Registers the page's list; the outer scroller gives it the header height as top space. */
    void registerInnerScroller(int index, InnerScroller inner);

    /** Called by a registered list when it scrolls. */
    void onInnerScroll(int index);
}
