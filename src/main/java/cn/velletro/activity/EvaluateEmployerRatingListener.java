/*
 * Keeps the activity's starScore and its scoreLevel label in step with the rating bar, mapping
 * each whole star count from 0 to 5 to its own label.
 */
package cn.velletro.activity;

import android.widget.RatingBar;

class EvaluateEmployerRatingListener implements RatingBar.OnRatingBarChangeListener {
    private final EvaluateEmployerActivity activity;

    EvaluateEmployerRatingListener(EvaluateEmployerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so a rating of 3.5 gives 3 and the three-star label; values outside
        // 0 to 5 still update starScore but fall to the default branch and leave the label
        // unchanged.
        activity.starScore = (int) rating;
        switch (activity.starScore) {
            case 0:
                activity.scoreLevel.setText("请滑动星星评分");
                break;
            case 1:
                activity.scoreLevel.setText("超烂啊");
                break;
            case 2:
                activity.scoreLevel.setText("比较差");
                break;
            case 3:
                activity.scoreLevel.setText("一般般");
                break;
            case 4:
                activity.scoreLevel.setText("比较好");
                break;
            case 5:
                activity.scoreLevel.setText("完美");
                break;
            default:
                break;
        }
    }
}
