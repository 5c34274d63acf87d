/*
 * Employer rating screen. onCreate wires the title bar and rating bar, then loads the comment page
 * for the need id in the intent and shows its image, nick, title and score. The rating listener
 * keeps the user's whole-star choice in starScore and a matching level text. The done button calls
 * submitComment, which posts needId, starScore and the text, then returns RESULT_OK and finishes
 * on success. needId is set in loadNeedComment, so submitComment relies on onCreate having run it
 * first.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.NeedCommentPageVO;
import cn.velletro.bean.response.BaseResponse;
import cn.velletro.bean.response.NeedCommentPageResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.GsonUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 *          描述：评价雇主页面
 */
public class EvaluateEmployerActivity extends BaseActivity {

    @Bind(R.id.title_bar_evaluate_employer) CustomTitleBar titleBar;
    @Bind(R.id.iv_picture) ImageView picture;
    @Bind(R.id.tv_name) TextView name;
    /**
     * star and starNum show the loaded score, while ratingBar and scoreLevel hold the user's own
     * rating.
     */
    @Bind(R.id.rb_need) RatingBar star;
    @Bind(R.id.tv_score) TextView starNum;
    @Bind(R.id.tv_title) TextView title;
    @Bind(R.id.rb_need_star) RatingBar ratingBar;
    @Bind(R.id.tv_need_score) TextView scoreLevel;
    @Bind(R.id.et_need_evaluate_content) EditText contentET;
    private long needId;
    /**
     * Whole stars from the rating bar. 0 means nothing is chosen and blocks submission.
     */
    int starScore;

    @Override protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_employer);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initViews();
        loadNeedComment();
    }

    private void loadNeedComment() {
        // Defaults to -1 when the intent has no need_id, and that value is still sent as the
        // needId parameter.
        needId = getIntent().getLongExtra("need_id", -1l);
        HttpUtils.get("https://api.server.example/V1/userNeed/commentPage", new RequestParams("needId", needId), new AsyncHttpResponseHandler() {
            @Override public void onStart() {
                showProgressDialog(EvaluateEmployerActivity.this, null, "正在加载..");
            }
            @Override public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                NeedCommentPageResponse response = GsonUtils.getSingleBean(new String(responseBody), NeedCommentPageResponse.class);
                // A body that does not parse or a non-zero code shows a toast and leaves the
                // header views as laid out.
                if (response != null && response.getCode() == 0) {
                    showNeedComment(response);
                } else {
                    ToastUtils.showToast(ActivityCollector, "获取评论接口未成功");
                }
            }

            @Override public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ToastUtils.showToast(ActivityCollector, R.string.network_error_message);
            }

            @Override public void onFinish() {
                closeProgressDialog();
            }
        });
    }

    final void showNeedComment(NeedCommentPageResponse response) {
        NeedCommentPageVO vo = response.getNeedCommentPage();
        // A response without a comment page object leaves the views untouched.
        if (vo != null) {
            Glide.with(EvaluateEmployerActivity.this).load(vo.getImgUrl()).error(R.mipmap.default_img).into(picture);
            name.setText(vo.getUserNick());
            title.setText(vo.getTitle());
            star.setRating((float) vo.getStar());
            // The same score is shown twice: as stars through a float cast, and as text from
            // DateFormatUtils.formatDouble.
            starNum.setText(DateFormatUtils.formatDouble(vo.getStar()));
        }
    }

    private void initViews() {
        titleBar.setTitleContent("评价雇主");
        // 0 is View.VISIBLE and 8 is View.GONE, so only the third title bar item is hidden.
        titleBar.setViewVisibility(0, 0, 8, 0);
        titleBar.setDoneText("评价");
        titleBar.setDoneTextColor(getResources().getColor(R.color.sys_theme));
        titleBar.setDoneListener(new OnClickListener() {
            @Override public void onClick(View v) {
                submitComment();
            }
        });
        titleBar.setBackListener(new OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is truncated to an int, so 3.5 shows the three-star text and stores
                // 3. A value outside 0 to 5 leaves the text unchanged but is still stored.
                switch ((int) rating) {
                    case 0:
                        scoreLevel.setText("");
                        break;
                    case 1:
                        scoreLevel.setText(R.string.level_one_star);
                        break;
                    case 2:
                        scoreLevel.setText(R.string.level_two_star);
                        break;
                    case 3:
                        scoreLevel.setText(R.string.level_three_star);
                        break;
                    case 4:
                        scoreLevel.setText(R.string.level_four_star);
                        break;
                    case 5:
                        scoreLevel.setText(R.string.level_five_star);
                        break;
                    default:
                        break;
                }
                starScore = (int) rating;
            }
        });
    }

    final void submitComment() {
        // The progress dialog is shown only after this check passes, so a missing rating never
        // opens it.
        if (starScore == 0) {
            ToastUtils.showToast(ActivityCollector, "请选择评分");
            return;
        }
        showProgressDialog(this, null, "正在提交...");
        String content = contentET.getText().toString().trim();
        RequestParams params = new RequestParams();
        params.put("needId", needId);
        params.put("star", starScore);
        params.put("content", content);
        HttpUtils.post("https://api.server.example/V1/userNeed/commentNeed", params, new AsyncHttpResponseHandler() {
            @Override public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                BaseResponse resultBean = GsonUtils.getSingleBean(new String(responseBody), BaseResponse.class);
                // Only a parsed body with code 0 finishes the screen. Any other body just closes
                // the dialog in onFinish and keeps the form open with no message.
                if (resultBean != null && resultBean.getCode() == 0) {
                    ToastUtils.showToast(ActivityCollector, R.string.comment_success);
                    // Set before finish so the activity that started this screen for result
                    // receives RESULT_OK.
                    setResult(RESULT_OK);
                    EvaluateEmployerActivity.this.finish();
                }
            }
            @Override public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ToastUtils.showToast(ActivityCollector, R.string.network_error_message);
            }
            @Override public void onFinish() {
                closeProgressDialog();
            }
        });
    }
}
