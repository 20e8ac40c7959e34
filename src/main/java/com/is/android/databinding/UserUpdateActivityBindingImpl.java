/*
 * Concrete binding for user_update_activity. It maps the inflated view tree into a seven-slot
 * array, assigns the slots to the parent class's fields, and coordinates two included sub-layout
 * bindings. A dirty-flag word records what needs rebinding: invalidateAll and change callbacks
 * from the included bindings set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the word and runs the included bindings' pending work.
 */
package com.is.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.is.android.BR;
import com.is.android.R;

public class UserUpdateActivityBindingImpl extends UserUpdateActivityBinding {

    /**
     * Slot 1, the content container, includes two layouts whose bindings go to slots 2 and 3; the
     * argument 7 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[] {"user_update_fields_view", "user_update_password_view"},
                new int[] {2, 3},
                new int[] {R.layout.user_update_fields_view,
                        R.layout.user_update_password_view});
        // Views found by ID rather than by tag, with the slot each one fills: toolbar 4,
        // scrollView 5, infoPrefUser 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.infoPrefUser, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserUpdateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns seven entries: slot 0 is the root, slot 1
        // the content container, slots 2 and 3 the include bindings, and slots 4 to 6 the views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (com.is.android.views.user.profile.UserPreferencesView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.is.android.databinding.UserUpdateFieldsViewBinding) bindings[2]
            , (com.is.android.databinding.UserUpdatePasswordViewBinding) bindings[3]
            );
        // mapBindings located these views by their tags; the tags are cleared now that the views
        // are stored in fields.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each included binding as contained by this one, so its pending work runs through
        // this binding.
        setContainedBinding(this.updateItemContact);
        setContainedBinding(this.userUpdatePassword);
        setRootTag(root);
        // Replaces the all-ones initial dirty word with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        updateItemContact.invalidateAll();
        userUpdatePassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (updateItemContact.hasPendingBindings()) {
            return true;
        }
        if (userUpdatePassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        updateItemContact.setLifecycleOwner(lifecycleOwner);
        userUpdatePassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the password include and 1 the contact-fields include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserUpdatePassword((com.is.android.databinding.UserUpdatePasswordViewBinding) object, fieldId);
            case 1 :
                return onChangeUpdateItemContact((com.is.android.databinding.UserUpdateFieldsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserUpdatePassword(com.is.android.databinding.UserUpdatePasswordViewBinding UserUpdatePassword, int fieldId) {
        // Only the BR._all notification sets the bit; other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateItemContact(com.is.android.databinding.UserUpdateFieldsViewBinding UpdateItemContact, int fieldId) {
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
        synchronized(this) {
            // The dirty word is cleared without being read, and both includes run whatever bits
            // were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(updateItemContact);
        executeBindingsOn(userUpdatePassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userUpdatePassword
        flag 1 (0x2L): updateItemContact
        flag 2 (0x4L): null
    flag mapping end*/
}
