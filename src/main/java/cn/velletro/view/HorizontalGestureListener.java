/*
 * Turns gestures on a HorizontalListView into scrolling and item callbacks. Down and fling events
 * go back to the list itself. Scroll distances are added to the list's nextX under a lock on the
 * list, and a relayout is requested. Taps and long presses are matched against the visible
 * children in screen coordinates, and a child hit at index i stands for adapter position
 * leftViewIndex + 1 + i.
 */
package cn.velletro.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView owner;

    HorizontalGestureListener(HorizontalListView horizontalListView) {
        owner = horizontalListView;
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        return owner.handleDown(arg0);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return owner.handleFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        synchronized(owner){
            // Summing each event's distanceX keeps nextX as a running offset. The int cast drops
            // the fraction, so 3.7 adds 3.
            owner.nextX += (int)distanceX;
        }
        owner.requestLayout();

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        for(int i = 0; i<owner.getChildCount();i++){
            View child = owner.getChildAt(i);
            if(isEventOverView(e, child)){
                if(owner.onItemClickListener != null) {
                    // Example: with leftViewIndex 4, a tap on child 0 reports position 5 and the
                    // adapter id for position 5. Both the item-click and the item-selected
                    // listeners fire for the same tap.
                    owner.onItemClickListener.onItemClick(owner, child, owner.leftViewIndex + 1 + i, owner.adapter.getItemId(owner.leftViewIndex + 1 + i));
                }
                if(owner.onItemSelectedListener != null){
                    owner.onItemSelectedListener.onItemSelected(owner, child, owner.leftViewIndex + 1 + i, owner.adapter.getItemId(owner.leftViewIndex + 1 + i));
                }
                break;

            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        int childCount = owner.getChildCount();
        for(int i = 0; i<childCount;i++){
            View child = owner.getChildAt(i);
            if(isEventOverView(e, child)){
                if(owner.onItemLongClickListener != null) {
                    owner.onItemLongClickListener.onItemLongClick(owner, child, owner.leftViewIndex + 1 + i, owner.adapter.getItemId(i + (owner.leftViewIndex + 1)));
                }
                break;

            }
        }
    }

    /**
     * getLocationOnScreen and getRawX/getRawY both give screen coordinates, so the test does not
     * depend on where the list sits. Edges follow Rect.contains: left and top are inside, right
     * and bottom are not.
     */
    private boolean isEventOverView(MotionEvent e, View child) {
        boolean res = false;
        Rect rect = new Rect();
        //Get the Rect
        int[] listViewCoordinates = new int[2];
        child.getLocationOnScreen(listViewCoordinates);
        int x = listViewCoordinates[0];
        int right = x + child.getWidth();
        int y = listViewCoordinates[1];
        int bottom = y + child.getHeight();
        rect.set(x, y, right, bottom);

        //Check if x and y are inside the rect
        if(rect.contains((int)e.getRawX(), (int)e.getRawY())){
            res = true;
        }
        return res;
    }
}
