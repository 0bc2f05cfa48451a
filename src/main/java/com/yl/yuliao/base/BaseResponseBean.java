package com.yl.yuliao.base;

/**
 * What every answer of the server holds: ret (success), errMsg and code. Subclasses bind "errMsg"
 * (and LoginInfoBean "code") themselves, so here both are transient and HttpAPIModel fills them in.
 */
public class BaseResponseBean {

    private boolean ret;

    /**
     * transient makes Gson skip this field. A subclass field with the same JSON name would
     * otherwise clash with it; code works the same way.
     */
    private transient String errMsg;

    private transient int code;

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
