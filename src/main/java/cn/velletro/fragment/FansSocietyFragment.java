/*
 * Hosts two SocietyListFragment pages in a ViewPager with a tab indicator, each page set up by a
 * society_type argument of 2 or 3. The fragment registers on the EventBus in onCreate and
 * unregisters in onDestroy. It binds views in onCreateView and unbinds them in onDestroyView, so
 * events can arrive while no view is bound. An ItemHolder event moves the indicator to the given
 * tab. onDestroy also cancels every request on the client returned by HttpUtils.getClient().
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.event.ItemHolder;
import cn.velletro.util.HttpUtils;

import com.viewpagerindicator.TabPageIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FansSocietyFragment extends Fragment {
	@Bind(R.id.indicator) TabPageIndicator indicator;
	@Bind(R.id.viewpager) ViewPager viewpager;
	List<SocietyListFragment> fragments;
	/**
	 * Two titles, matching the two pages built in initFragment.
	 */
	static final String[] titles = new String[] { "偶像团", "剧目团" };

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
			container, @Nullable Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.viewpager_fragment, container,
				false);
		// Binding must come before initView, which uses viewpager and indicator.
		ButterKnife.bind(this, contentView);
		initFragment();
		initView();
		return contentView;
	}

	private void initFragment() {
		fragments = new ArrayList<>();

		Bundle bundle2 = new Bundle();
		// society_type 2 goes to the first page and 3 to the second; the list order is the page
		// order.
		bundle2.putInt("society_type", 2);
		SocietyListFragment f1 = new SocietyListFragment();
		f1.setArguments(bundle2);
		fragments.add(f1);

		Bundle societyBundle2 = new Bundle();
		societyBundle2.putInt("society_type", 3);
		SocietyListFragment f2 = new SocietyListFragment();
		f2.setArguments(societyBundle2);
		fragments.add(f2);

	}

	private void initView() {
		// The child fragment manager keeps the page fragments nested under this fragment.
		viewpager.setAdapter(new FansSocietyPagerAdapter
				(FansSocietyFragment.this, getChildFragmentManager()));
		indicator.setViewPager(viewpager);
	}

	public void onEventMainThread(ItemHolder holder) {
		int item = holder.getItem();
		Log.e("ViewPagerEvent", "item:" + item);
		// indicator is null after onDestroyView unbinds, while the bus registration lasts until
		// onDestroy; the check skips events that arrive in that gap.
		if (indicator == null) {
			return;
		}
		indicator.setCurrentItem(item);
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		HttpUtils.getClient().cancelAllRequests(true);
	}

}
