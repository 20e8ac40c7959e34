/*
 * Binds a survey layout on a ConstraintLayout root. It holds the text above the survey, an actions
 * container, a centering guideline, a leave image, the survey message, and three card views for
 * the message, no and yes choices. inflate builds the tree and defers to bind, which resolves all
 * eight children by id in declaration order. bind throws a NullPointerException naming the first
 * absent one, and every field is final and non-null once construction succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FragmentSurveyStifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboveSurveyContent;

  @NonNull
  public final LinearLayout actionsContainer;

  /**
   * A Guideline is a constraint helper view; it is bound like the others, and the bind fails if it
   * is absent.
   */
  @NonNull
  public final Guideline centeredGuideline;

  @NonNull
  public final ImageView surveyLeave;

  @NonNull
  public final TextView surveyMessage;

  @NonNull
  public final CardView surveyMessageCardView;

  @NonNull
  public final CardView surveyNoCardView;

  @NonNull
  public final CardView surveyYesCardView;

  private FragmentSurveyStifBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboveSurveyContent, @NonNull LinearLayout actionsContainer,
      @NonNull Guideline centeredGuideline, @NonNull ImageView surveyLeave,
      @NonNull TextView surveyMessage, @NonNull CardView surveyMessageCardView,
      @NonNull CardView surveyNoCardView, @NonNull CardView surveyYesCardView) {
    this.rootView = rootView;
    this.aboveSurveyContent = aboveSurveyContent;
    this.actionsContainer = actionsContainer;
    this.centeredGuideline = centeredGuideline;
    this.surveyLeave = surveyLeave;
    this.surveyMessage = surveyMessage;
    this.surveyMessageCardView = surveyMessageCardView;
    this.surveyNoCardView = surveyNoCardView;
    this.surveyYesCardView = surveyYesCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyStifBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyStifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent is honoured by the addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_survey_stif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyStifBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Eight lookups run in sequence, and each assigns id before searching, so the value left at a
    // break always matches the view that was not found.
    missingId: {
      id = R.id.above_survey_content;
      TextView aboveSurveyContent = rootView.findViewById(id);
      if (aboveSurveyContent == null) {
        break missingId;
      }

      id = R.id.actions_container;
      LinearLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.centered_guideline;
      Guideline centeredGuideline = rootView.findViewById(id);
      if (centeredGuideline == null) {
        break missingId;
      }

      id = R.id.survey_leave;
      ImageView surveyLeave = rootView.findViewById(id);
      if (surveyLeave == null) {
        break missingId;
      }

      id = R.id.survey_message;
      TextView surveyMessage = rootView.findViewById(id);
      if (surveyMessage == null) {
        break missingId;
      }

      id = R.id.survey_message_cardView;
      CardView surveyMessageCardView = rootView.findViewById(id);
      if (surveyMessageCardView == null) {
        break missingId;
      }

      id = R.id.survey_no_card_view;
      CardView surveyNoCardView = rootView.findViewById(id);
      if (surveyNoCardView == null) {
        break missingId;
      }

      id = R.id.survey_yes_card_view;
      CardView surveyYesCardView = rootView.findViewById(id);
      if (surveyYesCardView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all children were found.
      return new FragmentSurveyStifBinding((ConstraintLayout) rootView, aboveSurveyContent,
          actionsContainer, centeredGuideline, surveyLeave, surveyMessage, surveyMessageCardView,
          surveyNoCardView, surveyYesCardView);
    }
    // For example, with survey_no_card_view absent, the first six lookups succeed, id is
    // R.id.survey_no_card_view at the break, and the message ends in id/survey_no_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
