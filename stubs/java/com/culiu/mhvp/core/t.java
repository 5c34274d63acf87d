// Stand-in for MagicHeaderViewPager (not served): a pager page that receives the outer scroller and its index.
package com.culiu.mhvp.core;

public interface t {
    void setOuterScroller(ab outerScroller, int index);
}
