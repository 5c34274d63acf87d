/*
 * Shows the list of users the current user follows. onCreate sets up the title bar and binds a
 * StarPeopleAdapter to the shared userList. It then sets the auth header and issues a GET behind a
 * progress dialog, passing a StarPeopleFollowHandler for the reply. parseFollowList turns a JSON
 * reply into UserListEntity rows, appends them to that same list and then posts MSG_LOAD_DONE to
 * the activity's StarPeopleHandler.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.StarPeopleAdapter;
import cn.velletro.bean.UserListEntity;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;
import cn.velletro.view.CustomTitleBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StarPeopleActivity extends BaseActivity {

    private CustomTitleBar titleBar;
    private ListView listView;
    /**
     * This is the same list object the adapter is built on, so rows appended by parseFollowList
     * reach the ListView without a new adapter. It is never cleared, so each parse adds to the
     * rows already there.
     */
    List<UserListEntity> userList = new ArrayList<UserListEntity>();
    StarPeopleAdapter adapter;
    String pageTitle;
    private Handler handler = new StarPeopleHandler(this);
    /**
     * What parseFollowList sends to the handler once every row of the reply has been appended.
     */
    static final  int MSG_LOAD_DONE=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_people);
        initViews();
        loadFollowList();
    }


    private void loadFollowList(){
        // The header is set before the GET is issued so that this request carries it.
        HttpUtils.setAuthHeader();
        showProgressDialog(StarPeopleActivity.this, null, "正在加载...");
        String url= "http://api.service.example/V1/profile/follow";
        HttpUtils.get(url,new StarPeopleFollowHandler(StarPeopleActivity.this));
    }

    final void parseFollowList(String jsonInfo){
        JSONObject jsonObject= JSON.parseObject(jsonInfo);
        Logger.e("jsonInfo","jsonInfo="+jsonInfo);
        JSONObject page=jsonObject.getJSONObject("page");
        // totalCount is only logged, yet parseInt still runs on it, so a missing page object or a
        // non-numeric count throws before any row is read.
        Logger.e("jsonInfo","count="+Integer.parseInt(page.getString("totalCount")));
        JSONArray dataArray=jsonObject.getJSONArray("list");
        Logger.e("jsonInfo","jsonArray="+dataArray.toString());
        for(int i=0;i<dataArray.size();i++){
            JSONObject json=dataArray.getJSONObject(i);
            UserListEntity bean=new UserListEntity();
            // A null id becomes 0; an id that is present but not numeric throws
            // NumberFormatException.
            bean.setId(json.getString("id")!=null?Integer.parseInt(json.getString("id")):0);
            bean.setUserName(json.getString("nickname"));
            bean.setGroupName(json.getString("club"));
            bean.setRoleName(json.getString("roleTag"));
            if(!TextUtils.isEmpty(json.getString("birth"))) {
                // Age is the current calendar year minus the first four characters of birth read
                // as a number, so month and day do not count; an empty or null birth leaves age
                // unset.
                int year = Integer.parseInt(json.getString("birth").substring(0, 4));
                Calendar calendar = Calendar.getInstance();
                bean.setAge(calendar.get(Calendar.YEAR)-year);
            }
            // Only the exact value "女" maps to 0; any other value, null included, maps to 1.
            bean.setSex("女".equalsIgnoreCase(json.getString("sex"))?0:1);
            bean.setUserImg(json.getString("userface"));
            bean.setUserfollowFlag(json.getIntValue("userfollowFlag"));
            userList.add(bean);
        }
        handler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    private void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.activity_star_people_title);
        listView=(ListView)findViewById(R.id.activity_star_people_lv);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent(getResources().getString(R.string.attention_people));
        titleBar.setBackListener(this);
        adapter=new StarPeopleAdapter(userList,this);
        listView.setAdapter(adapter);
    }

}
