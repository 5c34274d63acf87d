/*
 * Shows clubs as a two-column RecyclerView grid of cards. Each bind sizes the card, loads the club
 * image with Glide (default_img on error), sets the name and styles joinBtn by membership. It then
 * attaches FocusClickListener to the button and a SocietyClickListener object to the card, both
 * built from the adapter, position and club. changeData replaces the list and redraws.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.Club2ListVO;
import cn.velletro.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SocietyListAdapter extends RecyclerView.Adapter<SocietyListAdapter.SocietyViewHolder> {

    Context context;

    List<Club2ListVO> clubs;

    /**
     * Set by setOnSocietyClickListener and null until then; this class never calls it.
     */
    SocietyClickListener societyClickListener;

    public SocietyListAdapter(Context context, List<Club2ListVO> clubList) {
        super();
        this.context = context;
        this.clubs = clubList;
    }

    public void changeData(List<Club2ListVO> items) {
        this.clubs = items;
        notifyDataSetChanged();
    }

    @Override
    public SocietyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_society_list, viewGroup, false);

        return new SocietyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SocietyViewHolder holder, int pos) {
        // two columns: half of the screen width minus the margins
        int width = (DensityUtil.getScreenWidth(context)
                - DensityUtil.dip2px(context, 24)) / 2;
        // Example: on a 1080 px screen where 24dp is 72 px, each card is (1080 - 72) / 2 = 504 px
        // wide; integer division drops any odd pixel.
        holder.container.setLayoutParams(new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT));

        Club2ListVO clubVO = clubs.get(pos);
        Glide.with(context).load(clubVO.getImgUrls())
                .error(R.mipmap.default_img).into(holder.picture);
        holder.title.setText(clubVO.getClubName());
        // An isFocus of 1 shows the joined label in grey #999999; any other value shows the join
        // label in the theme colour.
        if (clubVO.getIsFocus() == 1) {
            holder.joinBtn.setText("已加入");
            holder.joinBtn.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.joinBtn.setText("加入该团");
            holder.joinBtn.setTextColor(context.getResources().getColor(R.color.sys_theme));
        }
        // Both listeners are recreated on every bind, so they carry the current position and club
        // rather than those of an earlier binding.
        holder.joinBtn.setOnClickListener(
                new FocusClickListener(this, pos, clubVO));
        // Written in full because inside this class the simple name SocietyClickListener refers to
        // the nested interface.
        holder.container.setOnClickListener(
                new cn.velletro.adapter.SocietyClickListener(this, clubVO, pos));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return clubs == null ? 0 : clubs.size();
    }

    public void setOnSocietyClickListener(SocietyClickListener l) {
        this.societyClickListener = l;
    }

    public static class SocietyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_container)
        ViewGroup container;

        @Bind(R.id.iv_item_picture)
        RoundedImageView picture;

        @Bind(R.id.tv_item_join_btn)
        TextView joinBtn;

        @Bind(R.id.tv_item_title)
        TextView title;

        public SocietyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SocietyClickListener {
        void onSocietyClick(long sociId, int position);
    }
}
