/*
 * Holds typed references to the views of the
 * roadmap_v2_timeline_footer_item_fare_details_ticket_view layout so callers need not look them up
 * repeatedly. A caller either inflates the layout through one of the two inflate overloads or
 * passes an already inflated view to bind. Both paths end in bind, which finds seven required
 * child views by ID and hands them, with the root, to the private constructor. If any one is
 * absent, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is non-null. Instances only hold these references and keep no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class RoadmapV2TimelineFooterItemFareDetailsTicketViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonWrapper;

  @NonNull
  public final ImageView ticketCovered;

  @NonNull
  public final TextView ticketInfo;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final MaterialButton ticketPrimaryAction;

  @NonNull
  public final MaterialButton ticketSecondaryAction;

  private RoadmapV2TimelineFooterItemFareDetailsTicketViewBinding(
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout buttonWrapper,
      @NonNull ImageView ticketCovered, @NonNull TextView ticketInfo,
      @NonNull TextView ticketName, @NonNull TextView ticketPrice,
      @NonNull MaterialButton ticketPrimaryAction,
      @NonNull MaterialButton ticketSecondaryAction) {
    this.rootView = rootView;
    this.buttonWrapper = buttonWrapper;
    this.ticketCovered = ticketCovered;
    this.ticketInfo = ticketInfo;
    this.ticketName = ticketName;
    this.ticketPrice = ticketPrice;
    this.ticketPrimaryAction = ticketPrimaryAction;
    this.ticketSecondaryAction = ticketSecondaryAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemFareDetailsTicketViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemFareDetailsTicketViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent without attaching. The view is attached below only on request, and a null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_footer_item_fare_details_ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemFareDetailsTicketViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view not found. For example, if button_wrapper and ticket_covered exist but ticket_info does
    // not, the block exits at the third check with id equal to R.id.ticket_info.
    missingId: {
      id = R.id.button_wrapper;
      ConstraintLayout buttonWrapper = rootView.findViewById(id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.ticket_covered;
      ImageView ticketCovered = rootView.findViewById(id);
      if (ticketCovered == null) {
        break missingId;
      }

      id = R.id.ticket_info;
      TextView ticketInfo = rootView.findViewById(id);
      if (ticketInfo == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = rootView.findViewById(id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = rootView.findViewById(id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_primary_action;
      MaterialButton ticketPrimaryAction = rootView.findViewById(id);
      if (ticketPrimaryAction == null) {
        break missingId;
      }

      id = R.id.ticket_secondary_action;
      MaterialButton ticketSecondaryAction = rootView.findViewById(id);
      if (ticketSecondaryAction == null) {
        break missingId;
      }

      return new RoadmapV2TimelineFooterItemFareDetailsTicketViewBinding((LinearLayout) rootView,
          buttonWrapper, ticketCovered, ticketInfo, ticketName, ticketPrice, ticketPrimaryAction,
          ticketSecondaryAction);
    }
    // Turns the recorded ID into its resource name, of the form package:id/entry, so the exception
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
