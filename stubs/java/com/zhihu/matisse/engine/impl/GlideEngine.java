// Stand-in for Matisse's GlideEngine (library not served; see README). The stand-in Matisse hands
// the pick to the system picker, which draws its own thumbnails, so this engine is only a marker
// passed to imageEngine().
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
