// Stand-in for android-gif-drawable's AnimationListener: the library's decoder is native code that no JVM host loads (see README).
package pl.droidsonroids.gif;

public interface AnimationListener {
    /** Called on the main thread after each completed loop (0-based loop number). */
    void onAnimationCompleted(int loopNumber);
}
