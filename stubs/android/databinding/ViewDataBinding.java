// Stand-in for the data binding library's ViewDataBinding (android.databinding, not served by any registry).
// The layouts here are plain layouts (no <layout> wrapper is compiled), so mapBindings finds the views of a
// binding by id (the binding's sViewsWithIds) or by a "binding_N" tag; the root is entry 0.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The component and localFieldCount are dropped; the library keeps them to observe the
     * binding's observable fields.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Layouts included with a binding of their own; this app has none. */
    protected static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Writes pending values into the views now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executeBindings on the root view's next pass on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts on the root view, whereas the library posts a Choreographer frame callback on
        // newer platforms and holds off while its lifecycle owner is not started.
        mRoot.post(mRebindRunnable);
    }

    /** Observers of a binding's properties: none are registered in this app. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Lets the binding be found again from its root view. */
    protected void setRootTag(View view) {
        // Stores the binding as the view's plain tag; the library keys it under its own
        // dataBinding id and leaves the plain tag free.
        view.setTag(this);
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
