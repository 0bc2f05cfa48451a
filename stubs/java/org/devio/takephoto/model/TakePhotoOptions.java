// Stand-in for TakePhoto's TakePhotoOptions (library not served; see README). The app sets no
// option, so the built options carry none.
package org.devio.takephoto.model;

import java.io.Serializable;

public class TakePhotoOptions implements Serializable {

    public static class Builder {
        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
