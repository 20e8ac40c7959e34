// A small stand-in for the Android data-binding runtime, written from the project's callers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated bindings. It maps the layout's views into the generated fields by their
 * tags ("layout/name_0" on the root, "binding_N" on bound views) and ids, watches the Observable
 * and LiveData values that the bindings read, and runs executeBindings again on the main thread
 * after one of them changes.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    /** The watched value of each local field id of the generated code, with its listener. */
    private final FieldListener[] mFields;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPending;
    private boolean mExecuting;
    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPending = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFields = new FieldListener[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Marks the flags of a changed watched value; true when the binding must run again. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, from the outermost binding that contains this one. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Runs the pending bindings of an included binding, from its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread, once however often it is asked. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPending) {
                return;
            }
            mRebindPending = true;
        }
        MAIN.post(mRebind);
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Nothing of the project looks a binding up from its root view, so nothing is recorded here.
     * A binding stays alive through the listeners it has on the values it watches.
     */
    protected void setRootTag(View root) {
    }

    /** The owner whose lifecycle the watched LiveData values are observed with. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (FieldListener field : mFields) {
            if (field != null && field.target instanceof LiveData) {
                LiveData<?> liveData = (LiveData<?>) field.target;
                liveData.removeObserver(field);
                if (lifecycleOwner != null) {
                    liveData.observe(lifecycleOwner, field);
                }
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Watches observable under the local field id, in place of what was watched there before. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (!replaceField(localFieldId, observable)) {
            return false;
        }
        if (observable != null) {
            observable.addOnPropertyChangedCallback(mFields[localFieldId]);
        }
        return true;
    }

    /** Watches liveData under the local field id, through the lifecycle owner once there is one. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (!replaceField(localFieldId, liveData)) {
            return false;
        }
        if (liveData != null && mLifecycleOwner != null) {
            liveData.observe(mLifecycleOwner, mFields[localFieldId]);
        }
        return true;
    }

    private boolean replaceField(int localFieldId, Object target) {
        FieldListener old = mFields[localFieldId];
        if ((old == null ? null : old.target) == target) {
            return false;
        }
        if (old != null) {
            if (old.target instanceof Observable) {
                ((Observable) old.target).removeOnPropertyChangedCallback(old);
            } else {
                ((LiveData<?>) old.target).removeObserver(old);
            }
        }
        mFields[localFieldId] = target == null ? null : new FieldListener(localFieldId, target);
        return true;
    }

    private void handleFieldChange(FieldListener field, int fieldId) {
        if (mFields[field.localFieldId] == field && onFieldChange(field.localFieldId, field.target, fieldId)) {
            requestRebind();
        }
    }

    /** Hears one watched value for its binding. */
    private final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int localFieldId;
        final Object target;

        FieldListener(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(this, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            // a LiveData value changes as a whole: BR._all
            handleFieldChange(this, 0);
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills one slot per binding index: views tagged "binding_N" (and the root, tagged
     * "layout/name_0") go to slot N, views whose id is in viewsWithIds to the slot given there, and
     * the roots of included layouts, found among the children of the view that includes them, to
     * the included binding made for them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (index < 0 || includes == null || !includes.bindIncluded(component, index, child, bindings)) {
                    mapView(component, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    /** The layouts included by the views of a layout: per slot of the including view, their names, slots and ids. */
    public static class IncludedLayouts {
        private final String[][] mLayouts;
        private final int[][] mIndexes;
        private final int[][] mLayoutIds;

        public IncludedLayouts(int bindingCount) {
            mLayouts = new String[bindingCount][];
            mIndexes = new int[bindingCount][];
            mLayoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            mLayouts[index] = layouts;
            mIndexes[index] = indexes;
            mLayoutIds[index] = layoutIds;
        }

        /** Binds child if it is the root of a layout included by the view in slot parentIndex. */
        boolean bindIncluded(DataBindingComponent component, int parentIndex, View child, Object[] bindings) {
            String[] layouts = mLayouts[parentIndex];
            if (layouts == null || !(child.getTag() instanceof String)) {
                return false;
            }
            String tag = (String) child.getTag();
            for (int i = 0; i < layouts.length; i++) {
                int slot = mIndexes[parentIndex][i];
                if (bindings[slot] == null && tag.startsWith("layout/" + layouts[i] + "_")) {
                    bindings[slot] = DataBindingUtil.bind(component, child, mLayoutIds[parentIndex][i]);
                    return true;
                }
            }
            return false;
        }
    }
}
