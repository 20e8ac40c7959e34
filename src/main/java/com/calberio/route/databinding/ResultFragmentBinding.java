/*
 * Base type of the result_fragment binding. It holds the seven views, all marked non-null, and the
 * ResultViewModel variable. Callers set the view model through setViewModel, which the subclass
 * implements. inflate builds the layout through data binding's default component, and the mapper
 * then returns the subclass registered for R.layout.result_fragment.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calberio.route.R;

/** Holds the views of result_fragment; the bindable variable is the ResultViewModel. */
public abstract class ResultFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout animationView;

    @NonNull
    public final android.widget.ImageView errorImage;

    @NonNull
    public final androidx.constraintlayout.widget.Group errorLayout;

    @NonNull
    public final android.widget.TextView errorTextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.google.android.material.button.MaterialButton refreshButton;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected com.calberio.route.ui.result.ResultViewModel mViewModel;

    protected ResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout animationView,
        android.widget.ImageView errorImage,
        androidx.constraintlayout.widget.Group errorLayout,
        android.widget.TextView errorTextView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.google.android.material.button.MaterialButton refreshButton,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        // _localFieldCount is the number of observable fields the subclass watches, passed on
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.errorTextView = errorTextView;
        this.recyclerView = recyclerView;
        this.refreshButton = refreshButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable com.calberio.route.ui.result.ResultViewModel ViewModel);

    @Nullable
    public com.calberio.route.ui.result.ResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ResultFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and asks the binder mappers for its binding.
        // DataBinderMapperImpl gives ResultFragmentBindingImpl when the root tag is
        // "layout/result_fragment_0".
        return androidx.databinding.ViewDataBinding.<ResultFragmentBinding>inflateInternal(inflater, R.layout.result_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
