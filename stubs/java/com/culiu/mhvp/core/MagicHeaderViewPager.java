// Stand-in for MagicHeaderViewPager (not served): a ViewPager under a header and tab strip that slide up as the current page's list scrolls, the tabs staying on top.
package com.culiu.mhvp.core;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.culiu.mhvp.core.tabs.com.astuetz.PagerSlidingTabStrip;

public abstract class MagicHeaderViewPager extends FrameLayout implements ab {

    /** Told when the header moves (ud) and when another page is shown (update). */
    public interface c {
        void update();

        void ud();
    }

    private final ViewPager pager;
    private final LinearLayout header;
    private final SparseArray<InnerScroller> inners = new SparseArray<>();
    private int headerViewCount;
    private ViewGroup tabsArea;
    private PagerSlidingTabStrip tabStrip;
    private c udListener;

    public MagicHeaderViewPager(Context context) {
        super(context);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                for (int i = 0; i < inners.size(); i++) {
                    inners.valueAt(i).setHeaderHeight(header.getHeight());
                }
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onInnerScroll(position);
                if (udListener != null) {
                    udListener.update();
                }
            }
        });
        a(header);
    }

    /** Adds the tabs area to the header column; then calls setTabsArea and setPagerSlidingTabStrip. */
    protected abstract void a(LinearLayout tabsContainer);

    protected void setTabsArea(ViewGroup tabsArea) {
        this.tabsArea = tabsArea;
    }

    protected void setPagerSlidingTabStrip(PagerSlidingTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    public void setPagerAdapter(FragmentPagerAdapter adapter) {
        if (adapter instanceof aa) {
            ((aa) adapter).setOuterScroller(this);
        }
        pager.setAdapter(adapter);
        if (tabStrip != null) {
            tabStrip.setViewPager(pager);
        }
    }

    public void setTabOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void addHeaderView(View view) {
        header.addView(view, headerViewCount++);
    }

    public void setUDListener(c listener) {
        udListener = listener;
    }

    @Override
    public void registerInnerScroller(int index, InnerScroller inner) {
        inners.put(index, inner);
        inner.setHeaderHeight(header.getHeight());
    }

    @Override
    public void onInnerScroll(int index) {
        InnerScroller inner = inners.get(index);
        if (inner == null || index != pager.getCurrentItem()) {
            return;
        }
        // The header slides up with the list until only the tabs area is left showing.
        int max = tabsArea == null ? header.getHeight() : tabsArea.getTop();
        float y = -Math.min(inner.getInnerScrollY(), max);
        if (y != header.getTranslationY()) {
            header.setTranslationY(y);
            if (udListener != null) {
                udListener.ud();
            }
        }
    }
}
