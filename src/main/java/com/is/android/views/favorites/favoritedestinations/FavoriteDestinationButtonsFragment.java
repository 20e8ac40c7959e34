/*
 * Shows up to four favorite place buttons in a row, sized equally, and an add button when there is
 * room. The view model's favorite places are observed, and each emission clears the container and
 * rebuilds it. A place button animates, clears trip parameters in Contents and notifies the
 * listener. The add button opens the create activity with the current list size. Data is requested
 * once when the view is created, and again on each resume after the first.
 */
package com.is.android.views.favorites.favoritedestinations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.calberio.sdk.data.commons.Status;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.favorites.repository.local.domain.IFavoritePlace;
import com.is.android.views.favorites.favoritedestinations.viewmodel.FavoriteDestinationsFragmentViewModel;

import kotlin.Lazy;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

public class FavoriteDestinationButtonsFragment extends Fragment {

	/**
	 * Cap on place buttons. With 6 places, 4 buttons and no add button are shown. With 2 places, 2
	 * buttons plus the add button are shown.
	 */
	private static final int MAX_FAVORITE_DISPLAY = 4;
	/**
	 * View model scoped to this fragment and obtained lazily through Koin.
	 */
	private final Lazy<FavoriteDestinationsFragmentViewModel> viewModel = ViewModelCompat.viewModel(this, FavoriteDestinationsFragmentViewModel.class);

	private LinearLayout buttonsContainer;
	private FavoriteDestinationActionListener listener;

	/**
	 * First call to onResume is to be disregarded.
	 */
	private boolean favoriteFirstRefresh = false;
	/**
	 * Size of the last successful list, passed to the create activity. It keeps its previous
	 * value, 0 at first, after a non-success emission.
	 */
	private int currentOrderIdx;
	
	public FavoriteDestinationButtonsFragment() {
		
	}
	
	/**
	 * The listener is held only in a field, not in the arguments. An instance recreated through
	 * the empty constructor therefore has a null listener, which the click handler tolerates.
	 */
	public static FavoriteDestinationButtonsFragment newInstance(FavoriteDestinationActionListener listener) {
		FavoriteDestinationButtonsFragment fragment = new FavoriteDestinationButtonsFragment();
		fragment.setListener(listener);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.favorite_buttons_fragment, container, false);
		buttonsContainer =  view.findViewById(R.id.container);

		// Bound to the view lifecycle, so the observer ends with the view. Calling clear first on
		// each emission keeps buttons from piling up across updates.
		viewModel.getValue().getFavoritePlaces().observe(getViewLifecycleOwner(), listResource -> {
			clear();
			// Loading, error and null data all take the else branch, which shows only the add
			// button.
			if(listResource != null && listResource.status == Status.SUCCESS && listResource.data != null){
				currentOrderIdx = listResource.data.size();
				int nbButtons = Math.min(MAX_FAVORITE_DISPLAY, listResource.data.size());
				for (int i = 0; i < nbButtons; i++) {
					IFavoritePlace favoritePlace = listResource.data.get(i);
					// Create button and initialize
					FavoriteDestinationIconLayout button = new FavoriteDestinationIconLayout(requireContext());
					button.buildHomeFavorite(favoritePlace, listener, viewModel.getValue().getSdkTagManager());
					buttonsContainer.addView(button, getLayoutParams());
					button.setOnClickListener(v -> {
						v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale));
						Contents.get().clearTripParameters();
						if (listener != null) {
							listener.onActiveFavoriteButton(favoritePlace);
						}
					});
				}

				// Only when fewer than four places exist, so the row never exceeds four items.
				if (listResource.data.size() < MAX_FAVORITE_DISPLAY) {
					// Create Add button and add it to the container
					FavoriteDestinationIconLayout addButton = new FavoriteDestinationIconLayout(getContext());
					addButton.setAddListener(addListener());
					buttonsContainer.addView(addButton, getLayoutParams());
				}
			} else {
				// Create Add button and add it to the container
				FavoriteDestinationIconLayout addButton = new FavoriteDestinationIconLayout(getContext());
				addButton.setAddListener(addListener());
				buttonsContainer.addView(addButton, getLayoutParams());
			}
		});
		// Initial load. The first onResume is skipped so that this request is not followed by a
		// second one right away.
		viewModel.getValue().refreshData();

		return view;

	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume only flips the flag, and every later resume refreshes, for example on
		// return from the create activity. The flag belongs to the fragment instance and is not
		// reset when the view is recreated.
		if(favoriteFirstRefresh){
			refreshFavoritePlaces();
		}else{
			favoriteFirstRefresh = !favoriteFirstRefresh;
		}
	}

	private LinearLayout.LayoutParams getLayoutParams() {
		// Zero width with weight 1 splits the row evenly: three places plus the add button give
		// four equal quarters.
		return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
	}

	private View.OnClickListener addListener() {
		return v -> {
			FavoriteDestinationCreateActivity.launchActivityForResult(getActivity(), currentOrderIdx);
		};
	}

	public void setListener(FavoriteDestinationActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Clear the buttonContainer
	 */
	private void clear() {
		buttonsContainer.removeAllViews();
	}
	
	/**
	 * Ask the view model to reload the favorite places
	 */
	public void refreshFavoritePlaces() {
		//Ask for data refresh on VM.
		viewModel.getValue().refreshData();
	}

}
