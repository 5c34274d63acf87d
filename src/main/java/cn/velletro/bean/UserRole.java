/*
 * Adapts a list of ArticleItemEntity posts to list rows. Each row's follow state, counts, text,
 * date and place come from its own entity. The header picture, nickname and role come from one
 * shared uinfo. initHttp stores an id, fetches that user's record asynchronously and parses the
 * uinfo part of the reply into that shared field. getView passes the stored id back into initHttp
 * each time it builds a row. A reply that changes the header triggers a redraw, which builds rows
 * and issues more requests; a reply with an unchanged header does not redraw.
 */
package cn.velletro.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class UserRole extends BaseAdapter {
    private Context context;
    private List<ArticleItemEntity> entities;
    /**
     * Stays 0 until initHttp runs, so a row built before any outside call requests the user with
     * id 0.
     */
    private long id;
    /**
     * One header is shared by all rows and is null until the first successful reply. Before that,
     * a recycled row keeps whatever header it last showed.
     */
    UserInterestInfo uinfo;

    public UserRole(List<ArticleItemEntity> list, Context c) {
        entities = list;
        context = c;
    }

    /**
     * Replaces the list reference without copying and redraws. Passing null shows an empty list,
     * because getCount then returns 0.
     */
    public void updateEntities(List<ArticleItemEntity> list) {
        entities = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int i) {
        // Throws for an index outside the list, and also when the list is null.
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so an item's id changes whenever items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each row build starts another request for the stored id; its reply replaces uinfo later
        // and redraws the rows when the header changed.
        initHttp(id);
        // A new view is inflated and its holder stored as the tag only when no recycled view is
        // passed in; otherwise the holder is read back from the tag.
        RankViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_role, null);
            holder = new RankViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (RankViewHolder) view.getTag();
        }
        ArticleItemEntity entity = entities.get(i);
        // Only 1 and 0 set a follow background; any other value leaves the background the recycled
        // view already had.
        if (entity.getUserfollow() == 1) {

            holder.guanzhu.setBackgroundResource(R.mipmap.yiguanzhu_2x);
        } else if (entity.getUserfollow() == 0) {
            holder.guanzhu.setBackgroundResource(R.mipmap.guanzhu_2x);
        }
        // The count is turned into text by adding an empty string, because setText with a bare int
        // would be read as a string resource id.
        holder.zanSum.setText(entity.getZanCount() + "");
        holder.content.setText(entity.getContent());
        holder.commentSum.setText(entity.getCommentCount() + "");
        holder.comment_img.setBackgroundResource(R.mipmap.pinglun_2x);
        holder.zan_img.setBackgroundResource(R.mipmap.zan_2x);
        holder.gouda.setText("勾搭");
        holder.gouda_img.setBackgroundResource(R.mipmap.gouda_2x);
        if (uinfo != null) {
            ImageLoader.getInstance().displayImage(uinfo.getUserface(), holder.headImg);
            holder.headName.setText(uinfo.getNickname());
            holder.role.setText(uinfo.getUserrole());
        }
        holder.date.setText(entity.getCreateDate());
        // City and area are joined with two spaces; a null value shows as the text null.
        holder.addr.setText(entity.getCity() + "  " + entity.getArea());
        return view;
    }

    /**
     * Looks up each child view once per inflated row so that later getView calls reuse them.
     */
    private static final class RankViewHolder {
        private TextView guanzhu;
        private TextView content;
        private TextView commentSum;
        private TextView zanSum;
        private ImageView comment_img;
        private ImageView zan_img;
        private ImageView gouda_img;
        private TextView gouda;
        private ImageView headImg;
        private TextView headName;
        private TextView role;
        private TextView date;
        private TextView addr;

        public RankViewHolder(View view) {
            guanzhu = (TextView) view.findViewById(R.id.guanzhu);
            content = (TextView) view.findViewById(R.id.content);
            commentSum = (TextView) view.findViewById(R.id.commentSum);
            zanSum = (TextView) view.findViewById(R.id.zanSum);
            comment_img = (ImageView) view.findViewById(R.id.comment_img);
            zan_img = (ImageView) view.findViewById(R.id.zan_img);
            gouda_img = (ImageView) view.findViewById(R.id.gouda_img);
            gouda = (TextView) view.findViewById(R.id.gouda);
            headImg = (ImageView) view.findViewById(R.id.head_img);
            headName = (TextView) view.findViewById(R.id.name);
            role = (TextView) view.findViewById(R.id.role);
            date = (TextView) view.findViewById(R.id.date);
            addr = (TextView) view.findViewById(R.id.addr);
        }
    }

    public void initHttp(long id) {
        this.id = id;
        HttpUtils.get("http://api.sample.example/V1/user/" + id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the body with the platform default charset.
                String str = new String(responseBody);
                JSONObject info;
                // A body that is not JSON goes to onFailure, which does nothing, so uinfo keeps
                // its last value.
                try {
                    info = JSON.parseObject(str);
                } catch (JSONException e) {
                    onFailure(statusCode, headers, responseBody, e);
                    return;
                }
                // The previous header is kept so the adapter redraws only when the picture,
                // nickname or role actually differs. Without this check every reply would redraw,
                // every redraw would build rows, and every row would start another request.
                UserInterestInfo old = uinfo;
                uinfo = JSON.parseObject(info.getString("uinfo"), UserInterestInfo.class);
                if (!sameHeader(old, uinfo)) {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }

    /**
     * Two nulls count as the same, while one null and one object differ, so the first loaded
     * header always triggers a redraw. Otherwise the three shown fields are compared with
     * TextUtils.equals, which also treats two nulls as equal. For example, the same picture and
     * nickname with the role changing from a to b returns false.
     */
    private static boolean sameHeader(UserInterestInfo a, UserInterestInfo b) {
        if (a == null || b == null) {
            return a == b;
        }
        return TextUtils.equals(a.getUserface(), b.getUserface())
                && TextUtils.equals(a.getNickname(), b.getNickname())
                && TextUtils.equals(a.getUserrole(), b.getUserrole());
    }

}
