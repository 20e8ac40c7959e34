/*
 * Declares the data-binding holder for user_document_fragment: four TextViews and an upload
 * Button, plus a bindable UserDocumentStatus that drives them. The static inflate and bind methods
 * pass this layout id to ViewDataBinding. Because this class is abstract, the object they return
 * is a concrete subclass that implements setData and the binding pass. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;
import com.is.android.data.user.model.UserDocumentStatus;

@SuppressWarnings("unchecked")
public abstract class UserDocumentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView documentDescription;

    @NonNull
    public final TextView documentStatusDescription;

    @NonNull
    public final TextView documentStatusTitle;

    @NonNull
    public final TextView documentTitle;

    @NonNull
    public final Button uploadButton;

    @Bindable
    protected UserDocumentStatus mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. It and the binding
     * component go straight to ViewDataBinding.
     */
    protected UserDocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView documentDescription, TextView documentStatusDescription, TextView documentStatusTitle,
            TextView documentTitle, Button uploadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentDescription = documentDescription;
        this.documentStatusDescription = documentStatusDescription;
        this.documentStatusTitle = documentStatusTitle;
        this.documentTitle = documentTitle;
        this.uploadButton = uploadButton;
    }

    /**
     * The subclass stores the value, marks the bindings dirty and requests a rebind; null is
     * allowed.
     */
    public abstract void setData(@Nullable UserDocumentStatus data);

    @Nullable
    public UserDocumentStatus getData() {
        return mData;
    }

    @NonNull
    public static UserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads that take a component inflate through inflateInternal for
        // R.layout.user_document_fragment. The component may be null.
        return ViewDataBinding.<UserDocumentFragmentBinding>inflateInternal(inflater, R.layout.user_document_fragment,
                root, attachToRoot, component);
    }

    @NonNull
    public static UserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UserDocumentFragmentBinding>inflateInternal(inflater, R.layout.user_document_fragment, null, false, component);
    }

    @NonNull
    public static UserDocumentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserDocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view under this layout id instead of inflating a new one.
        return ViewDataBinding.<UserDocumentFragmentBinding>bind(component, view, R.layout.user_document_fragment);
    }
}
