/*
 * Copies the rating bar's value into the comment screen's int rating field; the cast truncates, so
 * 3.5 stars is stored as 3.
 */
package cn.velletro.activity;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final IndentCommentActivity activity;

    RatingChangeListener(IndentCommentActivity indentCommentActivity) {
        activity = indentCommentActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.rating = (int) rating;
    }
}
