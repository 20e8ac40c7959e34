/*
 * Binds the toolbar_line_stop_layout view tree, whose root is a RelativeLayout, to typed fields
 * for a line container, a LineIconView and two TextViews for operator and stop names. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up each child once by id
 * and fills an immutable holder, so callers read the public fields instead of searching the tree
 * themselves.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconView;

@SuppressWarnings("unchecked")
public final class ToolbarLineStopLayoutBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LinearLayout line;

	@NonNull
	public final LineIconView lineIconView;

	@NonNull
	public final TextView operatorName;

	@NonNull
	public final TextView stopName;

	private ToolbarLineStopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout line,
			@NonNull LineIconView lineIconView, @NonNull TextView operatorName, @NonNull TextView stopName) {
		this.rootView = rootView;
		this.line = line;
		this.lineIconView = lineIconView;
		this.operatorName = operatorName;
		this.stopName = stopName;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ToolbarLineStopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ToolbarLineStopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
		// is a separate addView step, which needs a non-null parent whenever attachToParent is
		// true.
		View root = inflater.inflate(R.layout.toolbar_line_stop_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ToolbarLineStopLayoutBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// The labeled block exits at the first null lookup and leaves id set to the view that was
		// missing. For example, if line_icon_view is absent, id holds R.id.line_icon_view and the
		// throw below names it.
		missingId: {
			id = R.id.line;
			LinearLayout line = rootView.findViewById(id);
			if (line == null) {
				break missingId;
			}

			id = R.id.line_icon_view;
			LineIconView lineIconView = rootView.findViewById(id);
			if (lineIconView == null) {
				break missingId;
			}

			id = R.id.operatorName;
			TextView operatorName = rootView.findViewById(id);
			if (operatorName == null) {
				break missingId;
			}

			id = R.id.stopName;
			TextView stopName = rootView.findViewById(id);
			if (stopName == null) {
				break missingId;
			}

			// Reached only when all four lookups succeed. The root must be a RelativeLayout, or
			// this cast throws ClassCastException.
			return new ToolbarLineStopLayoutBinding((RelativeLayout) rootView, line, lineIconView, operatorName,
					stopName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
