/*
 * A dialog with the CustomDialog style that, when first created, sets dialog_comment as its
 * content and then runs its data and event setup steps in that order.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yl.yuliao.R;
import com.yl.yuliao.bean.VideoCommentBean;

import java.util.List;

public class CommentDialog extends Dialog {
    private static CommentDialog commentDialog;
    private int first = 0;
    private final int LIMIT = 10;
    private List<VideoCommentBean> data;
    private int user_id;


    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Only the style is applied here. The layout is attached in onCreate, so no views exist before
     * the dialog is first created.
     */
    public CommentDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        setContentView(R.layout.dialog_comment);
    }

    private void initData() {
        getCommentList();
    }

    private void getCommentList() {
    }

    private void initEvent() {
    }
}
