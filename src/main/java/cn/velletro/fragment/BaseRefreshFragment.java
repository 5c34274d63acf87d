/*
 * Supplies an InnerListView as the inner scroller that the inherited AbsFragment asks for. It
 * registers on the default EventBus between onCreate and onDestroy. The list view is built once,
 * and later onCreateView calls return that same view.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;

import com.culiu.mhvp.core.InnerListView;
import com.culiu.mhvp.core.InnerScroller;

import de.greenrobot.event.EventBus;

public class BaseRefreshFragment extends AbsFragment {

    protected InnerListView mListView;

    protected View viewThis;


    @Override
    public InnerScroller getInnerScroller() {
        return mListView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 复用已创建的视图，先从原父布局移除
        if (mListView != null && viewThis != null) {
            ViewGroup parent = (ViewGroup) viewThis.getParent();
            if (parent != null) {
                parent.removeView(viewThis);
            }
            return viewThis;
        }
        viewThis = inflater.inflate(R.layout.fragment_list, null);
        mListView = (InnerListView) viewThis.findViewById(R.id.innerlistView);
        // Links the list to the inherited mOuterScroller at position mIndex.
        mListView.register2Outer(mOuterScroller, mIndex);
        mListView.setCustomEmptyViewHeight(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        mListView.setContentAutoCompletionColor(0);
        return viewThis;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
