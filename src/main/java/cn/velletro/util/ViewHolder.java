/*
 * Caches one row's inflated view and its child views for adapter reuse. get either inflates a new
 * holder, which tags its view with itself, or recovers the holder from a recycled view's tag.
 * getView looks up each child id once and caches it in a SparseArray.
 */
package cn.velletro.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 优化的AdapterView的ViewHolder类
 *
 */
public class ViewHolder{
    private SparseArray<View> views;
    private int position;
    private View convertView;

    //构造对象并且初始化views以及绑定convertView上并new出ViewHolder对象
    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position){
        this.position = position;
        this.views = new SparseArray<>();
        // Passing false for attachToRoot uses parent only for layout params; the list view
        // attaches the row itself.
        convertView = LayoutInflater.from(context).inflate(layoutId,parent,false);
        // get finds the holder again through this tag, so every recycled view must have been
        // inflated here.
        convertView.setTag(this);
    }

    //convertView为空时新建holder，否则取出其中绑定的holder
    public static ViewHolder get(Context context, View convertView, ViewGroup parent,
            int layoutId, int position){
        ViewHolder holder = null;
        if (convertView == null){
            holder =  new ViewHolder(context,parent,layoutId,position);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // The recycled view now shows another row, so the position is updated. layoutId is not
            // checked, so the reused view keeps its original layout.
            holder.position = position;
        }
        return holder;
    }

    /**
     * 通过ViewId获取控件
     * @param viewId
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId){
        View view = views.get(viewId);
        if (view == null){
            // findViewById returns null for an id that is not in the layout. The cached null makes
            // every later call search again.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 必须有一个返回对象，NULL错误
     * @return
     */
    public View getConvertView(){
        return convertView;
    }

    /**
     * 设置TextView文本
     * @param viewId
     * @param text
     * @return
     */
    public ViewHolder setText(int viewId,String text){
        // The inferred TextView cast throws ClassCastException if the id belongs to another view
        // type. Returning this lets callers chain calls.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
