/*
 * Concrete binding for the password-change layout: a static table gives each named child id a
 * slot, mapBindings walks the root once to fill a nine-slot array, and the private constructor
 * passes those slots to the parent's view fields. The layout binds no variables or observables, so
 * the dirty-flag cycle only records that a rebind was requested: invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.is.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;

public class UserUpdatePasswordViewBindingImpl extends UserUpdatePasswordViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 8 here must match the bindings indices read in the private
        // constructor; index 0 is taken by the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LayoutCredentials, 1);
        sViewsWithIds.put(R.id.title_change_password, 2);
        sViewsWithIds.put(R.id.oldPassCodeWrapper, 3);
        sViewsWithIds.put(R.id.oldPasswordText, 4);
        sViewsWithIds.put(R.id.newPassCodeWrapper, 5);
        sViewsWithIds.put(R.id.newPasswordText, 6);
        sViewsWithIds.put(R.id.confirmNewPassCodeWrapper, 7);
        sViewsWithIds.put(R.id.confirmNewPasswordText, 8);
    }

    public UserUpdatePasswordViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers the root at index 0 plus the eight id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserUpdatePasswordViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextInputLayout) bindings[7]
            , (EditText) bindings[8]
            , (CardView) bindings[0]
            , (TextInputLayout) bindings[5]
            , (EditText) bindings[6]
            , (TextInputLayout) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tag the layout places on its root card, then stores this binding on the root
        // view so a later bind of the same view finds it.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag update consistent with executeBindings and hasPendingBindings,
        // which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the initializer runs right after super() returns, so
     * invalidateAll in the constructor narrows it to 0x1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
