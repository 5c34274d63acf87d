/*
 * Shows two switchable tabs on one screen: a chat conversation list and a list of push messages.
 * The conversation list is the IM library's fragment, placed in the rong_content frame. Push
 * messages arrive as EventBus events and are appended to the adapter that backs the ListView.
 * initData has to build the adapter before initView attaches it. onClick switches which tab is
 * visible and restyles the two headers.
 */
package cn.velletro.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.adapter.PushMessageAdapter;
import cn.velletro.bean.PushMessage;

import de.greenrobot.event.EventBus;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息Fragment
 *
 */
public class MessageFragment extends Fragment implements View.OnClickListener {

    private LinearLayout linxx;
    private LinearLayout lindt;

    // 消息
    private TextView tvxx;
    // 动态
    private TextView tvdt;

    /**
     * 显示融云界面
     */
    private FrameLayout fracontent;
    private ConversationListFragment conversationListFragment;
    private ListView listView;
    private View emptyView;

    PushMessageAdapter mAdapter;

    private List<PushMessage> messages;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_message, container, false);
        initData();
        initView(rootView);
      // The subscription is released in onDestroy, not when the view is destroyed.
      EventBus.getDefault().register(this);
        return rootView;
    }

    private void initData() {
        messages = new ArrayList<>();
        mAdapter = new PushMessageAdapter(getActivity(), messages);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Appends each incoming push message to the list adapter.
     */
    public void onEventMainThread(PushMessage message){
        mAdapter.addData(message);
        // An AdapterView with an empty view can show itself or the empty view when its data
        // changes. So while the conversation tab is visible, both are hidden again to keep the
        // chat list uncovered.
        if (fracontent.getVisibility() == View.VISIBLE) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }

    private void initView(View rootView) {
        linxx = (LinearLayout) rootView.findViewById(R.id.lin_xiaoxi_title);
        lindt = (LinearLayout) rootView.findViewById(R.id.lin_dongtai_title);
        tvxx = (TextView) rootView.findViewById(R.id.tv_xiaoxi_title);
        tvdt = (TextView) rootView.findViewById(R.id.tv_dongtai_title);
        fracontent = (FrameLayout) rootView.findViewById(R.id.rong_content);
        linxx.setOnClickListener(this);
        lindt.setOnClickListener(this);
        conversationListFragment = new ConversationListFragment();
        // The URI sends the list fragment to its conversation list path for this package, with one
        // query flag for each conversation type.
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话，该会话非聚合显示
                .build();
        conversationListFragment.setUri(uri);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A fragment already in the container, for example after the activity is recreated, is
        // reused instead of adding a second list on top. The transaction is committed only in that
        // case.
        if (fragmentManager.findFragmentById(R.id.rong_content) == null) {
            transaction.add(R.id.rong_content, conversationListFragment);
            transaction.commit(); // 提交FragmentTransaction
        }


        emptyView = rootView.findViewById(R.id.view_msg_empty);
        listView = (ListView) rootView.findViewById(R.id.listview);
        // The empty view is set before the adapter, so the adapter starts out attached with the
        // empty view ready for when it has no items.
        listView.setEmptyView(emptyView);

        listView.setAdapter(mAdapter);
        // The conversation tab shows first, so the empty view starts hidden.
        emptyView.setVisibility(View.GONE);

        listView.setOnItemClickListener(new MessageItemClickListener(this));


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_xiaoxi_title:

                // The left header gets the active background and white text while the right one
                // goes back to the theme colour; the dynamic tab branch mirrors this.
                linxx.setBackgroundResource(R.drawable.left_huodong);
                tvxx.setTextColor(Color.WHITE);
                lindt.setBackgroundResource(R.drawable.right_huati_1);
                tvdt.setTextColor(getResources().getColor(R.color.sys_theme));
                //会话list
                fracontent.setVisibility(View.VISIBLE);
                //动态list
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;

            case R.id.lin_dongtai_title:

                linxx.setBackgroundResource(R.drawable.left_huodong_1);
                tvxx.setTextColor(getResources().getColor(R.color.sys_theme));
                lindt.setBackgroundResource(R.drawable.right_huati);
                tvdt.setTextColor(Color.WHITE);
                //会话list
                fracontent.setVisibility(View.GONE);
                //动态list
                listView.setVisibility(View.VISIBLE);
                // Setting the empty view again makes the AdapterView check the adapter right away.
                // An empty list then shows the empty view, which the conversation tab had hidden
                // by hand.
                listView.setEmptyView(emptyView);

                break;
        }
    }
}
