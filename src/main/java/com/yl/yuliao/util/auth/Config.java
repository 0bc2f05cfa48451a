/*
 * Static license id and license file name for face authorization.
 */
package com.yl.yuliao.util.auth;

public class Config {

    /*** License 名称，临时授权文件，离线授权文件*/
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";

}
