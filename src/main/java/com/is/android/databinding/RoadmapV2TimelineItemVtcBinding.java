/*
 * Holds typed references to the views of the roadmap_v2_timeline_item_vtc layout. That layout is a
 * LinearLayout root with a booking button, an operator image and text, a progress bar, a flow
 * layout, guidelines and a nested note list. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find, so a built instance has every reference non-null. After construction the object holds only
 * final fields and does no further lookups.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

import org.apmem.tools.layouts.FlowLayout;

public final class RoadmapV2TimelineItemVtcBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is private, unlike the child references, and is the same view
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier firstGroupBarrier;

  @NonNull
  public final FlowLayout flowLayoutBlocks;

  @NonNull
  public final ImageView imageOperator;

  @NonNull
  public final ConstraintLayout layoutVtc;

  @NonNull
  public final ImageView moreInfoButton;

  @NonNull
  public final View moreInfoClickZone;

  /**
   * Nested binding built from the view with ID notes, so the note list's own children are reached
   * through this object rather than looked up here.
   */
  @NonNull
  public final RoadmapNoteListBinding notes;

  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stepHeaderTitle;

  @NonNull
  public final TextView textOperator;

  @NonNull
  public final TextView textVtc;

  private RoadmapV2TimelineItemVtcBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonBook, @NonNull Guideline endGuideline,
      @NonNull Barrier firstGroupBarrier, @NonNull FlowLayout flowLayoutBlocks,
      @NonNull ImageView imageOperator, @NonNull ConstraintLayout layoutVtc,
      @NonNull ImageView moreInfoButton, @NonNull View moreInfoClickZone,
      @NonNull RoadmapNoteListBinding notes, @NonNull ProgressBar primaryProgress,
      @NonNull Guideline startGuideline, @NonNull TextView stepHeaderTitle,
      @NonNull TextView textOperator, @NonNull TextView textVtc) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.endGuideline = endGuideline;
    this.firstGroupBarrier = firstGroupBarrier;
    this.flowLayoutBlocks = flowLayoutBlocks;
    this.imageOperator = imageOperator;
    this.layoutVtc = layoutVtc;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoClickZone = moreInfoClickZone;
    this.notes = notes;
    this.primaryProgress = primaryProgress;
    this.startGuideline = startGuideline;
    this.stepHeaderTitle = stepHeaderTitle;
    this.textOperator = textOperator;
    this.textVtc = textVtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, which bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemVtcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the layout
    // root's layout_ attributes are not applied until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemVtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the call returns the inflated view itself rather than
    // the parent; parent only supplies layout params here, and any attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_vtc, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first child ID that is not found, and throws
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static RoadmapV2TimelineItemVtcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a check breaks out of the labelled block it still
    // holds the ID that failed. For example, if button_book is found but endGuideline is not, the
    // message names endGuideline.
    missingId: {
      id = R.id.button_book;
      MaterialButton buttonBook = rootView.findViewById(id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.first_group_barrier;
      Barrier firstGroupBarrier = rootView.findViewById(id);
      if (firstGroupBarrier == null) {
        break missingId;
      }

      id = R.id.flowLayoutBlocks;
      FlowLayout flowLayoutBlocks = rootView.findViewById(id);
      if (flowLayoutBlocks == null) {
        break missingId;
      }

      id = R.id.image_operator;
      ImageView imageOperator = rootView.findViewById(id);
      if (imageOperator == null) {
        break missingId;
      }

      id = R.id.layout_vtc;
      ConstraintLayout layoutVtc = rootView.findViewById(id);
      if (layoutVtc == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      ImageView moreInfoButton = rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.moreInfoClickZone;
      View moreInfoClickZone = rootView.findViewById(id);
      if (moreInfoClickZone == null) {
        break missingId;
      }

      id = R.id.notes;
      // Looked up as a plain View and passed whole to RoadmapNoteListBinding.bind, which resolves
      // the note list's own children.
      View notes = rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }
      // The nested binding is built before primary_progress and the later views are checked. If
      // one of those is missing, this nested binding is discarded and the exception names the
      // later ID.
      RoadmapNoteListBinding binding_notes = RoadmapNoteListBinding.bind(notes);

      id = R.id.primary_progress;
      ProgressBar primaryProgress = rootView.findViewById(id);
      if (primaryProgress == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.step_header_title;
      TextView stepHeaderTitle = rootView.findViewById(id);
      if (stepHeaderTitle == null) {
        break missingId;
      }

      id = R.id.text_operator;
      TextView textOperator = rootView.findViewById(id);
      if (textOperator == null) {
        break missingId;
      }

      id = R.id.text_vtc;
      TextView textVtc = rootView.findViewById(id);
      if (textVtc == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the cast of the root to LinearLayout
      // happens here, after every lookup.
      return new RoadmapV2TimelineItemVtcBinding((LinearLayout) rootView, buttonBook, endGuideline,
          firstGroupBarrier, flowLayoutBlocks, imageOperator, layoutVtc, moreInfoButton,
          moreInfoClickZone, binding_notes, primaryProgress, startGuideline, stepHeaderTitle,
          textOperator, textVtc);
    }
    // Converts the numeric ID to its package:type/name resource name through the view's Resources
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
