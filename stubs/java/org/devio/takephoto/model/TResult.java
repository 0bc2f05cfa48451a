// Stand-in for TakePhoto's TResult (library not served; see README): the outcome of one take.
package org.devio.takephoto.model;

public class TResult {

    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    /** May be null in a takeFail result. */
    public TImage getImage() {
        return image;
    }
}
