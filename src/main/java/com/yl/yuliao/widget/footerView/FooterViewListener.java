/*
 * Callbacks for footer states: loading more, no more data, error and network change.
 */
package com.yl.yuliao.widget.footerView;

public interface FooterViewListener {
    void onLoadingMore();

    void onNoMore(CharSequence text);

    void onError(CharSequence text);

    void onNetChange(boolean isNetConnect);
}
