/*
 * Binds the toolbar_text layout, whose root is itself an AppCompat Toolbar, and exposes the title
 * TextView and that Toolbar. inflate produces the view tree and delegates to bind. bind checks for
 * the title child and throws a NullPointerException naming the id if it is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

@SuppressWarnings("unchecked")
public final class ToolbarTextBinding implements ViewBinding {
	@NonNull
	private final Toolbar rootView;

	@NonNull
	public final TextView ToolbarTitle;

	@NonNull
	public final Toolbar toolbar;

	private ToolbarTextBinding(@NonNull Toolbar rootView, @NonNull TextView ToolbarTitle, @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.ToolbarTitle = ToolbarTitle;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public Toolbar getRoot() {
		return rootView;
	}

	@NonNull
	public static ToolbarTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ToolbarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent only lends layout params here. When attachToParent is true, the addView below
		// needs parent to be non-null.
		View root = inflater.inflate(R.layout.toolbar_text, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ToolbarTextBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.ToolbarTitle;
			TextView ToolbarTitle = rootView.findViewById(id);
			if (ToolbarTitle == null) {
				break missingId;
			}

			// There is no lookup for the toolbar because it is the root view itself. So toolbar
			// and getRoot() return the same object, and a root that is not a Toolbar fails this
			// cast.
			Toolbar toolbar = (Toolbar) rootView;

			return new ToolbarTextBinding((Toolbar) rootView, ToolbarTitle, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
