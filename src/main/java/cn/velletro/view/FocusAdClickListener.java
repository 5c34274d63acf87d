/*
 * Opens the screen a banner ad points to when its image is tapped, chosen by the ad's type code.
 * Types 1, 2 and 4 open at once. Types 3, 5 and 6 first need AppCheckUtil.checkLogin to return
 * true, and otherwise start nothing. Every case except 1 and 4 passes the ad's tvalue as an Intent
 * extra, under a key that differs per target. Unknown types are ignored.
 */
package cn.velletro.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.velletro.activity.ActiveDetailsActivity;
import cn.velletro.activity.BanDanActivity;
import cn.velletro.activity.BuyTicketActivity;
import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.PersonPageActivity;
import cn.velletro.activity.WebViewActivity;
import cn.velletro.bean.FocusAdInfoEntity;
import cn.velletro.util.AppCheckUtil;

class FocusAdClickListener implements View.OnClickListener {
    final FocusAdViewHolder holder;
    final FocusAdInfoEntity adInfo;
    final Context context;

    FocusAdClickListener(FocusAdViewHolder focusAdViewHolder, FocusAdInfoEntity focusAdInfoEntity, Context context) {
        holder = focusAdViewHolder;
        adInfo = focusAdInfoEntity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The switch reads the entity bound in the constructor at click time, so the target is
        // always the ad that was bound to this listener.
        switch (adInfo.getType()) {
            case 1: // H5
                // Case 1 goes through the starter of WebViewActivity with the ad's title and url,
                // not through an Intent built here.
                WebViewActivity.startWebViewActivity(context, adInfo.getTitle(), adInfo.getUrl());
                break;
            case 2: // 文章详情
                Intent intent = new Intent(context, CompositionDetailsActivity.class);
                // Keys differ per target: "articleId" here, "id" for activity and ticket details,
                // and "userId" for the personal page. Each receiving screen must read the same
                // key.
                intent.putExtra("articleId", adInfo.getTvalue());
                context.startActivity(intent);
                break;
            case 3: // 活动详情
                // When checkLogin returns false, this case starts nothing.
                if (AppCheckUtil.checkLogin(context)) {
                    Intent activeIntent = new Intent(context, ActiveDetailsActivity.class);
                    activeIntent.putExtra("id", adInfo.getTvalue());
                    context.startActivity(activeIntent);
                }
                break;
            case 4: // 榜单
                context.startActivity(new Intent(context, BanDanActivity.class));
                break;
            case 5: // 个人主页
                if (AppCheckUtil.checkLogin(context)) {
                    Intent actIntent = new Intent(context, PersonPageActivity.class);
                    actIntent.putExtra("userId", adInfo.getTvalue());
                    context.startActivity(actIntent);
                }
                break;
            case 6: // 戏票详情
                if (AppCheckUtil.checkLogin(context)) {
                    Intent ticketIntent = new Intent(context, BuyTicketActivity.class);
                    ticketIntent.putExtra("id", adInfo.getTvalue());
                    context.startActivity(ticketIntent);
                }
                break;
            default:
                break;
        }
    }
}
