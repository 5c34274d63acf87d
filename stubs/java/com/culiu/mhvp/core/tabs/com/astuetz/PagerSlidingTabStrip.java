// Stand-in for MagicHeaderViewPager's tab strip (not served): one tab per page title, tap to switch, the current tab underlined.
package com.culiu.mhvp.core.tabs.com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds one equal-width tab per adapter title and underlines the current tab. The underline moves
 * only when a page is selected, unlike the library's strip, which slides the indicator with the
 * page scroll offset and scrolls itself to keep the current tab in view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private int textColor = 0xFF666666;
    private int textSize = 12;
    private int tabBackground;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFFF6666);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        tabs.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        styleTabs();
    }

    public void setTextColor(int color) {
        textColor = color;
        styleTabs();
    }

    public void setTextSize(int sizeSp) {
        textSize = sizeSp;
        styleTabs();
    }

    public void setTabBackground(int resId) {
        tabBackground = resId;
        styleTabs();
    }

    private void styleTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(textColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            if (tabBackground != 0) {
                tab.setBackgroundResource(tabBackground);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pager == null || tabs.getChildCount() == 0) {
            return;
        }
        View current = tabs.getChildAt(pager.getCurrentItem());
        float h = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(current.getLeft(), getHeight() - h, current.getRight(), getHeight(), indicatorPaint);
    }
}
