package cn.velletro.fragment;

import android.support.v4.app.Fragment;

import com.culiu.mhvp.core.InnerScroller;
import com.culiu.mhvp.core.ab;
import com.culiu.mhvp.core.t;

/**
 * Page of a MagicHeaderViewPager: keeps the outer scroller and its index for the inner list.
 */
public abstract class AbsFragment extends Fragment implements t {
    protected ab mOuterScroller;
    protected int mIndex;

    public abstract InnerScroller getInnerScroller();

    @Override
    public void setOuterScroller(ab outerScroller, int index) {
        mOuterScroller = outerScroller;
        mIndex = index;
        // 视图已创建时直接注册，否则在 onCreateView 中注册
        if (getInnerScroller() != null) {
            getInnerScroller().register2Outer(outerScroller, index);
        }
    }
}
