// Stand-in for MagicHeaderViewPager (not served): a pager adapter that hands its pages the outer scroller.
package com.culiu.mhvp.core;

public interface aa {
    void setOuterScroller(ab outerScroller);
}
