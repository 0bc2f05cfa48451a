/*
 * Resolves fixed file names in the app's internal files directory for a captured photo and for the
 * front and back ID card images; apart from the delete below, nothing here touches the disk.
 */
package com.yl.yuliao.util.auth;

import android.content.Context;

import com.yl.yuliao.util.LogHelper;

import java.io.File;

/**
 * FILE UTILITY FOR AUTH VALIDATION PURPOSES
 */

public class FileUtil {
    /**
     * 获取保存拍摄后得到的图片的文件名，名为 pic.jpg
     */
    public static File getSaveFileAndDeleteIfExists(Context mContext) {
        // 根据业务需要，可以选择自定义通过不同参数决定保存图片的位置地址，但最好不要直接存放在 DCIM 等公共文件夹
        File file = new File(mContext.getFilesDir(), "pic.jpg");
        // An existing pic.jpg is deleted and the outcome is logged. The same path is returned
        // whether or not the delete succeeded.
        if (file.exists()) {
            boolean result = file.delete();
            LogHelper.e("ATU", "删掉已经存在的百度OCR图片" + (result ? "删除成功" : "删除失败"));
        }
        file = new File(mContext.getFilesDir(), "pic.jpg");
        return file;
    }

    /**
     * 获取保存拍摄后得到的图片的文件名，名为 pic.jpg
     */
    public static File getSaveFile(Context mContext) {
        // 根据业务需要，可以选择自定义通过不同参数决定保存图片的位置地址，但最好不要直接存放在 DCIM 等公共文件夹
        File file = new File(mContext.getFilesDir(), "pic.jpg");
        return file;
    }

    public static File getIdCardFrontImg(Context mContext) {
        return new File(mContext.getFilesDir(), "id_card_front.jpg");
    }

    public static File getIdCardBackImg(Context mContext) {
        return new File(mContext.getFilesDir(), "id_card_back.jpg");
    }
}
