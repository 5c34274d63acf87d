/*
 * Shows a RecyclerView strip of ServeTime entries with exactly one row highlighted, tracked by
 * selectedPosition. Each bind attaches a ServeTimeItemClickListener for that position. A tap calls
 * setSelected and then the registered OnServeTimeClickListener. Each date string is split at its
 * last '-' into two text views.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ServeTime;

import java.util.List;

/**
 * 服务时间Adapter
 */
public class ServeTimeAdapter extends RecyclerView.Adapter<ServeTimeAdapter.ServeTimeViewHolder> {

	private Context context;
	private List<ServeTime> serveTimes;
	/**
	 * Index of the highlighted row. It starts at the first row and is not checked against the list
	 * size.
	 */
	private int selectedPosition = 0;
	/**
	 * Package-private so ServeTimeItemClickListener can read it. It stays null until
	 * setOnServeTimeClickListener is called.
	 */
	OnServeTimeClickListener listener;
	
	public ServeTimeAdapter(Context context, List<ServeTime> serveTimes) {
		this.context = context;
		this.serveTimes = serveTimes;
	}
	
	public void changeData(List<ServeTime> serveTimes) {
		this.serveTimes = serveTimes;
		super.notifyDataSetChanged();
	}
	
	/**
	 * Rebinding every row clears the old highlight and sets the new one.
	 */
	public void setSelected(int position) {
		this.selectedPosition = position;
		super.notifyDataSetChanged();
	}
	
	@Override
	public ServeTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_serve_time_list, parent, false);
		return new ServeTimeViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ServeTimeViewHolder holder, int position) {
		// Both branches are needed because recycled holders keep the selected state from their
		// last bind.
		if (selectedPosition == position) {
			holder.timeText.setSelected(true);
			holder.dayText.setSelected(true);
		} else {
			holder.timeText.setSelected(false);
			holder.dayText.setSelected(false);
		}
		String date = serveTimes.get(position).getDate();
		Log.e("time", date);
		// The date must contain '-': for "a-b-c", index is 3, time text is "a-b" and day text is
		// "c".
		int index = date.lastIndexOf("-");
		holder.timeText.setText(date.substring(0, index));
		holder.dayText.setText(date.substring(index + 1, date.length()));
		// A new listener is made on each bind so it carries the current position.
		holder.itemView.setOnClickListener(new ServeTimeItemClickListener(this, position));
	}

	@Override
	public int getItemCount() {
		return serveTimes == null ? 0 : serveTimes.size();
	}
	
	public void setOnServeTimeClickListener(OnServeTimeClickListener listener) {
		this.listener = listener;
	}

	public static class ServeTimeViewHolder extends RecyclerView.ViewHolder {

		TextView timeText, dayText;
		/**
		 * Hides the inherited itemView with a ViewGroup-typed reference to the same view.
		 */
		ViewGroup itemView;

		public ServeTimeViewHolder(View itemView) {
			super(itemView);
			this.itemView = (ViewGroup) itemView;
			timeText = (TextView) itemView.findViewById(R.id.tv_item_serve_time);
			dayText = (TextView) itemView.findViewById(R.id.tv_item_serve_day);
		}
	}
	
	public interface OnServeTimeClickListener {
		void onTimeClick(int position);
	}
}
