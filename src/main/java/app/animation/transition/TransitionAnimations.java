/*
 * Builds view animations: alpha fades from transparent to opaque and back, and scales that grow
 * from or shrink to zero size. Each factory wraps one child animation in a new AnimationSet with
 * fill-after set, so the view keeps the end state once it finishes. Fades take a duration from the
 * caller, while scales use a fixed duration and take a listener instead.
 */
package app.animation.transition;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class TransitionAnimations {

    private static final int DEFAULT_DURATION = 300;
    private static final int SCALE_DURATION = 300;

    public static Animation fadeIn(Context ctx, int duration) {
        AnimationSet animationSet = new AnimationSet(ctx, null);
        animationSet.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

        // A zero or negative duration falls back to DEFAULT_DURATION, so fadeIn(ctx, 0) runs for
        // 300 ms.
        if (duration > 0)
            alphaAnimation.setDuration(duration);
        else
            alphaAnimation.setDuration(DEFAULT_DURATION);

        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    public static Animation fadeOut(Context ctx, int duration) {
        AnimationSet animationSet = new AnimationSet(ctx, null);
        animationSet.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

        if (duration > 0)
            alphaAnimation.setDuration(duration);
        else
            alphaAnimation.setDuration(DEFAULT_DURATION);

        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    public static Animation scaleIn(Context ctx, Animation.AnimationListener animListener) {
        AnimationSet animationSet = new AnimationSet(ctx, null);
        animationSet.setFillAfter(true);

        // The pivot sits at 0.5 of the view's own width and height, so the view scales about its
        // centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(SCALE_DURATION);

        // The listener is set on the set, not the child, so its callbacks follow the whole set.
        animationSet.setAnimationListener(animListener);
        animationSet.addAnimation(scaleAnimation);

        return animationSet;
    }

    public static Animation scaleOut(Context ctx, Animation.AnimationListener animListener) {
        AnimationSet animationSet = new AnimationSet(ctx, null);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(animListener);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(SCALE_DURATION);

        animationSet.addAnimation(scaleAnimation);

        return animationSet;
    }
}
