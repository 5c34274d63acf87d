/*
 * GridLayoutManager that sets its measured height to the summed height of the items it counts,
 * capped at the height the parent offers. onMeasure first lets the grid measure as usual. It then
 * fetches each item from the Recycler and adds the height of every third position (0, 3, 6, ...),
 * margins included.
 */
package cn.velletro.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ThreeColumnLayoutManager extends GridLayoutManager {
    public ThreeColumnLayoutManager(Context context, int spanCount, int orientation,
                                    boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public ThreeColumnLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ThreeColumnLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // 先由父类完成默认测量
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        int height  = 0;
        int count = state.getItemCount();
        // Each fetched view is recycled right after the check, so the real layout pass can use it
        // again.
        for (int i = 0; i < count; i++)
        {
            // 在Recycler获取view，创建视图
            View s = recycler.getViewForPosition(i);
            if (s != null)
            {
                // 每行三个，只用每行第一个子视图的高度累加
                if(height < View.MeasureSpec.getSize(heightSpec) && i%3==0){
                    // Reached only for positions divisible by 3, and only while height is below
                    // the spec size. Example: rows of 100 px with no margins and a 250 px limit
                    // give 100, 200, 300, then min(250, 300) = 250. Seven items under a 1000 px
                    // limit give 300.
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)s.getLayoutParams();
                    int widthSpec1 = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
                    int heightSpec1 = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop()+ getPaddingBottom(), params.height);
                    s.measure(widthSpec1, heightSpec1);
                    int height1 = s.getMeasuredHeight() + params.bottomMargin;
                    height += params.topMargin + height1;
                }
                //回收已创建的视图
                recycler.recycleView(s);
            }
        }
        //设置RecyclerView的宽度和高度
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec),Math.min(View.MeasureSpec.getSize(heightSpec),height));
    }
}
