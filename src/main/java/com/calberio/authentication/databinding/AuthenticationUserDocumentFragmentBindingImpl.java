/*
 * Renders a UserDocumentStatus into the document screen by showing or hiding its texts and upload
 * button according to the status's statusKyc value. setData stores the value, marks a flag and
 * requests a rebind, and executeBindings then applies visibility and the status title and
 * description through adapters. No value here is observed, so changes inside the status object
 * show only when setData is called again.
 */
package com.calberio.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;

public class AuthenticationUserDocumentFragmentBindingImpl extends AuthenticationUserDocumentFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the document title is resolved by id (slot 5); the other views are located by their
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.document_title, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public AuthenticationUserDocumentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 6-slot array: 0 is the root, 1–4 are the bound views and 5 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AuthenticationUserDocumentFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable registrations, which is why onFieldChange has
    // no cases.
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
    // Replaces the initial all-ones flag value with 0x2, so the first pass runs with the
    // full-invalidation bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 stands for the whole layout, and flag 0x1 for data; executeBindings tests their
        // union 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Only BR.data is accepted; other ids return false.
    if (BR.data == variableId) {
      setData((com.calberio.model.authentication.data.profile.UserDocumentStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.calberio.model.authentication.data.profile.UserDocumentStatus Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to map, so every call returns false and causes no
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setData during execution schedules a
      // fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataStatusValueANYDataStatusValueREFUSEDViewVISIBLEViewGONE = 0;
    int dataStatusVISIBILITYVISIBLEVISIBILITYGONE = 0;
    int dataVISIBILITYStatusDataGetStatusKycValueANYViewVISIBLEViewGONENoneVISIBILITYStatusDataGetStatusKycValueANYViewVISIBLEViewGONE = 0;
    boolean dataStatusValueREFUSED = false;
    com.calberio.model.authentication.data.profile.UserDocumentStatus data = mData;
    com.calberio.model.authentication.data.profile.StatusKyc dataStatus = null;
    boolean dataStatusValueANY = false;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null data leaves dataStatus null.
        if (data != null) {
            // read data.statusKyc
            dataStatus = data.getStatusKyc();
        }


        // read data.statusKyc.value == ANY
        dataStatusValueANY = (dataStatus) == (com.calberio.model.authentication.data.profile.StatusKyc.ANY);
        // read data.statusKyc.value == REFUSED
        dataStatusValueREFUSED = (dataStatus) == (com.calberio.model.authentication.data.profile.StatusKyc.REFUSED);
    if((dirtyFlags & 0x3L) != 0) {
        if(dataStatusValueANY) {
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


        // read data.statusKyc.value == ANY ? View.VISIBLE : View.GONE
        dataVISIBILITYStatusDataGetStatusKycValueANYViewVISIBLEViewGONENoneVISIBILITYStatusDataGetStatusKycValueANYViewVISIBLEViewGONE = ((dataStatusValueANY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read data.statusKyc.value == ANY ? View.GONE : View.VISIBLE
        dataStatusVISIBILITYVISIBLEVISIBILITYGONE = ((dataStatusValueANY) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read data.statusKyc.value == ANY || data.statusKyc.value == REFUSED ? View.VISIBLE : View.GONE
        dataStatusValueANYDataStatusValueREFUSEDViewVISIBLEViewGONE = ((dataStatusValueANY || dataStatusValueREFUSED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.documentDescription.setVisibility(dataVISIBILITYStatusDataGetStatusKycValueANYViewVISIBLEViewGONENoneVISIBILITYStatusDataGetStatusKycValueANYViewVISIBLEViewGONE);
      this.documentStatusDescription.setVisibility(dataStatusVISIBILITYVISIBLEVISIBILITYGONE);
      // Receives the raw statusKyc, which may be null, to pick the description text.
      com.calberio.authentication.tools.AuthenticationUserProfileBindingAdapters.setAuthDocumentStatusDescription(this.documentStatusDescription, dataStatus);
      this.documentStatusTitle.setVisibility(dataStatusVISIBILITYVISIBLEVISIBILITYGONE);
      com.calberio.authentication.tools.AuthenticationUserProfileBindingAdapters.setAuthDocumentStatusTitle(this.documentStatusTitle, dataStatus);
      this.uploadButton.setVisibility(dataStatusValueANYDataStatusValueREFUSEDViewVISIBLEViewGONE);
    }
  }
}
