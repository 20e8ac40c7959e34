/*
 * Fills one line entry from a Transport.Line. The line icon gets the line's number, colours, id,
 * image name and timestamp, and a second image gets the disruption icon, with hasDisruption passed
 * to showHide. setLine or setVariable stores the line and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the object lock before updating views.
 * Both bits lead to the same full update, because every bound view depends on the line.
 */
package com.calberio.homearoundme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;

public class AroundMeDetailBottomSheetItemLineStopPointLinesBindingImpl extends AroundMeDetailBottomSheetItemLineStopPointLinesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills its three-slot array only with tagged views: slot 0
        // is the root, slot 1 the line icon and slot 2 the disruption image.
        sViewsWithIds = null;
    }
    /**
     * The disruption image has no public field; only executeBindings touches it.
     */
    @NonNull
    private final ImageView mboundView2;
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public AroundMeDetailBottomSheetItemLineStopPointLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }


    @SuppressWarnings("unchecked")
    private AroundMeDetailBottomSheetItemLineStopPointLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.lineIcon.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks a first full bind as pending, so the views are filled even if setLine is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.line == variableId) {
            setLine((com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setLine(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line Line) {
        this.mLine = Line;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.homearoundme.data.model.aroundme.list.proximity.Transport.Line line = mLine;
        boolean lineHasDisruption = false;
        java.lang.Integer lineDisruptionIconResId = null;
        java.lang.String lineId = null;
        java.lang.String LineColor = null;
        java.lang.String LineTextColor = null;
        java.lang.String LineNumber = null;
        java.lang.String LineImageTimestamp = null;
        java.lang.String LineImageName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null line leaves every value null or false, and the adapters below are still
                // called with those values.
                if (line != null) {
                    // read line.disruptionIconResId
                    lineDisruptionIconResId = line.getDisruptionIconResId();
                    // read line.hasDisruption
                    lineHasDisruption = line.hasDisruption();
                    // read line.id
                    lineId = line.getId();
                    // read line.imageName
                    LineImageName = line.getImageName();
                    // read line.textColor
                    LineTextColor = line.getTextColor();
                    // read line.color
                    LineColor = line.getColor();
                    // read line.number
                    LineNumber = line.getNumber();
                    // read line.imageTimestamp
                    LineImageTimestamp = line.getImageTimestamp();
                }
        }
        // Example: setLine on a bound row sets the flags to 0x1. 0x1 & 0x3 is nonzero, so all
        // three adapter calls run; flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.lineIcon(this.lineIcon, LineNumber, LineColor, LineTextColor, lineId, LineImageTimestamp, LineImageName);

            // The source is set before showHide, and both calls target the same image in the same
            // pass.
            com.calberio.core.util.DataBindingAdapters.bindSrc(this.mboundView2, lineDisruptionIconResId);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.mboundView2, lineHasDisruption);
        }
    }
    /* flag mapping
        flag 0 (0x1L): line
        flag 1 (0x2L): null
    flag mapping end*/
}
