/*
 * Pairs a text value with a separator rule that starts as "@"; plain accessors read and write both
 * fields.
 */
package com.yl.yuliao.bean;

public class AddFriendBean {
    private String  rule="@"; //软键盘分隔符
    private String text;
    public String getObjectRule() {
        return rule;
    }

    public void setObjectRule(String rule) {
        this.rule = rule;
    }

    public String getObjectText() {
        return text;
    }

    public void setObjectText(String text) {
        this.text = text;
    }
}
