/*
 * Single-method interface for passing a no-argument action with no result.
 */
package app.animation.callback;

public interface Callback {

    void perform();
}
