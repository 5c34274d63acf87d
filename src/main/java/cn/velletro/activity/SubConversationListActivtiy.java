/*
 * Hosts the IM library's sub-conversation list under a title bar with a back action and the
 * R.string.my_gruop title. onCreate builds a SubConversationListFragment and adds it to the
 * rong_content container in one fragment transaction, committed right away.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

import io.rong.imkit.fragment.SubConversationListFragment;

public class SubConversationListActivtiy extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sub_conversation_list);
        CustomTitleBar customTitleBar = (CustomTitleBar) findViewById(R.id.title);
        customTitleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        customTitleBar.setBackListener(this);
        customTitleBar.setTitleContent(getResources().getString(R.string.my_gruop));

        // Create Fragment
        SubConversationListFragment fragement=new SubConversationListFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // add places the fragment in rong_content without removing anything already there.
        transaction.add(R.id.rong_content, fragement);
        transaction.commit();
    }
}
