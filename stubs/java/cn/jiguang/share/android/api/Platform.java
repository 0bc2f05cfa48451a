// Stand-in for JShare's Platform (not served; see README): a share target, named by e.g. Wechat.Name.
package cn.jiguang.share.android.api;

public class Platform {
    /** Action codes passed to the listeners; the app reads 1 as "authorize". */
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
