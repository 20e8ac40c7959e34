/*
 * Declares the view handles and the single bindable variable of the route screen layout, together
 * with factories that inflate it or wrap an existing view. Each public field is a final reference
 * to one view, fixed by the constructor from the subclass's bindings array. The route view model
 * is the only variable, and its setter is left to the concrete subclass so that it can raise that
 * subclass's dirty flag. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.route_fragment, and the default DataBindingComponent is used unless a component is
 * passed.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calberio.route.R;

public abstract class RouteFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button arriveEarlierButton;

    @NonNull
    public final androidx.constraintlayout.widget.Group avoidGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView avoidRecycler;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.view.View dividerAvoid;

    @NonNull
    public final android.view.View dividerTop;

    /**
     * Of these views, the concrete binding attaches click listeners only to errorButton,
     * arriveEarlierButton and goLaterButton.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton errorButton;

    /**
     * Constraint-layout Groups such as this one, avoidGroup and tabLayoutGroup toggle the
     * visibility of several views together; the concrete binding never changes them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group errorGroupView;

    @NonNull
    public final android.widget.ImageView errorImage;

    @NonNull
    public final android.widget.TextView errorTextView;

    @NonNull
    public final android.widget.Button goLaterButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout routeRootView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Group tabLayoutGroup;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline timeCenterHorizontalGuideline;

    @NonNull
    public final android.widget.FrameLayout updateJourneyTimeContainer;

    @NonNull
    public final android.view.View updateJourneyTimeDivider;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Read through getViewModel and changed only through the subclass's setViewModel, so each
     * change comes with its dirty flag and property notification.
     */
    @Bindable
    protected com.calberio.route.ui.RouteViewModel mViewModel;

    /**
     * The subclass passes each view already cast from its bindings array, and _localFieldCount
     * sizes the observable-field slots in ViewDataBinding.
     */
    protected RouteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button arriveEarlierButton,
        androidx.constraintlayout.widget.Group avoidGroup,
        androidx.recyclerview.widget.RecyclerView avoidRecycler,
        androidx.constraintlayout.widget.Guideline centerHorizontalGuideline,
        android.view.View divider,
        android.view.View dividerAvoid,
        android.view.View dividerTop,
        com.google.android.material.button.MaterialButton errorButton,
        androidx.constraintlayout.widget.Group errorGroupView,
        android.widget.ImageView errorImage,
        android.widget.TextView errorTextView,
        android.widget.Button goLaterButton,
        androidx.constraintlayout.widget.ConstraintLayout routeRootView,
        com.google.android.material.tabs.TabLayout tabLayout,
        androidx.constraintlayout.widget.Group tabLayoutGroup,
        androidx.constraintlayout.widget.Guideline timeCenterHorizontalGuideline,
        android.widget.FrameLayout updateJourneyTimeContainer,
        android.view.View updateJourneyTimeDivider,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arriveEarlierButton = arriveEarlierButton;
        this.avoidGroup = avoidGroup;
        this.avoidRecycler = avoidRecycler;
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.divider = divider;
        this.dividerAvoid = dividerAvoid;
        this.dividerTop = dividerTop;
        this.errorButton = errorButton;
        this.errorGroupView = errorGroupView;
        this.errorImage = errorImage;
        this.errorTextView = errorTextView;
        this.goLaterButton = goLaterButton;
        this.routeRootView = routeRootView;
        this.tabLayout = tabLayout;
        this.tabLayoutGroup = tabLayoutGroup;
        this.timeCenterHorizontalGuideline = timeCenterHorizontalGuideline;
        this.updateJourneyTimeContainer = updateJourneyTimeContainer;
        this.updateJourneyTimeDivider = updateJourneyTimeDivider;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.calberio.route.ui.RouteViewModel ViewModel);
    @Nullable
    public com.calberio.route.ui.RouteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root with the default binding component; the new view is attached to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static RouteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RouteFragmentBinding>inflateInternal(inflater, R.layout.route_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so layout parameters from a parent are not
     * applied to the root.
     */
    @NonNull
    public static RouteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RouteFragmentBinding>inflateInternal(inflater, R.layout.route_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from route_fragment; the cast relies on that layout having
     * produced this binding type.
     */
    public static RouteFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RouteFragmentBinding)bind(component, view, R.layout.route_fragment);
    }
}
