/*
 * Copies the rating bar's value into TicketDetailActivity's status field, truncating toward zero,
 * so 3.5 stars stores 3. Changes made by code and by the user are treated alike.
 */
package cn.velletro.activity;

import android.widget.RatingBar;

class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    private final TicketDetailActivity activity;

    RatingChangeListener2(TicketDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.activity.status = (int) rating;
    }
}
