// Stand-in for PickerView's WheelView (library not served; see README): one scrolling column of
// options, here a NumberPicker that shows the option texts and cannot be typed into.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    /** FILL draws the selection lines across the column, WRAP only under the text. */
    public enum DividerType {
        FILL, WRAP
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setItems(String[] items, int selected) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.length - 1));
        setDisplayedValues(items.length == 0 ? null : items);
        setValue(Math.max(0, Math.min(selected, items.length - 1)));
    }
}
