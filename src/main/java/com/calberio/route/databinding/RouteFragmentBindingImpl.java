/*
 * Implements the route screen binding. It locates nineteen views, wires three buttons to the route
 * view model and forwards their clicks. Views 0 to 3 are found through layout tags and views 4 to
 * 18 through the id table. The constructor builds three numbered OnClickListener callbacks that
 * all lead back into _internalCallbackOnClick. executeBindings attaches those listeners only on a
 * full rebind, and each click reads the current view model when it fires, so a view model set
 * later receives clicks without any rebind.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

public class RouteFragmentBindingImpl extends RouteFragmentBinding implements com.calberio.route.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to slots 4 to 18, and mapBindings
        // stores each view it finds at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.avoidGroup, 5);
        sViewsWithIds.put(R.id.avoidRecycler, 6);
        sViewsWithIds.put(R.id.dividerAvoid, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.divider_top, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.errorGroupView, 11);
        sViewsWithIds.put(R.id.tabLayoutGroup, 12);
        sViewsWithIds.put(R.id.errorImage, 13);
        sViewsWithIds.put(R.id.errorTextView, 14);
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 15);
        sViewsWithIds.put(R.id.updateJourneyTimeContainer, 16);
        sViewsWithIds.put(R.id.timeCenterHorizontalGuideline, 17);
        sViewsWithIds.put(R.id.updateJourneyTimeDivider, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries its own source number (1 for the error button, 2 for arrive earlier, 3
     * for go later), and _internalCallbackOnClick switches on that number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RouteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, one more than the highest index, 18, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RouteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root, 1 errorButton, 2 arriveEarlierButton and 3 goLaterButton; the
        // remaining slots follow the id table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Only the four tag-located views have their tags cleared here.
        this.arriveEarlierButton.setTag(null);
        this.errorButton.setTag(null);
        this.goLaterButton.setTag(null);
        this.routeRootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calberio.route.generated.callback.OnClickListener(this, 3);
        // The callbacks must exist before executeBindings first runs, since that pass installs
        // them; the numbers 1, 2 and 3 select the case in _internalCallbackOnClick.
        mCallback1 = new com.calberio.route.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calberio.route.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 is what makes the next executeBindings install the click
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.route.ui.RouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberio.route.ui.RouteViewModel ViewModel) {
        // Raises bit 0x1, but executeBindings acts only on 0x2, so the scheduled pass changes no
        // view. Clicks still reach the new model because they read mViewModel when fired.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means that setters called during this pass
        // schedule another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.route.ui.RouteViewModel viewModel = mViewModel;

        // Flags are 0x2 after construction, so the first pass installs the listeners, while a
        // later setViewModel alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.arriveEarlierButton.setOnClickListener(mCallback2);
            this.errorButton.setOnClickListener(mCallback1);
            this.goLaterButton.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel fresh and does nothing when it is null, so clicks made before
        // a view model is set are dropped.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.calberio.route.ui.RouteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 3 comes from goLaterButton's listener.
                    viewModel.onGoLaterClick();
                }
                break;
            }
            case 1: {
                // viewModel
                com.calberio.route.ui.RouteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 1 comes from errorButton's listener.
                    viewModel.onErrorClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.calberio.route.ui.RouteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 2 comes from arriveEarlierButton's listener.
                    viewModel.onArriveEarlierClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
