// Stand-in for the Baidu face SDK's FaceInfo (not served; see README): one detected face, a square box
// of side mWidth centred on (mCenter_x, mCenter_y). Detection itself is native and never runs here.
package com.baidu.idl.facesdk;

public class FaceInfo {
    public int mCenter_x;
    public int mCenter_y;
    public int mWidth;

    /** Fills the box corners as x,y pairs: bottom-left, top-left, top-right, bottom-right. */
    public void getRectPoints(int[] points) {
        int half = mWidth / 2;
        int left = mCenter_x - half;
        int top = mCenter_y - half;
        int right = left + mWidth;
        int bottom = top + mWidth;
        int[] corners = {left, bottom, left, top, right, top, right, bottom};
        System.arraycopy(corners, 0, points, 0, Math.min(points.length, corners.length));
    }
}
