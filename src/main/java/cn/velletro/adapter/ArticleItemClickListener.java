/*
 * Forwards a tap on a whole row to the adapter's ArticleClickListener. It passes the row view and
 * the type and id of the item at the position captured at bind time.
 */
package cn.velletro.adapter;

import android.view.View;

class ArticleItemClickListener implements View.OnClickListener {
	final ServeArticleAdapter adapter;
	final ServeArticleAdapter.ViewHolder holder;
	final int position;

	ArticleItemClickListener(ServeArticleAdapter adapter, ServeArticleAdapter.ViewHolder holder,
			int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// With no listener registered, the tap is ignored.
		if (adapter.listener != null)
			adapter.listener.onClick(holder.itemView,
					adapter.entities.get(position).getType(), adapter.entities
							.get(position).getId(), position);

	}
}
