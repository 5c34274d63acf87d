/*
 * Base adapter over a list of items. getView gets a recycled or new ViewHolder for layoutId and
 * passes it, with the item and its position, to the subclass's convert, which binds the data.
 * setList replaces the data and refreshes the attached list view.
 */
package cn.velletro.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象类适配器，需要实现接口重写相应的方法
 *
 * @param <T>
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument, which may be null. getCount treats
     * null as zero items, but getItem would throw.
     */
    protected List<T> list = new ArrayList<>();  //数据集合
    protected Context context;
    protected int layoutId;
    //构造函数，将数据实例化
    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the position and not the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder stays tied to its row view through the view's tag, so children already looked
        // up for a recycled row are reused.
        ViewHolder holder = ViewHolder.get(context,convertView,parent,layoutId,position);
        convert(holder, getItem(position), position );  //抽象方法
        return holder.getConvertView();
    }

    //设置list，并通知数据改变了
    public void setList(List<T> list){
        this.list = list;
        // This makes the attached list view ask again for the count and the views.
        notifyDataSetChanged();
    }

    public List<T> getList(){
        return list;
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
