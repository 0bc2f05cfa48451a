/*
 * Holds the single text string shown for one row, with a getter and setter.
 */
package com.yl.yuliao.bean;

/**
 * One row of ListDialog.
 */
public class ListDialogBean {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
