/*
 * Renders a RouteViewModel into the route toolbar and sends toolbar clicks back to the model. Each
 * tracked input owns one bit in mDirtyFlags: the five LiveData values (via duration, from text, to
 * text, via title, via text), the model itself, and a full refresh. setViewModel, LiveData change
 * callbacks and invalidateAll only set bits and request a rebind. Later, executeBindings reads the
 * bits, re-reads only the affected LiveData, moves the observers and calls the binding adapters
 * for the affected views.
 */
package com.calberio.route.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.core.util.DataBindingAdapters;
import com.calberio.route.BR;
import com.calberio.route.R;
import com.calberio.route.generated.callback.OnClickListener;
import com.calberio.route.ui.RouteBindingAdapters;

public class RouteToolbarBindingImpl extends RouteToolbarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id rather than by binding tag. Each number is the view's slot in the
   * bindings array given to the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viaButton, 8);
    sViewsWithIds.put(R.id.date, 9);
    sViewsWithIds.put(R.id.options, 10);
  }
  /**
   * The three listeners share _internalCallbackOnClick and differ only by source id: 3 is refresh,
   * 1 is viaRemove and 2 is swap.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback6;
  @NonNull
  private final android.view.View.OnClickListener mCallback4;
  @NonNull
  private final android.view.View.OnClickListener mCallback5;

  /**
   * Bits 0x1 to 0x40 follow the flag mapping at the end of the class. They are set under
   * synchronized(this). The -1 start is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public RouteToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array. Its slots 0 to 10 cover the tagged views and the three
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RouteToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of observed LiveData, local field ids 0 to 4. Array slots map to views in
    // superclass order: for example, slot 9 becomes date and slot 1 becomes fromButton.
    super(bindingComponent, root, 5
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views. date, options and viaButton were
    // found by id, and their tags are left as they are.
    this.fromButton.setTag(null);
    this.refresh.setTag(null);
    this.rootView.setTag(null);
    this.swap.setTag(null);
    this.toButton.setTag(null);
    this.viaDescription.setTag(null);
    this.viaRemove.setTag(null);
    this.viaTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 1);
    mCallback5 = new OnClickListener(this, 2);
    // The listeners must exist before this call, because the first executeBindings pass attaches
    // them under bit 0x40.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone still enters every branch of executeBindings, since each mask (0x61, 0x62,
      // 0x64, 0x78) contains it. It is also the only bit that attaches the click listeners.
      mDirtyFlags = 0x40L;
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

  /**
   * Accepts only BR.viewModel. Any other id returns false and changes nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 appears in all four read masks, so a new or null model re-reads all five LiveData and
      // re-registers their observers.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViaDuration((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelFromText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelToText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelViaTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelViaText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViaDuration(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViaDuration, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit. Returning true lets the base class
    // schedule a rebind. The four handlers below follow the same pattern.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelFromText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFromText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelToText(androidx.lifecycle.LiveData<java.lang.String> ViewModelToText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelViaTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelViaTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelViaText(androidx.lifecycle.LiveData<java.lang.String> ViewModelViaText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside one lock means a change that arrives during this pass
      // sets fresh bits. It then triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelViaDurationGetValue = null;
    com.calberio.route.ui.RouteViewModel viewModel = mViewModel;
    java.lang.String viewModelViaTextGetValue = null;
    java.lang.String viewModelViaTitleGetValue = null;
    java.lang.String viewModelFromTextGetValue = null;
    java.lang.String viewModelToTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelViaDuration = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelFromText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelViaText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelToText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelViaTitle = null;

    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is viaDuration (0x1), viewModel (0x20) and full refresh (0x40). Example: if only
      // fromText changed, the flags are 0x2, and 0x2 & 0x61 is 0, so this block is skipped.
      if ((dirtyFlags & 0x61L) != 0) {

          // read viewModel.viaDuration
          viewModelViaDuration = viewModel != null ? viewModel.getViaDuration() : null;
          // Ties observer slot 0 to the current LiveData. A null model gives a null LiveData here,
          // which drops the observer for that slot.
          updateLiveDataRegistration(0, viewModelViaDuration);


          // read viewModel.viaDuration.getValue()
          viewModelViaDurationGetValue = viewModelViaDuration != null ? viewModelViaDuration.getValue() : null;
      }
      if ((dirtyFlags & 0x62L) != 0) {

          // read viewModel.fromText
          viewModelFromText = viewModel != null ? viewModel.getFromText() : null;
          updateLiveDataRegistration(1, viewModelFromText);

          // read viewModel.fromText.getValue()
          viewModelFromTextGetValue = viewModelFromText != null ? viewModelFromText.getValue() : null;
      }
      if ((dirtyFlags & 0x64L) != 0) {

          // read viewModel.toText
          viewModelToText = viewModel != null ? viewModel.getToText() : null;
          updateLiveDataRegistration(2, viewModelToText);

          // read viewModel.toText.getValue()
          viewModelToTextGetValue = viewModelToText != null ? viewModelToText.getValue() : null;
      }
      // viaTitle and viaText are read together because setTextTitle needs both. With only 0x10
      // set, 0x10 & 0x78 is 0x10, so both values are fetched again.
      if ((dirtyFlags & 0x78L) != 0) {

          // read viewModel.viaTitle
          viewModelViaTitle = viewModel != null ? viewModel.getViaTitle() : null;

          // read viewModel.viaText
          viewModelViaText = viewModel != null ? viewModel.getViaText() : null;
          updateLiveDataRegistration(3, viewModelViaTitle);
          updateLiveDataRegistration(4, viewModelViaText);


          // read viewModel.viaTitle.getValue(), viewModel.viaText.getValue()
          viewModelViaTitleGetValue = viewModelViaTitle != null ? viewModelViaTitle.getValue() : null;
          viewModelViaTextGetValue = viewModelViaText != null ? viewModelViaText.getValue() : null;
      }
    }
    // Uses the same mask as the fromText read above. The adapter therefore runs only when that
    // value was actually refreshed in this pass.
    if ((dirtyFlags & 0x62L) != 0) {

        RouteBindingAdapters.searchButtonTitle(this.fromButton, fromButton.getResources().getString(R.string.route_toolbar_departure_label), viewModelFromTextGetValue);
    }
    // Only invalidateAll sets 0x40. Listeners are attached on the first pass and after a full
    // invalidation, not on ordinary value changes.
    if ((dirtyFlags & 0x40L) != 0) {

        this.refresh.setOnClickListener(mCallback6);
        this.swap.setOnClickListener(mCallback5);
        this.viaRemove.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        RouteBindingAdapters.searchButtonTitle(this.toButton, toButton.getResources().getString(R.string.route_toolbar_arrival_label), viewModelToTextGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        DataBindingAdapters.formatDurationToDisplay(this.viaDescription, viewModelViaDurationGetValue);
    }
    if ((dirtyFlags & 0x78L) != 0) {

        RouteBindingAdapters.setTextTitle(this.viaTitle, viewModelViaTitleGetValue, viewModelViaTextGetValue);
    }
  }
  /**
   * Dispatches on the source id: 1 removes the via point at index 0, 2 swaps from and to with the
   * clicked view, and 3 reloads. With no model bound, a click does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.calberio.route.ui.RouteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.removeVia(0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.calberio.route.ui.RouteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.swapFromTo(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.calberio.route.ui.RouteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClickReload();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.viaDuration
      flag 1 (0x2L): viewModel.fromText
      flag 2 (0x4L): viewModel.toText
      flag 3 (0x8L): viewModel.viaTitle
      flag 4 (0x10L): viewModel.viaText
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
