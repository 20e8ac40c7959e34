/*
 * Declares the view handles of the journey info layout and its one bindable variable, a
 * DurationItem, with factories that inflate R.layout.route_journey_info_view or wrap an existing
 * view. The concrete subclass supplies setItem and fills the five view fields from its bindings
 * array.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calberio.route.R;

public abstract class RouteJourneyInfoViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout arrivalLayout;

    @NonNull
    public final android.widget.TextView arrivalText;

    @NonNull
    public final android.widget.LinearLayout departureLayout;

    @NonNull
    public final android.widget.TextView departureText;

    @NonNull
    public final android.widget.TextView durationText;

    /**
     * Read through getItem and changed only through the subclass's setItem, so the dirty flag is
     * raised with every change.
     */
    @Bindable
    protected com.calberio.route.data.taxi.model.DurationItem mItem;

    /**
     * The subclass passes the views already cast; they are stored once and never reassigned.
     */
    protected RouteJourneyInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout arrivalLayout,
        android.widget.TextView arrivalText,
        android.widget.LinearLayout departureLayout,
        android.widget.TextView departureText,
        android.widget.TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalLayout = arrivalLayout;
        this.arrivalText = arrivalText;
        this.departureLayout = departureLayout;
        this.departureText = departureText;
        this.durationText = durationText;
    }

    public abstract void setItem(@Nullable com.calberio.route.data.taxi.model.DurationItem Item);
    @Nullable
    public com.calberio.route.data.taxi.model.DurationItem getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component, and the view is attached to root only if attachToRoot is
     * true.
     */
    @NonNull
    public static RouteJourneyInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteJourneyInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RouteJourneyInfoViewBinding>inflateInternal(inflater, R.layout.route_journey_info_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static RouteJourneyInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteJourneyInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RouteJourneyInfoViewBinding>inflateInternal(inflater, R.layout.route_journey_info_view, null, false, component);
    }
    /**
     * Wraps a view already inflated from route_journey_info_view; the cast assumes that layout
     * produced this binding.
     */
    public static RouteJourneyInfoViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteJourneyInfoViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RouteJourneyInfoViewBinding)bind(component, view, R.layout.route_journey_info_view);
    }
}
