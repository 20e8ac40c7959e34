/*
 * Abstract binding for disruptions_boards_fragment. It exposes seven views of the layout as final
 * fields and holds one bindable viewModel variable. The subclass finds those views during mapping
 * and passes them into the constructor, and it implements setViewModel to store the value and
 * schedule a rebind. getViewModel only reads the stored field. The static inflate and bind methods
 * resolve the concrete class through ViewDataBinding and the default component.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

/**
 * Data binding class for disruptions_boards_fragment.
 */
public abstract class DisruptionsBoardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView current;

  @NonNull
  public final android.widget.ImageView errorImage;

  @NonNull
  public final android.widget.TextView errorTextView;

  @NonNull
  public final android.widget.TextView future;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button refreshButton;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @Bindable
  protected androidx.lifecycle.ViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped array and are stored as given,
   * without checks.
   */
  protected DisruptionsBoardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView current,
      android.widget.ImageView errorImage,
      android.widget.TextView errorTextView,
      android.widget.TextView future,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Button refreshButton,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.errorImage = errorImage;
    this.errorTextView = errorTextView;
    this.future = future;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

  @Nullable
  public androidx.lifecycle.ViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static DisruptionsBoardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DisruptionsBoardsFragmentBinding>inflateInternal(inflater, R.layout.disruptions_boards_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisruptionsBoardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisruptionsBoardsFragmentBinding bind(@NonNull View view) {
    // The layout id lets the library check the view's tag before creating the binding.
    return (DisruptionsBoardsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.disruptions_boards_fragment);
  }
}
