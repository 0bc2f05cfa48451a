// Stand-in for JShare's WechatMoments platform (not served; see README): its name.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
