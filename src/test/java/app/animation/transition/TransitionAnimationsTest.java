/*
 * Checks the animations built by TransitionAnimations on Robolectric by sampling each one at its
 * start, midpoint and end through frames. frames packs the alpha and the mapped top-left corner of
 * each sample into nine floats. The fade tests also check that an explicit duration is kept, and
 * the scale tests check that the listener heard start and then end.
 */
package app.animation.transition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransitionAnimationsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this log starts empty in every test.
     */
    private final StringBuilder heard = new StringBuilder();
    private final Animation.AnimationListener listener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation a) { heard.append("start "); }
        public void onAnimationEnd(Animation a) { heard.append("end"); }
        public void onAnimationRepeat(Animation a) {}
    };

    // Alpha and where the corner (0, 0) of a 100 px view lands, at 0, 150 and 300 ms (the default length).
    private static float[] frames(Animation anim) {
        // The 300 ms sample stands for the state the view keeps afterwards, which needs
        // fill-after.
        assertTrue(anim.getFillAfter());
        // A 100 px view in a 100 px parent puts the centre at (50, 50).
        anim.initialize(100, 100, 100, 100);
        anim.setStartTime(0);
        float[] out = new float[9];
        for (int i = 0; i < 9; i += 3) {
            Transformation t = new Transformation();
            // The samples are taken at 0, 150 and 300 ms. The first call fires onAnimationStart
            // and reaching the end fires onAnimationEnd, which yields "start end".
            anim.getTransformation(i * 50, t);
            // Maps the origin so its x lands in out[i+1] and its y in out[i+2].
            t.getMatrix().mapPoints(out, i + 1, new float[2], 0, 1);
            out[i] = t.getAlpha();
        }
        return out;
    }

    @Test
    public void fadeInShowsTheView() {
        // A duration of 0 must mean the 300 ms default, because the samples finish there. Alpha .5
        // at 150 ms is half the change at half the time.
        assertArrayEquals(new float[] {0, 0, 0, .5f, 0, 0, 1, 0, 0}, frames(TransitionAnimations.fadeIn(ctx, 0)), 1e-3f);
        assertEquals(1000, TransitionAnimations.fadeIn(ctx, 1000).computeDurationHint());
    }

    @Test
    public void fadeOutHidesTheView() {
        assertArrayEquals(new float[] {1, 0, 0, .5f, 0, 0, 0, 0, 0}, frames(TransitionAnimations.fadeOut(ctx, 0)), 1e-3f);
        assertEquals(1000, TransitionAnimations.fadeOut(ctx, 1000).computeDurationHint());
    }

    @Test
    public void scaleInGrowsFromTheCentre() {
        // A corner at (50, 50) means scale 0 about the centre. At 150 ms, scale .5 gives 50 - 50 *
        // .5 = 25.
        assertArrayEquals(new float[] {1, 50, 50, 1, 25, 25, 1, 0, 0}, frames(TransitionAnimations.scaleIn(ctx, listener)), 1e-3f);
        assertEquals("start end", heard.toString());
    }

    @Test
    public void scaleOutShrinksToTheCentre() {
        assertArrayEquals(new float[] {1, 0, 0, 1, 25, 25, 1, 50, 50}, frames(TransitionAnimations.scaleOut(ctx, listener)), 1e-3f);
        assertEquals("start end", heard.toString());
    }
}
