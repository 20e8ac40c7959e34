/*
 * Writes a Section's title into the header TextView of the section row. The constructor collects
 * the layout's views by slot, clears their lookup tags and calls invalidateAll. setSection and
 * invalidateAll set dirty bits and request a rebind, and executeBindings later swaps the bits out
 * under the lock and updates the header. The guidelines and the divider are only looked up.
 */
package com.calberio.route.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

public class ResultItemSectionBindingImpl extends ResultItemSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array. Slot 0 holds the root, used as sectionRoot, and
        // slot 1 holds the header; neither is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ResultItemSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indexes 0 to 4: the root, the header and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultItemSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.header.setTag(null);
        // Clears the lookup tag left on the views after mapping; sectionRoot is the binding root
        // itself.
        this.sectionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-fields bit 0x2 makes the next executeBindings rewrite the header
                // whatever the section holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any set bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the section variable id is handled. Other ids return false, and an object that is
        // not a Section throws ClassCastException.
        if (BR.section == variableId) {
            setSection((com.calberio.route.data.journey.model.JourneyItem.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.calberio.route.data.journey.model.JourneyItem.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            // OR rather than assignment, so a pending invalidate bit is not dropped before binding
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets a setSection that arrives
            // mid-pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        com.calberio.route.data.journey.model.JourneyItem.Section section = mSection;

        // Passes after setSection (0x1) or invalidateAll (0x2). A null section or a null title
        // leaves sectionTitle null, and the header is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, sectionTitle);
        }
    }
    /**
     * Starting with every bit set keeps hasPendingBindings true from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
