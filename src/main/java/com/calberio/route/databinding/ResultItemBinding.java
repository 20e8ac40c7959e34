/*
 * Declares the typed view references and the bindable Route for a result_item row, plus static
 * factories that inflate or bind that layout. A subclass supplies setData and stores the route in
 * mData, and getData reads it back. Factories called without a component pass DataBindingUtil's
 * default component to their component-taking overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.result_item and cast the binding the
 * library returns for that layout to this type.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.R;

/**
 * Every view field is final and assigned once in the constructor. The subclass chooses which
 * mapped view goes into each one.
 */
public abstract class ResultItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dateMinHeightBarrier;
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.ImageView distanceIcon;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier durationBarrier;
    @NonNull
    public final android.widget.TextView enDate;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView hourDurationDescription;
    @NonNull
    public final android.widget.TextView hourDurationValue;
    @NonNull
    public final android.widget.TextView minuteDurationDescription;
    @NonNull
    public final android.widget.TextView minuteDurationValue;
    @NonNull
    public final android.widget.TextView priceDescription;
    @NonNull
    public final android.widget.TextView priceValue;
    @NonNull
    public final android.widget.TextView promoDescription;
    @NonNull
    public final android.widget.TextView realTimePrefix;
    @NonNull
    public final com.calberio.core.ui.transport.UpcomingDepartureView realtime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resultRoot;
    @NonNull
    public final android.widget.TextView startDate;
    @NonNull
    public final androidx.constraintlayout.widget.Group startEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout steps;
    @NonNull
    public final android.widget.TextView walkDuration;
    @NonNull
    public final androidx.constraintlayout.widget.Group walkDurationGroup;
    @NonNull
    public final android.widget.ImageView walkIcon;
    @Bindable
    protected com.calberio.route.data.journey.model.JourneyItem.Result.Route mData;

    /**
     * _localFieldCount is the number of observed sources the subclass tracks. Many parameters
     * share a type (fourteen are TextView), so a caller that swaps two of them compiles but binds
     * the wrong view.
     */
    protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , androidx.constraintlayout.widget.Barrier dateMinHeightBarrier
        , android.widget.TextView distance
        , android.widget.ImageView distanceIcon
        , android.view.View divider
        , androidx.constraintlayout.widget.Barrier durationBarrier
        , android.widget.TextView enDate
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.TextView hourDurationDescription
        , android.widget.TextView hourDurationValue
        , android.widget.TextView minuteDurationDescription
        , android.widget.TextView minuteDurationValue
        , android.widget.TextView priceDescription
        , android.widget.TextView priceValue
        , android.widget.TextView promoDescription
        , android.widget.TextView realTimePrefix
        , com.calberio.core.ui.transport.UpcomingDepartureView realtime
        , androidx.constraintlayout.widget.ConstraintLayout resultRoot
        , android.widget.TextView startDate
        , androidx.constraintlayout.widget.Group startEnd
        , androidx.constraintlayout.widget.Guideline startGuideline
        , org.apmem.tools.layouts.FlowLayout steps
        , android.widget.TextView walkDuration
        , androidx.constraintlayout.widget.Group walkDurationGroup
        , android.widget.ImageView walkIcon
    ) {
        // Java requires the base class to be set up first, and it records the component, root and
        // field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.dateMinHeightBarrier = dateMinHeightBarrier;
        this.distance = distance;
        this.distanceIcon = distanceIcon;
        this.divider = divider;
        this.durationBarrier = durationBarrier;
        this.enDate = enDate;
        this.endGuideline = endGuideline;
        this.hourDurationDescription = hourDurationDescription;
        this.hourDurationValue = hourDurationValue;
        this.minuteDurationDescription = minuteDurationDescription;
        this.minuteDurationValue = minuteDurationValue;
        this.priceDescription = priceDescription;
        this.priceValue = priceValue;
        this.promoDescription = promoDescription;
        this.realTimePrefix = realTimePrefix;
        this.realtime = realtime;
        this.resultRoot = resultRoot;
        this.startDate = startDate;
        this.startEnd = startEnd;
        this.startGuideline = startGuideline;
        this.steps = steps;
        this.walkDuration = walkDuration;
        this.walkDurationGroup = walkDurationGroup;
        this.walkIcon = walkIcon;
    }

    /**
     * Implementations store the route, mark it dirty and request a rebind, so the views update on
     * a later pass rather than immediately.
     */
    public abstract void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route data);
    @Nullable
    public com.calberio.route.data.journey.model.JourneyItem.Result.Route getData() {
        return mData;
    }
// BINDING METHODS
    // Inflates the layout without a parent, using the default binding component.
    @NonNull
    public static ResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, so callers that have none still get a binding.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Inflates the layout without a parent, using the given binding component.
    @NonNull
    @Deprecated
    public static ResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means the inflated view is not added anywhere and
        // gets no layout params from a parent.
        return (ResultItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_item, null, false, component);
    }

    // Inflates the layout into the given parent, using the default binding component.
    @NonNull
    public static ResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same default-component delegation as the parentless inflate, but keeps the caller's
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Inflates a new instance of ResultItemBinding in a deprecated manner.
    @NonNull
    @Deprecated
    public static ResultItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. With
        // false, root only supplies layout params.
        return (ResultItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_item, root, attachToRoot, component);
    }
    // Binds an existing view to ResultItemBinding.
    @NonNull
    public static ResultItemBinding bind(@NonNull android.view.View view) {
        // For a view that already exists, such as one a recycler adapter inflated earlier.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // Bind an existing view group to ResultItemBinding in a deprecated manner.
    @NonNull
    @Deprecated
    public static ResultItemBinding bind(@NonNull android.view.View view, Object component) {
      // The layout id tells the library which binding to create for this view. The cast depends on
      // that binding extending this class.
      return (ResultItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.result_item);
    }
}
