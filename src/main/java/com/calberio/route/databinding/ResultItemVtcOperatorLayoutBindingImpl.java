/*
 * Binds one Vtc operator model to a row whose bound views are an icon, a title, a service name, a
 * seat count and a mode label. setData stores the model, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings later snapshots and clears the dirty bits under the lock, reads each
 * model property once and pushes the values through the binding adapters. The dirty-flag word is
 * the only state shared between the setters and the rebind pass, which is why every access to it
 * is synchronized.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;

public class ResultItemVtcOperatorLayoutBindingImpl extends ResultItemVtcOperatorLayoutBinding  {

    /**
     * There are no included layouts and no id table, so mapBindings fills all six binding slots
     * from view tags alone, with slot 0 holding the root ConstraintLayout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResultItemVtcOperatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultItemVtcOperatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view, then stores this binding
        // on the root view and forces a first full bind through invalidateAll.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mode.setTag(null);
        this.nbSeats.setTag(null);
        this.serviceName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the full-rebind bit rather than OR-ing it in. Because
        // executeBindings tests the mask 0x3, this rebinds every view exactly as a new model
        // would.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change, and this layout
            // has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout; any other id returns false so the caller
        // knows the value was not applied here.
        if (BR.data == variableId) {
            setData((com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Vtc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Vtc Data) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a setter running during this pass
        // raises bits that schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataServiceName = null;
        java.lang.String dataName = null;
        com.calberio.model.core.data.transport.Modes dataMode = null;
        boolean dataNbSeatsJavaLangStringDataServiceNameBooleanTrueBooleanFalse = false;
        com.calberio.model.core.data.type.ColorResource dataColorResource = null;
        int dataNbSeats = 0;
        com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Operator.Vtc data = mData;
        java.lang.Integer dataModeModeName = null;
        int dataModeModeNameGetMode = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips every getter, so the views receive null text, a null colour
                // and a seat count of 0.
                if (data != null) {
                    // read data.serviceName
                    dataServiceName = data.getServiceName();
                    // read data.name
                    dataName = data.getName();
                    // read data.mode
                    dataMode = data.getMode();
                    // read data.colorResource
                    dataColorResource = data.getColorResource();
                    // read data.nbSeats
                    dataNbSeats = data.getNbSeats();
                }


                // read data.serviceName != null
                dataNbSeatsJavaLangStringDataServiceNameBooleanTrueBooleanFalse = (dataServiceName) != (null);


                // read ModesKt.getModeName(data.mode)
                dataModeModeName = com.calberio.core.data.transport.ModesKt.getModeName(dataMode);


                // read SAFE_UNBOX(ModesKt.getModeName(data.mode))
                dataModeModeNameGetMode = androidx.databinding.ViewDataBinding.safeUnbox(dataModeModeName);
        }
        // A single flag, serviceName != null, drives the visibility of both the seat view and the
        // service-name view. With serviceName "X" and nbSeats 4, both views get true and the seat
        // view receives 4. With serviceName null, both get false while the seat view still
        // receives the seat count.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calberio.core.util.DataBindingAdapters.bindBackgroundTint(this.icon, dataColorResource);
            // getModeName yields a nullable Integer; safeUnbox turns null into 0, so a null mode
            // reaches bindTextCapitalized as 0.
            com.calberio.core.util.DataBindingAdapters.bindTextCapitalized(this.mode, dataModeModeNameGetMode);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.nbSeats, dataNbSeatsJavaLangStringDataServiceNameBooleanTrueBooleanFalse);
            com.calberio.route.ui.result.ResultDatabindingAdapters.nbSeats(this.nbSeats, dataNbSeats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, dataServiceName);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.serviceName, dataNbSeatsJavaLangStringDataServiceNameBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
