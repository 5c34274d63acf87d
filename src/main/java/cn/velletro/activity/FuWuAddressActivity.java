/*
 * Shows the user's saved service addresses in a list whose rows are wrapped in sliding views, and
 * returns the chosen one to the caller. onCreate builds the views, wires the click handlers and
 * the adapter, then calls loadAddresses, which sends an authorized GET handled by
 * FuWuAddressBytesCallback. parseAddresses turns response text into entries in the shared
 * addresses list and refreshes the adapter. The add-address row opens AddressInfoActivity with
 * request code 1, and a successful result reloads the list from the server. The confirm button
 * reads the entry at selectedIndex and returns its fields as extras, so selectedIndex must point
 * into the current list.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.AddressinfoEntity;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.SilderListView;
import cn.velletro.view.SliderView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FuWuAddressActivity extends BaseActivity implements View.OnClickListener {

    private TextView backButton;
    private TextView sureButton;
    private LinearLayout addAddressLayout;
    private SilderListView addressListView;
    /**
     * Backing list for the adapter; parseAddresses clears and refills it, so indexes into it,
     * including selectedIndex, hold only for the latest load.
     */
    List<AddressinfoEntity> addresses;
    AddressAdapter addressAdapter;
    /**
     * Number of entries after the last parse; onClick refuses to open the add screen once it
     * reaches 10.
     */
    private int addressCount;
    private final int defaultType = 1;
    /**
     * Position in addresses of the chosen entry, or -1 for none; parseAddresses resets it to -1 on
     * every reload, and confirming while it is -1 only shows a toast.
     */
    int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwu_address);
        addresses = new ArrayList<>();
        initViews();
        initEvent();
        // Runs after initEvent so the adapter exists when parsed data calls notifyDataSetChanged.
        loadAddresses();
    }

    private void initViews() {
        backButton = (TextView) findViewById(R.id.address_title_back);
        sureButton = (TextView) findViewById(R.id.address_title_sure);
        addAddressLayout = (LinearLayout) findViewById(R.id.lin_addaddress);
        addressListView = (SilderListView) findViewById(R.id.lv_newaddaddress);
    }

    private void initEvent() {
        backButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        addAddressLayout.setOnClickListener(this);
        addressAdapter = new AddressAdapter();
        addressListView.setAdapter(addressAdapter);

        addressListView.setOnItemClickListener(new FuWuAddressItemClickListener(this));
    }

    final void loadAddresses() {
        String addressQueryUrl = "https://api.example/V1/deal/Serve/queryAddress";
        // The auth header is applied before get is called; the response goes to
        // FuWuAddressBytesCallback, which holds this activity.
        HttpUtils.setAuthHeader();
        HttpUtils.get(addressQueryUrl, new FuWuAddressBytesCallback(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_addaddress:
                // Fewer than 10 saved addresses allow another: with addressCount 9 the add screen
                // opens, with 10 a toast says no more than 10 are allowed.
                if (addressCount < 10) {
                    Intent intent = new Intent(FuWuAddressActivity.this, AddressInfoActivity.class);
                    // Request code 1 is matched in onActivityResult to reload the list.
                    startActivityForResult(intent, 1);
                } else {
                    Toast.makeText(FuWuAddressActivity.this, "常用地址不能超过10个", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.address_title_back:
                finish();
                break;
            case R.id.address_title_sure:
                // -1 means nothing is chosen; the toast asks to pick an address first and the
                // activity stays open.
                if (selectedIndex==-1){
                    Toast.makeText(FuWuAddressActivity.this, "请先选择一个地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Extras uname, ucity, uaddress and umobile carry the chosen entry's name, city,
                // street address and mobile back to the caller.
                Intent data = new Intent();
                data.putExtra("uname", addresses.get(selectedIndex).getuName());
                data.putExtra("ucity", addresses.get(selectedIndex).getUcity());
                data.putExtra("uaddress", addresses.get(selectedIndex).getuAdd());
                data.putExtra("umobile", addresses.get(selectedIndex).getMobile());
                setResult(RESULT_OK, data);
                finish();
                break;
            default:

                break;
        }
    }

    /**
     * Expects resObj to be a JSON object holding a serveAddress array; each element is mapped, in
     * order, to one AddressinfoEntity.
     */
    final void parseAddresses(String resObj) {
        JSONArray result = JSON.parseObject(resObj).getJSONArray("serveAddress");
        addresses.clear();
        // Selection is cleared because positions from the old list no longer match the new one.
        selectedIndex = -1;
        for (int i = 0; i < result.size(); i++) {
            JSONObject addJson = result.getJSONObject(i);
            AddressinfoEntity address = new AddressinfoEntity();
            address.setuName(addJson.getString("name"));
            address.setUcity(addJson.getString("city"));
            // The street address is read from key Address, capitalised unlike the other keys.
            address.setuAdd(addJson.getString("Address"));
            address.setMobile(addJson.getString("mobile"));
            // addressId arrives as a string: if absent the id stays 0, otherwise it is parsed, so
            // "42" becomes 42L, and a non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            Long id = 0L;
            if (addJson.getString("addressId") != null)
                id = Long.parseLong(addJson.getString("addressId"));
            address.setId(id);
            addresses.add(address);
        }
        // The count is taken after the loop so the 10-address limit in onClick reflects the
        // freshly loaded list.
        addressCount = addresses.size();
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results act; request code 1, from the add-address screen, triggers a
        // fresh server load rather than a local edit of the list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    loadAddresses();
                    break;
                default:
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Caches a row's child views so a recycled row skips the lookups; it is stored as the slider's
     * tag.
     */
    private static class ViewHolder {
        public TextView nameView;
        public TextView cityView;
        public TextView addressView;
        public ImageView checkIcon;
        /**
         * Container inside the row; getView attaches to it a FuWuAddressDeleteListener bound to
         * that row's entry.
         */
        public ViewGroup holder;
        TextView mobileView;

        ViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_items_username);
            cityView = (TextView) convertView.findViewById(R.id.tv_items_usercity);
            addressView = (TextView) convertView.findViewById(R.id.tv_items_useraddress);
            checkIcon = (ImageView) convertView.findViewById(R.id.iv_items_choose);
            holder = (ViewGroup) convertView.findViewById(R.id.holder);
            mobileView = (TextView) convertView.findViewById(R.id.tv_items_user_mobile);
        }
    }

    class AddressAdapter extends BaseAdapter {

        final FuWuAddressActivity activity = FuWuAddressActivity.this;
        private LayoutInflater inflater;

        public AddressAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change when the list is reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled rows are SliderView instances created below, so the cast holds for views
            // this adapter returned.
            SliderView slider = (SliderView) convertView;
            ViewHolder holder;
            if (slider == null) {
                // New row: the item layout is inflated without a parent and placed inside a
                // SliderView, and the holder is built from the slider so its lookups search the
                // wrapped content.
                View view = inflater.inflate(R.layout.address_lv_items, null);
                slider = new SliderView(FuWuAddressActivity.this);
                slider.setContentView(view);
                holder = new ViewHolder(slider);
                slider.setTag(holder);
            } else {
                holder = (ViewHolder) slider.getTag();
            }
            AddressinfoEntity item = addresses.get(position);
            // shrink is called on every bind, recycled rows included, so each row starts in the
            // same slider state.
            slider.shrink();

            holder.nameView.setText(item.getuName());
            holder.cityView.setText(item.getUcity());
            holder.addressView.setText(item.getuAdd());
            holder.mobileView.setText(item.getMobile());

            // Hidden first and shown only when getIsSelect is 1, so a recycled row never keeps a
            // previous row's check mark.
            holder.checkIcon.setVisibility(View.GONE);
            if (item.getIsSelect() == 1) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            }
            // A new listener is made on each bind so it refers to the item now shown in the row.
            holder.holder.setOnClickListener(new FuWuAddressDeleteListener(this,item));
            return slider;
        }
    }
}
