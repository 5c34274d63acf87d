// Stand-in for MagicHeaderViewPager's pull-to-refresh list (not served): pull-to-refresh around an InnerListView.
package com.culiu.mhvp.integrated.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.integrated.ptr.pulltorefresh.PullToRefreshBase;

public class PullToRefreshInnerListView extends PullToRefreshBase<InnerListView> {

    public PullToRefreshInnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected InnerListView createRefreshableView(Context context, AttributeSet attrs) {
        return new InnerListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }
}
