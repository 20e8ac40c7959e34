/*
 * Declares the typed views and the bindable JourneyError for the result_item_error layout, plus
 * static factories that inflate or bind it. A subclass supplies setError and stores the error in
 * mError, and getError reads it back. Factories called without a component pass DataBindingUtil's
 * default component on. The component-taking overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.result_item_error and cast the result to this type.
 */
package com.calberio.route.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;
import com.calberio.route.data.journey.model.JourneyItem;

public abstract class ResultItemErrorBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView header;
    @NonNull
    public final ConstraintLayout sectionRoot;
    @NonNull
    public final Guideline startGuideline;
    @Bindable
    protected JourneyItem.Result.JourneyError mError;

    /**
     * The parameter order must match the casts in the subclass constructor. The two Guideline
     * parameters share a type, so swapping them would still compile.
     */
    protected ResultItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , Guideline endGuideline
        , TextView header
        , ConstraintLayout sectionRoot
        , Guideline startGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.header = header;
        this.sectionRoot = sectionRoot;
        this.startGuideline = startGuideline;
    }

    /**
     * Implementations are expected to store the error and schedule a rebind.
     */
    public abstract void setError(@Nullable JourneyItem.Result.JourneyError error);
    @Nullable
    public JourneyItem.Result.JourneyError getError() {
        // Returns the last error set, or null if none has been set.
        return mError;
    }
// BINDING METHODS
    // Inflates the layout without a parent, using the default binding component.
    @NonNull
    public static ResultItemErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Inflates the layout without a parent, using the given binding component.
    @NonNull
    @Deprecated
    public static ResultItemErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // A null parent with false means the view is not attached and gets no parent layout
        // params.
        return (ResultItemErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_item_error, null, false, component);
    }

    // Inflates the layout into the given parent, using the default binding component.
    @NonNull
    public static ResultItemErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Inflates a new instance of ResultItemErrorBinding in a deprecated manner.
    @NonNull
    @Deprecated
    public static ResultItemErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (ResultItemErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_item_error, root, attachToRoot, component);
    }
    // Binds an existing view to ResultItemErrorBinding.
    @NonNull
    public static ResultItemErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Bind an existing view group to ResultItemErrorBinding in a deprecated manner.
    @NonNull
    @Deprecated
    public static ResultItemErrorBinding bind(@NonNull android.view.View view, Object component) {
      // The layout id selects which binding the library builds. The cast depends on it extending
      // this class.
      return (ResultItemErrorBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.result_item_error);
    }
}
