/*
 * Evaluator for animations whose output passes the end value and then settles back onto it,
 * following a cubic curve with overshoot constant 1.70158.
 */
package cn.velletro.view;

import android.animation.TypeEvaluator;

public class OvershootEvaluator implements TypeEvaluator<Float> {

    private final float overshoot = 1.70158f;
    float duration = 0.0f;

    public void setDuration(float duration) {
        this.duration = duration;
    }

    @Override
    public Float evaluate(float time, Float startValue, Float endValue) {
        float change = endValue - startValue;
        float result = calculate(duration * time, startValue, change, duration);
        return result;
    }

    public Float calculate(float time,
                           float start,
                           float change,
                           float duration) {
        // With u = fraction - 1 and s the overshoot, this is change*(u*u*((s+1)*u + s) + 1) +
        // start. Fraction 0 gives start, 1 gives end, and 0.5 gives start + 1.0877*change.
        // Duration cancels out but must be nonzero.
        return change * ((time = time / duration - 1) * time *
                ((overshoot + 1) * time + overshoot) + 1) + start;
    }
}
