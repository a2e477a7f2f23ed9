/*
 * An emoticon panel. setBuilder copies a builder's emoticons into the grid's list and appends a
 * delete key. setEditText names the field that taps write into. A tap goes through onKey, which
 * either sends a delete key press to the field or replaces the field's selection with the cell's
 * text. Both setters must be called before taps do anything; with no field set, taps are ignored.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils.EmoticonsKeyBoardBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoticon panel under an input: a grid of the builder's emoticons and a delete key. Tapping
 * an emoticon writes it into the edit text at the cursor; the delete key deletes as the soft
 * keyboard's would.
 */
public class EmoticonsKeyBoardLayout extends LinearLayout {

    /**
     * Label of the last cell; onKey tells it apart from the emoticons by this exact string.
     */
    private static final String DELETE_KEY = "\u232B";

    private final GridView grid;
    /**
     * The adapter holds this very list, so it is changed in place and never replaced; a new list
     * would not reach the grid.
     */
    private final List<String> keys = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private EditText editText;

    public EmoticonsKeyBoardLayout(Context context) {
        this(context, null);
    }

    public EmoticonsKeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xfff5f5f5);
        grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 is a single TextView, so the cast holds. The style is applied
                // on every call because cells are recycled.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                view.setTextColor(Color.BLACK);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onKey(keys.get(position));
            }
        });
        // 200 dp in pixels, e.g. 400 px at density 2. The face set's 80 emoticons plus delete make
        // 12 rows of 7, which scroll inside this height.
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setBuilder(EmoticonsKeyBoardBuilder builder) {
        keys.clear();
        // Copied, so the delete key added next never lands in the builder's own list, which
        // getBuilder shares.
        keys.addAll(builder.getEmoticons());
        keys.add(DELETE_KEY);
        adapter.notifyDataSetChanged();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    private void onKey(String key) {
        if (editText == null) {
            return;
        }
        if (DELETE_KEY.equals(key)) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        // A selection index of -1 becomes 0, so the text goes at the start. The min and max below
        // put the ends of a backwards selection in order.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), key);
    }
}
