/*
 * Shows the chosen picture paths in a four-column grid, with the adapter drawing the add cell
 * after them. A tap on a picture opens the viewer with request code 1001. A tap past the last
 * picture opens the photo picker with request code 1002, limited to the slots still free. init
 * must run before any update method, because each of them calls the adapter that init creates.
 */
package cn.velletro.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.CoustomGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 选择图片的网格: the chosen pictures plus a trailing "add" cell. The add cell opens the photo
 * picker (result 1002), a picture opens ShowImagesActivity for viewing or deleting (result 1001);
 * the owning activity hands both results back through addSomePictures/addPicure/updateData.
 */
public class CoustomSelectPictureGridView extends WrapHeightGridView {
    /**
     * The picker's count is derived from this cap; with 7 pictures chosen the picker allows 2
     * more.
     */
    static final int MAX_PICTURES = 9;
    private final List<String> imgPaths = new ArrayList<>();
    private CoustomGridViewAdapter adapter;

    public CoustomSelectPictureGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(final Activity activity) {
        setNumColumns(4);
        adapter = new CoustomGridViewAdapter(imgPaths, activity);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below the list size are pictures, and any other position is the add
                // cell.
                if (position < imgPaths.size()) {
                    ShowImagesActivity.startShowImagesActivity(activity, imgPaths, position, 1001);
                } else if (imgPaths.size() < MAX_PICTURES) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(activity);
                    intent.setPhotoCount(MAX_PICTURES - imgPaths.size());
                    intent.setShowCamera(true);
                    activity.startActivityForResult(intent, 1002);
                }
            }
        });
    }

    /**
     * Returns the live list rather than a copy, so a change made through it shows only after the
     * adapter is updated.
     */
    public List<String> getImgPathese() {
        return imgPaths;
    }

    public void updateData(List<String> paths) {
        // The copy is taken before clearing because paths may be this very list, for example the
        // result of getImgPathese(); clearing first would empty both. A null argument empties the
        // grid.
        List<String> copy = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        imgPaths.clear();
        imgPaths.addAll(copy);
        adapter.updateData(imgPaths);
    }

    public void addSomePictures(ArrayList<String> paths) {
        if (paths != null) {
            imgPaths.addAll(paths);
        }
        adapter.updateData(imgPaths);
    }

    public void addPicure(String path) {
        imgPaths.add(path);
        adapter.updateData(imgPaths);
    }
}
