// Stand-in for LinkBuilder's LinkBuilder (library not served; see README): marks every occurrence
// of each Link's text in a TextView's current text with a ClickableSpan in the Link's style, and
// makes the TextView follow link taps.
package com.klinker.android.link_builder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LinkBuilder {

    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    public void build() {
        CharSequence text = textView.getText();
        if (text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        for (final Link link : links) {
            String target = link.getText();
            if (target == null || target.isEmpty()) {
                continue;
            }
            int start = plain.indexOf(target);
            while (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (link.getClickListener() != null) {
                            link.getClickListener().onClick(target);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(link.getTextColor());
                        ds.setUnderlineText(link.isUnderlined());
                        ds.setFakeBoldText(link.isBold());
                    }
                }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A TextView holds one highlight colour, so with several links the last link
                // processed sets it for all of them; the library instead tints the pressed span
                // itself.
                textView.setHighlightColor(link.getHighlightColor());
                start = plain.indexOf(target, start + target.length());
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
