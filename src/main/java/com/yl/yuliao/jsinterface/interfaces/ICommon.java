/*
 * Callbacks for setting a title, showing toasts, warnings and alerts, toggling loading, and
 * receiving a login token.
 */
package com.yl.yuliao.jsinterface.interfaces;

public interface ICommon {

    void onSetTitle(String title);

    void onShowToast(String data);

    void onShowLoading();

    void onHideLoading();

    void onShowWarning(String data);

    void onLogin(String token);

    void onAlert(String content);
}
