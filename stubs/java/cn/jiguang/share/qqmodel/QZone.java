// Stand-in for JShare's QZone platform (not served; see README): its name.
package cn.jiguang.share.qqmodel;

public class QZone {
    public static final String Name = "QZone";
}
