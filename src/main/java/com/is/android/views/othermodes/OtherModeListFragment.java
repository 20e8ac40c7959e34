package com.is.android.views.othermodes;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.is.android.views.base.fragments.GenericRecyclerViewFragment;

/**
 * A tab of the other modes: a list of one mode's places, from the view model that the tabs share
 * (that of the screen holding them), loaded once the tab's view exists.
 */
public abstract class OtherModeListFragment<T> extends GenericRecyclerViewFragment<T> {

    protected OtherModesViewModel viewModel;

    /** Asks the view model for this tab's places and shows the list. */
    abstract void loadData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelStoreOwner owner = getParentFragment() != null ? getParentFragment() : requireActivity();
        viewModel = new ViewModelProvider(owner).get(OtherModesViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }
}
