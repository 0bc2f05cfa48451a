/*
 * Builds the chat input bar in code: a horizontal row with an input box and three keys, above two
 * fixed-height grids of which at most one is visible at a time. The emoji grid is fed from
 * DisplayRules with a delete item appended. The sticker grid reads the shared faces list, which
 * setFaceData refills in place. The keys only switch panels and the soft keyboard, while every
 * choice and the send text go to the listener given to setOnOperationListener; with no listener,
 * taps on the grids and the send key do nothing. Tapping or focusing the input box closes both
 * panels.
 */
package com.yl.yuliao.widget.emoji;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.yuliao.widget.emoji.adapter.EmojiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment bar: an input box, an emoji key, a sticker key (only when stickers were given) and
 * a send key, above a panel that opens with the emoji grid (ending in a delete key) or the
 * sticker grid. Everything is reported to the OnOperationListener.
 */
public class KJChatKeyboard extends LinearLayout {
    /**
     * The delete item's text; the click handler recognises the item by the one instance built from
     * it, not by this text.
     */
    private static final String BACKSPACE = "\u232B";

    private final EditText editText;
    private final TextView faceButton;
    private final GridView emojiGrid;
    private final GridView faceGrid;
    /**
     * Sticker paths shared by FaceAdapter and the sticker click handler; setFaceData clears and
     * refills this same list, so both read the current data.
     */
    private final List<String> faces = new ArrayList<>();
    /**
     * Null until setOnOperationListener is called; every handler checks it on each tap.
     */
    private OnOperationListener listener;

    public KJChatKeyboard(Context context) {
        this(context, null);
    }

    public KJChatKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // At density 2.0, dp(8) is (int)(16 + 0.5) = 16 px; the bar gets half of that above and
        // below.
        int pad = dp(8);
        // Eight columns for emoji, four for the larger sticker cells; both grids start GONE with a
        // fixed 200 dp height.
        emojiGrid = grid(context, 8);
        faceGrid = grid(context, 4);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        editText = new EditText(context);
        editText.setHint("说点什么...");
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setMaxLines(4);
        editText.setOnClickListener(v -> hidePanels());
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hidePanels();
            }
        });
        // Width 0 with weight 1 lets the input box take all the space the keys leave.
        bar.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView emojiButton = key(context, new String(Character.toChars(0x1F60A)));
        emojiButton.setOnClickListener(v -> toggle(emojiGrid));
        bar.addView(emojiButton);
        faceButton = key(context, "贴图");
        // Stays hidden until setFaceData gets at least one path.
        faceButton.setVisibility(GONE);
        faceButton.setOnClickListener(v -> toggle(faceGrid));
        bar.addView(faceButton);
        TextView sendButton = key(context, "发送");
        sendButton.setTextColor(Color.parseColor("#BE7EFF"));
        sendButton.setOnClickListener(v -> {
            if (listener != null) {
                // Sends the raw text, an empty string included; nothing here clears the box.
                listener.send(editText.getText().toString());
            }
        });
        bar.addView(sendButton);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 40 emoji plus the delete item give 41 cells; with 8 columns that makes 6 rows, the last
        // holding only the delete key.
        List<Emojicon> emojis = DisplayRules.getAllByType();
        final Emojicon back = new Emojicon(BACKSPACE);
        emojis.add(back);
        emojiGrid.setAdapter(new EmojiAdapter(emojiGrid, emojis));
        emojiGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            Emojicon emojicon = (Emojicon) parent.getItemAtPosition(position);
            // Reference comparison: only this one instance counts as delete, even if another item
            // carried the same text.
            if (emojicon == back) {
                listener.selectedBackSpace(back);
            } else {
                listener.selectedEmoji(emojicon);
            }
        });
        addView(emojiGrid);

        faceGrid.setAdapter(new FaceAdapter());
        faceGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // The position indexes faces directly, matching FaceAdapter's getItem.
                listener.selectedFace(new Faceicon(faces.get(position)));
            }
        });
        addView(faceGrid);
    }

    private TextView key(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), dp(6), dp(8), dp(6));
        return view;
    }

    private GridView grid(Context context, int columns) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setVisibility(GONE);
        grid.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
        return grid;
    }

    private int dp(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void toggle(View panel) {
        // Read before hidePanels, which would otherwise make every panel look closed. Tapping the
        // open panel's key just closes it; tapping the other key closes the first panel, hides the
        // soft keyboard and opens the second.
        boolean open = panel.getVisibility() != VISIBLE;
        hidePanels();
        if (open) {
            hideKeyboard();
            panel.setVisibility(VISIBLE);
        }
    }

    private void hidePanels() {
        emojiGrid.setVisibility(GONE);
        faceGrid.setVisibility(GONE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The null check covers a context that returns no input method service.
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.listener = listener;
    }

    public EditText getEditTextBox() {
        return editText;
    }

    /** The sticker files (local paths); the sticker key shows only when there are some. */
    public void setFaceData(List<String> paths) {
        faces.clear();
        if (paths != null) {
            faces.addAll(paths);
        }
        // Null or an empty list hides the sticker key; the sticker grid itself keeps whatever
        // visibility it had.
        faceButton.setVisibility(faces.isEmpty() ? GONE : VISIBLE);
        ((BaseAdapter) faceGrid.getAdapter()).notifyDataSetChanged();
    }

    /** Whether the emoji or the sticker panel is open. */
    public boolean isShow() {
        return emojiGrid.getVisibility() == VISIBLE || faceGrid.getVisibility() == VISIBLE;
    }

    /** Closes the panels and the soft keyboard. */
    public void hideLayout() {
        hidePanels();
        hideKeyboard();
    }

    private class FaceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return faces.size();
        }

        @Override
        public Object getItem(int position) {
            return faces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell only when it is an ImageView; each bind still resets size,
            // scale type and bitmap.
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(64)));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // decodeFile returns null for a missing or unreadable file, which leaves the cell
            // empty.
            view.setImageBitmap(BitmapFactory.decodeFile(faces.get(position)));
            return view;
        }
    }
}
