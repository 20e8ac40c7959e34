/*
 * Binds the trip_first_search_last_trip_search_item layout: a LinearLayout root holding a name
 * TextView, a via container with its title, and two child views with ids from and to. Each of
 * those two is wrapped in its own LastTripSearchOdViewBinding. bind resolves the children in order
 * and builds each nested binding as soon as its view is found. It throws a NullPointerException
 * naming the first missing id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

@SuppressWarnings("unchecked")
public final class TripFirstSearchLastTripSearchItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Binding over the view with id from, created by LastTripSearchOdViewBinding.bind; that view's
	 * own children are reached through this object.
	 */
	@NonNull
	public final LastTripSearchOdViewBinding from;

	@NonNull
	public final TextView name;

	/**
	 * Holds the same object as getRoot(), because bind assigns the root view to it.
	 */
	@NonNull
	public final LinearLayout odAndViaLayout;

	@NonNull
	public final LastTripSearchOdViewBinding to;

	@NonNull
	public final LinearLayout via;

	@NonNull
	public final TextView viaTitle;

	private TripFirstSearchLastTripSearchItemBinding(@NonNull LinearLayout rootView,
			@NonNull LastTripSearchOdViewBinding from, @NonNull TextView name, @NonNull LinearLayout odAndViaLayout,
			@NonNull LastTripSearchOdViewBinding to, @NonNull LinearLayout via, @NonNull TextView viaTitle) {
		this.rootView = rootView;
		this.from = from;
		this.name = name;
		this.odAndViaLayout = odAndViaLayout;
		this.to = to;
		this.via = via;
		this.viaTitle = viaTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TripFirstSearchLastTripSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TripFirstSearchLastTripSearchItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.trip_first_search_last_trip_search_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TripFirstSearchLastTripSearchItemBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.from;
			View from = rootView.findViewById(id);
			if (from == null) {
				break missingId;
			}
			// The nested bind runs before the later lookups. Any exception it throws propagates
			// from here, before name, to, via and viaTitle are checked.
			LastTripSearchOdViewBinding binding_from = LastTripSearchOdViewBinding.bind(from);

			id = R.id.name;
			TextView name = rootView.findViewById(id);
			if (name == null) {
				break missingId;
			}

			// There is no lookup here: the root itself serves as odAndViaLayout, so this step can
			// fail only through the cast.
			LinearLayout odAndViaLayout = (LinearLayout) rootView;

			id = R.id.to;
			View to = rootView.findViewById(id);
			if (to == null) {
				break missingId;
			}
			LastTripSearchOdViewBinding binding_to = LastTripSearchOdViewBinding.bind(to);

			id = R.id.via;
			LinearLayout via = rootView.findViewById(id);
			if (via == null) {
				break missingId;
			}

			id = R.id.viaTitle;
			TextView viaTitle = rootView.findViewById(id);
			if (viaTitle == null) {
				break missingId;
			}

			return new TripFirstSearchLastTripSearchItemBinding((LinearLayout) rootView, binding_from, name,
					odAndViaLayout, binding_to, via, viaTitle);
		}
		// getResourceName turns the id left by the failed step into its resource name. For
		// example, when via is missing, the message names R.id.via.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
