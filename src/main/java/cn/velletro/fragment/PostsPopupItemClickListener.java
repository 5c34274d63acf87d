/*
 * Handles a tap in the PostsFragment popup list. It dismisses and drops the popup, then opens a
 * screen chosen by the tapped row.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.CreateSocietyActivity;
import cn.velletro.activity.FansSocietyTypeActivity;

class PostsPopupItemClickListener implements AdapterView.OnItemClickListener {
    final PostsFragment this_;

    PostsPopupItemClickListener(PostsFragment postsFragment) {
        this_ = postsFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this_.popupWindow.dismiss();
        // Nulling the field after dismissing drops the fragment's reference to the closed popup.
        this_.popupWindow = null;
        // Rows 0 and 1 both open CreateSocietyActivity and differ only in the society_type extra,
        // 0 or 1. Row 2 opens FansSocietyTypeActivity with no extras. Any other row does nothing
        // beyond closing the popup.
        switch (position) {
            case 0:
                Intent leisureIntent = new Intent(this_.getActivity(),
                        CreateSocietyActivity.class);
                leisureIntent.putExtra("society_type", 0);
                this_.startActivity(leisureIntent);
                break;
            case 1:
                Intent smallrestIntent = new Intent(this_.getActivity(),
                        CreateSocietyActivity.class);
                smallrestIntent.putExtra("society_type", 1);
                this_.startActivity(smallrestIntent);
                break;
            case 2:
                Intent fansIntent = new Intent(this_.getActivity(),
                        FansSocietyTypeActivity.class);
                this_.startActivity(fansIntent);
                break;
        }
    }
}
