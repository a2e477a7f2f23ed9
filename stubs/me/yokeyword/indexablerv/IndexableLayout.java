// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv, not served by any registry):
// a RecyclerView in a frame; rows are the adapter's items sorted by their index field, each group under
// a title row of its first letter ("#" for the rest). No side index bar or overlay is drawn.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private IndexableAdapter<IndexableEntity> adapter;
    private int compareMode;
    // Each row: a String title or an item, with the item's position in the adapter's list.
    private final List<Object> rows = new ArrayList<Object>();
    private final List<Integer> originalPositions = new ArrayList<Integer>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = (IndexableAdapter<IndexableEntity>) adapter;
        adapter.attach(this);
        recyclerView.setAdapter(new RowsAdapter());
        onDataChanged();
    }

    public void setCompareMode(int mode) {
        this.compareMode = mode;
    }

    public void setOverlayStyle_Center() {
        // The centre letter overlay is drawn by the library only; nothing to keep here.
    }

    void onDataChanged() {
        rows.clear();
        originalPositions.clear();
        List<IndexableEntity> items = adapter == null ? null : adapter.getItems();
        if (items != null) {
            final List<Integer> order = new ArrayList<Integer>();
            for (int i = 0; i < items.size(); i++) {
                order.add(i);
            }
            final List<IndexableEntity> list = items;
            Collections.sort(order, new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    return String.valueOf(list.get(a).getFieldIndexBy())
                            .compareTo(String.valueOf(list.get(b).getFieldIndexBy()));
                }
            });
            String lastTitle = null;
            for (Integer i : order) {
                String title = indexTitle(items.get(i).getFieldIndexBy());
                if (!title.equals(lastTitle)) {
                    rows.add(title);
                    originalPositions.add(-1);
                    lastTitle = title;
                }
                rows.add(items.get(i));
                originalPositions.add(i);
            }
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private static String indexTitle(String field) {
        if (field == null || field.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(field.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c).toUpperCase(Locale.ROOT) : "#";
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Object row = rows.get(position);
            if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
                return;
            }
            adapter.onBindContentViewHolder(holder, (IndexableEntity) row);
            final int original = originalPositions.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IndexableAdapter.OnItemContentClickListener<IndexableEntity> l = adapter.getOnItemContentClickListener();
                    if (l != null) {
                        l.onItemClick(v, original, holder.getAdapterPosition(), (IndexableEntity) row);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
