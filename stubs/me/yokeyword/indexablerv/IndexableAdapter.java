// Stand-in for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv, not served by any registry):
// keeps the items, and IndexableLayout shows them sorted under index titles.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> items;
    private OnItemContentClickListener<T> contentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.items = datas;
        if (layout != null) {
            layout.onDataChanged();
        }
    }

    public List<T> getItems() {
        return items;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
