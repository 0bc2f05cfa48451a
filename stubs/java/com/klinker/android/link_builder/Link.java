// Stand-in for LinkBuilder's Link (library not served; see README): a piece of text to turn into
// a clickable, coloured span.
package com.klinker.android.link_builder;

public class Link {

    public interface OnClickListener {
        void onClick(String clickedText);
    }

    private final String text;
    private int textColor = 0xFF2196F3;
    private int textColorOfHighlightedLink;
    private boolean highlightedColorSet;
    private float highlightAlpha = 0.2f;
    private boolean underlined = true;
    private boolean bold;
    private OnClickListener clickListener;

    public Link(String text) {
        this.text = text;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Link setTextColorOfHighlightedLink(int color) {
        this.textColorOfHighlightedLink = color;
        this.highlightedColorSet = true;
        return this;
    }

    /** Opacity (0 to 1) of the pressed-link highlight. */
    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    /** The highlight colour (the highlighted-link colour, else the text colour) at highlightAlpha. */
    public int getHighlightColor() {
        int base = highlightedColorSet ? textColorOfHighlightedLink : textColor;
        int alpha = Math.round((base >>> 24) * Math.max(0f, Math.min(1f, highlightAlpha)));
        return (alpha << 24) | (base & 0xFFFFFF);
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public boolean isBold() {
        return bold;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }
}
