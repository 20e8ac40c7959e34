/*
 * Binds a user profile view model to a small header layout: a loading flag drives the root
 * layout's visibility, and the profile's full name and image URL fill a text view and an image
 * view. Changes are tracked in a bitmask, `mDirtyFlags`. `setViewModel`, `invalidateAll` and the
 * LiveData callbacks routed through `onFieldChange` set bits in it, and `executeBindings` later
 * consumes them. That pass reads the current LiveData values, re-registers observers on them, and
 * touches only the views whose input bits are set. Every read and write of the mask happens under
 * the instance lock.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberio.authentication.BR;

public class UserPhotoNameViewBindingImpl extends UserPhotoNameViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserPhotoNameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped: the root layout at index 0, the image at 1 and the text
        // at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserPhotoNameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the loading LiveData (id 0) and the
        // profile LiveData (id 1), as used by `onFieldChange` and `updateLiveDataRegistration`.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped into fields.
        this.mboundView0.setTag(null);
        this.userNom.setTag(null);
        this.userPhoto.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is narrowed to 0x8, which
        // schedules a first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because 0x8 lies in both the 0xd and 0xe masks,
                // dropping other bits still rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is needed because flags are also set from observer callbacks and setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `viewModel` variable is accepted; any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.profile.display.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberio.authentication.ui.profile.display.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the visibility, text and image,
            // and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // `localFieldId` is the slot index given to `updateLiveDataRegistration`: 0 for
                // loading, 1 for profile.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.calberio.model.authentication.data.user.UserInfo.Default>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (`BR._all`) marks the loading bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.calberio.model.authentication.data.user.UserInfo.Default> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.authentication.ui.profile.display.UserProfileViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.calberio.model.authentication.data.user.UserInfo.Default> viewModelProfile = null;
        java.lang.String viewModelProfileImageUrl = null;
        java.lang.String viewModelProfileFullName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.calberio.model.authentication.data.user.UserInfo.Default viewModelProfileGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the loading, view model and invalidate bits, i.e. the inputs of the root
            // visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on every pass keeps slot 0 observing the current view model's
                // LiveData; null is passed when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                boolean viewModelLoadingGetValueInt0 = false;
                // `safeUnbox` turns a null `Boolean` into false, so a missing view model or unset
                // value counts as not loading.
                viewModelLoadingGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (viewModelLoadingGetValueInt0) {
                        // This records which branch of the visibility conditional was taken, as
                        // flag 5 (true) or flag 4 (false).
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())) ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValueInt0) ? (8) : (0));
            }
        }
        // 0xe covers the profile, view model and invalidate bits, i.e. the inputs of the name and
        // photo.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                updateLiveDataRegistration(1, viewModelProfile);


                // read viewModel.profile.getValue()
                viewModelProfileGetValue = viewModelProfile != null ? viewModelProfile.getValue() : null;

            // A null profile leaves both strings null, and null is then passed on to the text and
            // image setters.
            if (viewModelProfileGetValue != null) {
                // read viewModel.profile.imageUrl
                viewModelProfileImageUrl = viewModelProfileGetValue.getImageUrl();
                // read viewModel.profile.fullName
                viewModelProfileFullName = viewModelProfileGetValue.getFullName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied only when a visibility input changed, so a profile-only update does not
            // touch the root's visibility.
            this.mboundView0.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNom, viewModelProfileFullName);
            // The image URL is handed to the module's own binding adapter, which loads it into the
            // photo view.
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setUserImage(this.userPhoto, viewModelProfileImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
