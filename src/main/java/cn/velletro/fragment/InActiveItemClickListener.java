/*
 * Opens ActiveDetailsActivity for a tapped row of InActiveFragment's list, passing that adapter
 * item's id as the "id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.ActiveDetailsActivity;

//活动点击
class InActiveItemClickListener implements AdapterView.OnItemClickListener{
	final InActiveFragment fragment;

	InActiveItemClickListener(InActiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions the list reports at or beyond the adapter's count are ignored, so getItem is
        // never asked for a row it lacks.
        if(position<fragment.adapter.getCount()){
            Intent intent=new Intent(fragment.getActivity(),ActiveDetailsActivity.class);
            intent.putExtra("id",fragment.adapter.getItem(position).getId());
            fragment.startActivity(intent);
        }
	}
}
