// Stand-in for JShare's BaseResponseInfo (not served; see README): the data of a completed authorization,
// which never completes here.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
