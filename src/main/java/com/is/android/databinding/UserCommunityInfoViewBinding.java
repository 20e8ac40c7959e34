/*
 * Binds the user_community_info_view layout, a LinearLayout root with the community's description
 * text, image and name text. inflate builds the tree and delegates to bind. bind resolves the
 * three children by id and either returns the filled holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

@SuppressWarnings("unchecked")
public final class UserCommunityInfoViewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView communityDescription;

	/**
	 * ImageView for the community picture. This binding only exposes the view; callers must set
	 * its content.
	 */
	@NonNull
	public final ImageView communityImage;

	@NonNull
	public final TextView communityName;

	private UserCommunityInfoViewBinding(@NonNull LinearLayout rootView,
			@NonNull TextView communityDescription, @NonNull ImageView communityImage,
			@NonNull TextView communityName) {
		this.rootView = rootView;
		this.communityDescription = communityDescription;
		this.communityImage = communityImage;
		this.communityName = communityName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static UserCommunityInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static UserCommunityInfoViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only for layout params. Attachment, when requested, goes through
		// addView, so a null parent with attachToParent true fails there.
		View root = inflater.inflate(R.layout.user_community_info_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static UserCommunityInfoViewBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// Checks run in the order description, image, name. If image and name are both missing,
		// the error reports communityImage because it is checked first.
		missingId: {
			id = R.id.communityDescription;
			TextView communityDescription = rootView.findViewById(id);
			if (communityDescription == null) {
				break missingId;
			}

			id = R.id.communityImage;
			ImageView communityImage = rootView.findViewById(id);
			if (communityImage == null) {
				break missingId;
			}

			id = R.id.communityName;
			TextView communityName = rootView.findViewById(id);
			if (communityName == null) {
				break missingId;
			}

			// The root must be a LinearLayout for this cast.
			return new UserCommunityInfoViewBinding((LinearLayout) rootView, communityDescription,
					communityImage, communityName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
