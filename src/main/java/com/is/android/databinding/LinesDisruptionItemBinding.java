/*
 * Gives typed access to the seven views of the lines_disruption_item layout. Its layout is
 * inflated straight into a caller-supplied parent, and that parent then serves as the root that
 * bind searches and getRoot returns. bind looks up each id in order and throws a
 * NullPointerException naming the first missing one. Because the root is kept as a plain View,
 * bind needs no cast and accepts any container holding these views.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.layouts.modeline.ModesLinesFlowLayout;

import java.util.Objects;

public final class LinesDisruptionItemBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the layout was inflated into, not a view
   * defined by the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ModesLinesFlowLayout affectedLinesFlowLayout;

  @NonNull
  public final LinearLayout affectedLinesLayout;

  @NonNull
  public final TextView disruptionDate;

  @NonNull
  public final LinearLayout disruptionInfoLayout;

  @NonNull
  public final ImageView disruptionOnlyIcon;

  @NonNull
  public final TextView disruptionText;

  @NonNull
  public final TextView disruptionTitle;

  private LinesDisruptionItemBinding(@NonNull View rootView,
      @NonNull ModesLinesFlowLayout affectedLinesFlowLayout,
      @NonNull LinearLayout affectedLinesLayout, @NonNull TextView disruptionDate,
      @NonNull LinearLayout disruptionInfoLayout, @NonNull ImageView disruptionOnlyIcon,
      @NonNull TextView disruptionText, @NonNull TextView disruptionTitle) {
    this.rootView = rootView;
    this.affectedLinesFlowLayout = affectedLinesFlowLayout;
    this.affectedLinesLayout = affectedLinesLayout;
    this.disruptionDate = disruptionDate;
    this.disruptionInfoLayout = disruptionInfoLayout;
    this.disruptionOnlyIcon = disruptionOnlyIcon;
    this.disruptionText = disruptionText;
    this.disruptionTitle = disruptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinesDisruptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here, so a null parent fails at once with a NullPointerException whose
    // message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the layout's views to parent, because parent is non-null;
    // nothing is returned for later use.
    inflater.inflate(R.layout.lines_disruption_item, parent);
    // Binds the parent itself, so getRoot later returns the container passed in, and the lookups
    // search its children, including views that were already there.
    return bind(parent);
  }

  @NonNull
  public static LinesDisruptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found; for
    // example, a tree lacking disruption_date gets past the first two lookups and reports
    // R.id.disruption_date.
    missingId: {
      id = R.id.affected_lines_flow_layout;
      ModesLinesFlowLayout affectedLinesFlowLayout = rootView.findViewById(id);
      if (affectedLinesFlowLayout == null) {
        break missingId;
      }

      id = R.id.affected_lines_layout;
      LinearLayout affectedLinesLayout = rootView.findViewById(id);
      if (affectedLinesLayout == null) {
        break missingId;
      }

      id = R.id.disruption_date;
      TextView disruptionDate = rootView.findViewById(id);
      if (disruptionDate == null) {
        break missingId;
      }

      id = R.id.disruption_info_layout;
      LinearLayout disruptionInfoLayout = rootView.findViewById(id);
      if (disruptionInfoLayout == null) {
        break missingId;
      }

      id = R.id.disruption_only_icon;
      ImageView disruptionOnlyIcon = rootView.findViewById(id);
      if (disruptionOnlyIcon == null) {
        break missingId;
      }

      id = R.id.disruption_text;
      TextView disruptionText = rootView.findViewById(id);
      if (disruptionText == null) {
        break missingId;
      }

      id = R.id.disruption_title;
      TextView disruptionTitle = rootView.findViewById(id);
      if (disruptionTitle == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so the binding's root stays the searched container.
      return new LinesDisruptionItemBinding(rootView, affectedLinesFlowLayout, affectedLinesLayout,
          disruptionDate, disruptionInfoLayout, disruptionOnlyIcon, disruptionText,
          disruptionTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
