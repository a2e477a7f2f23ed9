/*
 * Wraps the given adapter so each row is a MenuRow: the adapter's own view with a strip of buttons
 * to its right, kept off screen. onTouchEvent follows a finger on a row. Once a move passes the
 * slop and is more horizontal than vertical, it slides that row to reveal the strip, and on
 * release it opens or closes the row by how much shows. At most one row is tracked as open, and a
 * touch on any other row closes it.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows open a menu of buttons when swiped to the left. The creator fills each
 * row's menu (by the row's view type); tapping a button tells the listener the row, the menu and
 * the button's index, and closes the menu.
 */
public class SwipeMenuListView extends ListView {

    private final int touchSlop;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private OnSwipeListener swipeListener;

    private float downX;
    private float downY;
    /**
     * The row under the last down, found with pointToPosition; it stays set for the rest of the
     * gesture.
     */
    private int touchPosition = INVALID_POSITION;
    private MenuRow touchRow;
    /**
     * The row left open by the last swipe; it is closed when a touch lands on any other row.
     */
    private MenuRow openRow;
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The list holds the wrapper, so getAdapter returns it; the original adapter is reached
        // through getWrappedAdapter.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Children are counted from the first visible row, so adapter position 12 with 10
                // first visible is child 2.
                View child = touchPosition == INVALID_POSITION ? null : getChildAt(touchPosition - getFirstVisiblePosition());
                touchRow = child instanceof MenuRow ? (MenuRow) child : null;
                // Touching the open row itself leaves it open, so it can be swiped back.
                if (openRow != null && openRow != touchRow) {
                    openRow.close();
                    openRow = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // E.g. with a 16 px slop, a move of dx -40, dy 10 starts a swipe. Neither dx -10
                // nor dx -40 with dy 50 does, and those moves leave the list to scroll.
                if (!swiping && touchRow != null && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    if (swipeListener != null) {
                        swipeListener.onSwipeStart(touchPosition);
                    }
                }
                if (swiping) {
                    // A closed row follows the finger: dx -40 gives offset 40 and shows 40 px of
                    // menu. An open row with a 200 px menu dragged right by 50 gives 150.
                    touchRow.swipe(touchRow.isOpen() ? touchRow.menuWidth() - dx : -dx);
                    if (swipeListener != null) {
                        swipeListener.onSwiping(touchPosition);
                    }
                    // Consumed so the list does not scroll while a row slides.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // More than half shown opens the row: with a 200 px menu, scrollX 120 opens
                    // and 100 closes.
                    if (touchRow.getScrollX() > touchRow.menuWidth() / 2) {
                        touchRow.open();
                        openRow = touchRow;
                    } else {
                        touchRow.close();
                    }
                    if (swipeListener != null) {
                        swipeListener.onSwipeEnd(touchPosition);
                    }
                    // Passed on as a cancel so the list drops the row's pressed state and fires no
                    // click for the swipe.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A row: the adapter's view with its menu to the right, out of sight until swiped in.
     */
    private class MenuRow extends LinearLayout {

        private final LinearLayout menuLayout;
        private View content;
        private SwipeMenu menu;
        private int position;
        private boolean open;

        MenuRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            menuLayout = new LinearLayout(context);
            menuLayout.setOrientation(HORIZONTAL);
        }

        void bind(View contentView, int position, SwipeMenu menu) {
            this.position = position;
            // The children are rebuilt only when the adapter hands back a different view; a reused
            // content view keeps its place.
            if (content != contentView) {
                removeAllViews();
                content = contentView;
                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                // Keeps the adapter view's own height, or WRAP_CONTENT if it has no layout params;
                // the width is set in onMeasure.
                int height = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
                addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
                addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
            // Compared by identity. MenuAdapter makes a new menu on every getView, so the buttons
            // are rebuilt on each bind.
            if (this.menu != menu) {
                this.menu = menu;
                buildMenu();
            }
            // A recycled row always starts closed, whatever state its last item left it in.
            close();
        }

        private void buildMenu() {
            menuLayout.removeAllViews();
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                if (item.getBackgroundColorRes() != 0) {
                    button.setBackgroundColor(getResources().getColor(item.getBackgroundColorRes()));
                }
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuItemClickListener != null) {
                            // position and menu are the row's fields, read at click time, so after
                            // recycling they name the item now bound.
                            menuItemClickListener.onMenuItemClick(position, menu, index);
                        }
                        close();
                    }
                });
                menuLayout.addView(button, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The content takes the row's width; the menu sits past it.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (content != null) {
                // A fixed width stops MATCH_PARENT from spreading the content over the wider
                // measure.
                content.getLayoutParams().width = width;
            }
            // E.g. a 1080 px row with a 200 px menu measures its children across 1280 px, then
            // reports 1080, so the menu lies past the right edge until the row scrolls.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width + menuWidth(), MeasureSpec.EXACTLY), heightMeasureSpec);
            setMeasuredDimension(width, getMeasuredHeight());
        }

        int menuWidth() {
            // The sum of the button widths. It is 0 with no buttons, which keeps swipe pinned at
            // 0.
            int width = 0;
            if (menu != null) {
                for (SwipeMenuItem item : menu.getMenuItems()) {
                    width += item.getWidth();
                }
            }
            return width;
        }

        void swipe(float offset) {
            // Clamps to 0 to menuWidth, so a row cannot slide right of its place or past its last
            // button.
            scrollTo((int) Math.max(0, Math.min(menuWidth(), offset)), 0);
        }

        boolean isOpen() {
            return open;
        }

        void open() {
            open = true;
            // Jumps straight to the end position with no animation. onTouchEvent checks open to
            // pick a swipe's starting offset.
            scrollTo(menuWidth(), 0);
        }

        void close() {
            open = false;
            scrollTo(0, 0);
        }
    }

    /**
     * Wraps each row of the screen's adapter in a MenuRow with that row's menu.
     */
    private class MenuAdapter implements WrapperListAdapter {

        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused MenuRow gives its old content view to the wrapped adapter as convertView,
            // so that adapter's own recycling still works. View types pass through unchanged, so
            // the list hands back a row of the same type.
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : new MenuRow(getContext());
            View oldContent = convertView instanceof MenuRow ? ((MenuRow) convertView).content : null;
            View content = adapter.getView(position, oldContent, parent);
            SwipeMenu menu = new SwipeMenu(adapter.getItemViewType(position));
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            row.bind(content, position, menu);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go on the wrapped adapter, so its notifyDataSetChanged reaches the list
            // directly.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }

    public interface OnMenuItemClickListener {
        /**
         * position is the adapter position; index is the button's place in the menu, in the order
         * the creator added it.
         */
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * onSwipeStart fires once when a move becomes a swipe, onSwiping on each move after that, and
     * onSwipeEnd on release or cancel.
     */
    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwiping(int position);

        void onSwipeEnd(int position);
    }
}
