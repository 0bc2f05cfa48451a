/*
 * Cuts face regions out of row-major ARGB pixel arrays, deriving the height as length / width.
 * adjustRect fits a rectangle to the image, crop copies its rows into a new array, and getFace
 * sizes a box from the face SDK's points and centre and returns it as a Bitmap.
 */
package com.yl.yuliao.util.auth;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.baidu.idl.facesdk.FaceInfo;

public class FaceCropper {

    // 检查人脸图像是否越界
    public static void adjustRect(int[] argb, int width, Rect rect) {
        // Clamps left to 0, right to width and bottom to the derived height; top is left as given.
        // Example: width 100, length 20000 gives height 200, so (-10,5,120,250) becomes
        // (0,5,100,200). sort() swaps inverted edges.
        rect.left = Math.max(rect.left, 0);
        rect.right = Math.min(rect.right, width);
        int height = argb.length / width;
        rect.bottom = Math.min(rect.bottom, height);
        rect.sort();
    }


    /**
     * 根据RGB数组和人脸矩形裁剪出人脸抠图
     */
    public static int[] crop(final int[] rgb, final int width, final Rect rect) {
        adjustRect(rgb, width, rect);
        int[] buf = new int[rect.width() * rect.height()];
        // Row h starts at index width*h+left and is copied to row h-top of buf. If any copy
        // throws, the whole source array is returned instead of the crop.
        for (int h = rect.top; h < rect.bottom; h++) {
            int sourcePos = width * h;

            try {
                System.arraycopy(rgb, sourcePos + rect.left, buf,
                        rect.width() * (h - rect.top), rect.width());
            } catch (Exception e) {
                e.printStackTrace();
                return rgb;
            }

        }
        return buf;

    }

    public static Bitmap getFace(int[] srcData, FaceInfo faceInfo, int width) {
        int[] rectPoints = new int[8];
        faceInfo.getRectPoints(rectPoints);
        // Indices 2-3 and 6-7 are the x,y of the second and fourth points. The box is 1.5× the
        // face width and 2× its height around the centre, then its height is cut to 4/5 from the
        // top. Example: a 100×80 face centred at (300,200) gives start (225,120) and a 150×128
        // box.
        int basicWidth = rectPoints[6] - rectPoints[2];
        int basicHeight = rectPoints[7] - rectPoints[3];
        int cropWidth = basicWidth * 3 / 2;
        int cropHeight = basicHeight * 2;
        int startX = faceInfo.mCenter_x - cropWidth / 2;
        int startY = faceInfo.mCenter_y - cropHeight / 2;
        cropHeight = cropHeight * 4 / 5;
        if (startX < 0) {
            startX = 0;
        }

        if (startY < 0) {
            startY = 0;
        }

        Rect rect = new Rect(startX, startY, startX + cropWidth, startY + cropHeight);
        // Check whether the face image is out of bounds
        adjustRect(srcData, width, rect);
        // The offset is the index of the rectangle's top-left pixel, and the stride is the full
        // image width.
        return Bitmap.createBitmap(srcData, width * rect.top + rect.left, width, rect.width(), rect.height(),
                Bitmap.Config.ARGB_8888);
    }

}
