/*
 * A span that only stores the text it was created with. Its measure and draw hooks are empty, so
 * it changes nothing visually and works as a marker.
 */
package com.yl.yuliao.widget.contentEditText;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class PublishContentTextSpan extends MetricAffectingSpan {
    private String showText;
    private long userId;
    public PublishContentTextSpan(String showText) {
        this.showText = showText;
    }

    @Override
    public void updateMeasureState(TextPaint p) {

    }

    @Override
    public void updateDrawState(TextPaint tp) {

    }

    public String getShowText() {
        return showText;
    }
}
