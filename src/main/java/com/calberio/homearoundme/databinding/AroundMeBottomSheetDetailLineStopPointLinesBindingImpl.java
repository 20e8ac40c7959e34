/*
 * Maps the stop-point line row's views and records changed inputs as bits in mDirtyFlags. It then
 * pushes the bound Transport.Line into the icon button. setLine and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * six string fields from the line and passes them to AroundMeDataBindingAdapters.lineIcon.
 * lineName and lineUpcomingDepartures are mapped into fields, but no shown method writes to them.
 */
package com.calberio.homearoundme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetDetailLineStopPointLinesBindingImpl extends AroundMeBottomSheetDetailLineStopPointLinesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the view ids of slots 2 and 3 in the bindings array. Slot 0 (root) and slot 1
        // (icon) are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.lineName, 2);
        sViewsWithIds.put(R.id.lineUpcomingDepartures, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AroundMeBottomSheetDetailLineStopPointLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size and covers indexes 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AroundMeBottomSheetDetailLineStopPointLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (org.apmem.tools.layouts.FlowLayout) bindings[3]
            );
        // Clears the tags of the views found through mapping, once the views are stored.
        this.lineCustomIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit, so the first executeBindings pushes values even if setLine is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the "null" (invalidate-all) bit. It falls
                // inside the 0x3 mask, so a full rebind runs even when the line is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x1 from setLine or 0x2 from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.line is accepted. Any other id returns false so the caller knows the value was
        // not taken.
        if (BR.line == variableId) {
            setLine((com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLine(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line Line) {
        this.mLine = Line;
        synchronized(this) {
            // Bit 0x1 marks the line as changed. It is ORed in so a pending invalidate bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.line);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLine that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lineTextColor = null;
        java.lang.String lineImageTimestamp = null;
        java.lang.String lineNumber = null;
        java.lang.String lineId = null;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line line = mLine;
        java.lang.String lineImageName = null;
        java.lang.String lineColor = null;

        // 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2 & 0x3
        // = 2, so the line is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null line all six strings stay null, and lineIcon below is still called
                // with them.
                if (line != null) {
                    // read line.imageTimestamp
                    lineImageTimestamp = line.getImageTimestamp();
                    // read line.id
                    lineId = line.getId();
                    // read line.imageName
                    lineImageName = line.getImageName();
                    // read line.textColor
                    lineTextColor = line.getTextColor();
                    // read line.color
                    lineColor = line.getColor();
                    // read line.number
                    lineNumber = line.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Argument order is number, color, text color, id, image timestamp, image name.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.lineIcon(this.lineCustomIcon, lineNumber, lineColor, lineTextColor, lineId, lineImageTimestamp, lineImageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): line
        flag 1 (0x2L): null
    flag mapping end*/
}
