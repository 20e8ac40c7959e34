/*
 * Binds the train_item layout: a LinearLayout root with a container_modes LinearLayout and a name
 * TextView. inflate creates the tree and passes it to bind. bind resolves both children by id and
 * fails with a NullPointerException naming the first id it does not find.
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
public final class TrainItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout containerModes;

	@NonNull
	public final TextView name;

	private TrainItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerModes,
			@NonNull TextView name) {
		this.rootView = rootView;
		this.containerModes = containerModes;
		this.name = name;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TrainItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated detached, and the addView below attaches it only on request. So
		// parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.train_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TrainItemBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Lookups run in field order. If both children are missing, the error names
		// container_modes, the first one checked.
		missingId: {
			id = R.id.container_modes;
			LinearLayout containerModes = rootView.findViewById(id);
			if (containerModes == null) {
				break missingId;
			}

			id = R.id.name;
			TextView name = rootView.findViewById(id);
			if (name == null) {
				break missingId;
			}

			// The root is cast to LinearLayout, and a different root type throws
			// ClassCastException here.
			return new TrainItemBinding((LinearLayout) rootView, containerModes, name);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
