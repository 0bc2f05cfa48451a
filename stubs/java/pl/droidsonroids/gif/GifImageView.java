// Stand-in for android-gif-drawable's GifImageView: the library's decoder is native code that no JVM host loads (see README).
// A plain ImageView; the code gives it a GifDrawable through setImageDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    /**
     * A GIF given as android:src is not turned into a GifDrawable, unlike in the library's view.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
