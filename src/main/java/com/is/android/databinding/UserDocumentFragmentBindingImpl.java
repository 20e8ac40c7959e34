/*
 * Implements the document-status binding with a bit set of pending changes. setData and
 * invalidateAll set bits and request a rebind. executeBindings then reads and clears the bits
 * under the object's lock and turns the current StatusKyc into visibilities and texts. With status
 * ANY, the description and the button show. Otherwise the status texts show, and the button also
 * shows when the status is REFUSED.
 */
package com.is.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.android.BR;
import com.is.android.R;
import com.is.android.data.user.model.StatusKyc;
import com.is.android.data.user.model.UserDocumentStatus;
import com.is.android.views.user.profile.UserProfileBindingAdapters;

public class UserDocumentFragmentBindingImpl extends UserDocumentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // documentTitle has an id but no binding expression, so this table maps it into slot 5 of
        // the six-slot array. Slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds.put(R.id.document_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserDocumentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserDocumentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (Button) bindings[4]
            );
        this.documentDescription.setTag(null);
        this.documentStatusDescription.setTag(null);
        this.documentStatusTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate everything. The 0x3 checks in executeBindings match it as
                // well as the data bit 0x1.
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
        // Only BR.data is handled; any other id leaves the state unchanged and returns false.
        if (BR.data == variableId) {
            setData((UserDocumentStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserDocumentStatus Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. So a setData that arrives
        // during the pass sets fresh bits and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDocumentStatus data = mData;
        StatusKyc dataStatusKyc = null;
        boolean statusKycAny = false;
        boolean statusKycRefused = false;
        boolean uploadAllowed = false;
        int documentDescriptionVisibility = 0;
        int documentStatusVisibility = 0;
        int uploadButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null data leaves dataStatusKyc null, which counts as not ANY. The status texts
                // then show, the button is hidden and the adapters receive null.
                if (data != null) {
                    dataStatusKyc = data.getStatusKyc();
                }

                statusKycAny = dataStatusKyc == StatusKyc.ANY;
            // Bits 0x10 to 0x200 record which branch was taken. Of these, only 0x40, set on the
            // not-ANY branch, is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusKycAny) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // the description is shown only while the status is ANY, the status texts otherwise
                documentDescriptionVisibility = ((statusKycAny) ? (View.VISIBLE) : (View.GONE));
                documentStatusVisibility = ((statusKycAny) ? (View.GONE) : (View.VISIBLE));
        }

        // REFUSED is only checked when the status is not ANY
        if ((dirtyFlags & 0x40L) != 0) {
                statusKycRefused = dataStatusKyc == StatusKyc.REFUSED;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: REFUSED gives statusKycAny false, which sets 0x40, so statusKycRefused
                // becomes true and the button is VISIBLE. Any other non-ANY status leaves it false
                // and the button is GONE.
                uploadAllowed = statusKycAny ? true : statusKycRefused;
            if((dirtyFlags & 0x3L) != 0) {
                if(uploadAllowed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                uploadButtonVisibility = ((uploadAllowed) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are updated only when data changed or everything was invalidated. Both status
        // texts share one visibility and get their text from UserProfileBindingAdapters with the
        // raw status.
        if ((dirtyFlags & 0x3L) != 0) {
            this.documentDescription.setVisibility(documentDescriptionVisibility);
            this.documentStatusDescription.setVisibility(documentStatusVisibility);
            UserProfileBindingAdapters.setDocumentStatusDescription(this.documentStatusDescription, dataStatusKyc);
            this.documentStatusTitle.setVisibility(documentStatusVisibility);
            UserProfileBindingAdapters.setDocumentStatusTitle(this.documentStatusTitle, dataStatusKyc);
            this.uploadButton.setVisibility(uploadButtonVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
