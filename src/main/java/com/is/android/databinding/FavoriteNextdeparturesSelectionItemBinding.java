/*
 * Binds the favorite_nextdepartures_selection_item layout, a RelativeLayout row with a check box,
 * a line icon and two text views. inflate inflates the row and passes it to bind, which looks up
 * the four children in order and throws on the first absent one. Instances are only built when all
 * four children exist.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconView;

public final class FavoriteNextdeparturesSelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkFavorite;

  @NonNull
  public final TextView destName;

  @NonNull
  public final TextView labelTo;

  /**
   * Uses the same line_icon_view id as the partial layout; lookups are confined to this row's
   * root, so the two bindings do not see each other's views.
   */
  @NonNull
  public final LineIconView lineIconView;

  private FavoriteNextdeparturesSelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkFavorite, @NonNull TextView destName, @NonNull TextView labelTo,
      @NonNull LineIconView lineIconView) {
    this.rootView = rootView;
    this.checkFavorite = checkFavorite;
    this.destName = destName;
    this.labelTo = labelTo;
    this.lineIconView = lineIconView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNextdeparturesSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNextdeparturesSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the row's own root is returned; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.favorite_nextdepartures_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNextdeparturesSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The check box is found by id; a view of another class under checkFavorite fails with
      // ClassCastException on assignment.
      id = R.id.checkFavorite;
      CheckBox checkFavorite = rootView.findViewById(id);
      if (checkFavorite == null) {
        break missingId;
      }

      id = R.id.destName;
      TextView destName = rootView.findViewById(id);
      if (destName == null) {
        break missingId;
      }

      id = R.id.labelTo;
      TextView labelTo = rootView.findViewById(id);
      if (labelTo == null) {
        break missingId;
      }

      id = R.id.line_icon_view;
      LineIconView lineIconView = rootView.findViewById(id);
      if (lineIconView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new FavoriteNextdeparturesSelectionItemBinding((RelativeLayout) rootView, checkFavorite,
          destName, labelTo, lineIconView);
    }
    // id still holds the first lookup that came back null, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
