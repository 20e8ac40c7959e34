/*
 * Binds the trip_results_v2_item_journey layout, a LinearLayout root that carries a journey
 * result. It holds departure, arrival, duration, walking-duration and title texts, a cost text, a
 * ModesLinesFlowLayout for the itinerary, and a LinearLayout with id
 * trip_result_journey_origin_stivo. It also holds an extendedInfo ConstraintLayout with its
 * percent text, label text and ExtendedInfoThermometer. inflate creates the tree and passes the
 * root to bind. bind looks up all twelve children by id in declaration order and builds the holder
 * only when every one is present.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.layouts.modeline.ModesLinesFlowLayout;
import com.is.android.views.roadmapv2.timeline.view.steps.extendedinfo.ExtendedInfoThermometer;

@SuppressWarnings("unchecked")
public final class TripResultsV2ItemJourneyBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Container for the extended info group. The percent, text and thermometer fields are looked
	 * up from the root, not from this container. So bind only requires their ids to exist
	 * somewhere in the tree, not inside this layout.
	 */
	@NonNull
	public final ConstraintLayout extendedInfo;

	@NonNull
	public final TextView extendedInfoPercent;

	@NonNull
	public final TextView extendedInfoText;

	/**
	 * The view with id extendedInfoThermo must really be an ExtendedInfoThermometer. Otherwise the
	 * assignment in bind throws ClassCastException instead of the missing-view error.
	 */
	@NonNull
	public final ExtendedInfoThermometer extendedInfoThermo;

	@NonNull
	public final TextView tripCost;

	@NonNull
	public final LinearLayout tripResultJourneyOriginStivo;

	/**
	 * Flow layout for the itinerary's modes and lines. bind requires the view with id
	 * trip_results_layout_itinerary to be a ModesLinesFlowLayout.
	 */
	@NonNull
	public final ModesLinesFlowLayout tripResultsLayoutItinerary;

	@NonNull
	public final TextView tripResultsTextArrival;

	@NonNull
	public final TextView tripResultsTextDeparture;

	@NonNull
	public final TextView tripResultsTextDuration;

	/**
	 * Typed as AppCompatTextView rather than TextView. The view with this id must be an
	 * AppCompatTextView or a subclass, or the generic findViewById result fails its cast at the
	 * assignment in bind.
	 */
	@NonNull
	public final AppCompatTextView tripResultsTextDurationWalking;

	@NonNull
	public final TextView tripResultsTextTitle;

	private TripResultsV2ItemJourneyBinding(@NonNull LinearLayout rootView,
			@NonNull ConstraintLayout extendedInfo, @NonNull TextView extendedInfoPercent,
			@NonNull TextView extendedInfoText, @NonNull ExtendedInfoThermometer extendedInfoThermo,
			@NonNull TextView tripCost, @NonNull LinearLayout tripResultJourneyOriginStivo,
			@NonNull ModesLinesFlowLayout tripResultsLayoutItinerary, @NonNull TextView tripResultsTextArrival,
			@NonNull TextView tripResultsTextDeparture, @NonNull TextView tripResultsTextDuration,
			@NonNull AppCompatTextView tripResultsTextDurationWalking, @NonNull TextView tripResultsTextTitle) {
		this.rootView = rootView;
		this.extendedInfo = extendedInfo;
		this.extendedInfoPercent = extendedInfoPercent;
		this.extendedInfoText = extendedInfoText;
		this.extendedInfoThermo = extendedInfoThermo;
		this.tripCost = tripCost;
		this.tripResultJourneyOriginStivo = tripResultJourneyOriginStivo;
		this.tripResultsLayoutItinerary = tripResultsLayoutItinerary;
		this.tripResultsTextArrival = tripResultsTextArrival;
		this.tripResultsTextDeparture = tripResultsTextDeparture;
		this.tripResultsTextDuration = tripResultsTextDuration;
		this.tripResultsTextDurationWalking = tripResultsTextDurationWalking;
		this.tripResultsTextTitle = tripResultsTextTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TripResultsV2ItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TripResultsV2ItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent controls only the later addView; inflation itself never attaches. A true
		// flag with a null parent fails at addView.
		View root = inflater.inflate(R.layout.trip_results_v2_item_journey, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TripResultsV2ItemJourneyBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be reported by name.
		int id;
		// There are twelve lookups in field order, and the first null one breaks out with id still
		// set to it. Example: if only trip_cost is absent, the first four lookups succeed and id
		// becomes R.id.trip_cost. Its lookup returns null, and the error names trip_cost without
		// checking the remaining seven.
		missingId: {
			id = R.id.extendedInfo;
			ConstraintLayout extendedInfo = rootView.findViewById(id);
			if (extendedInfo == null) {
				break missingId;
			}

			id = R.id.extendedInfoPercent;
			TextView extendedInfoPercent = rootView.findViewById(id);
			if (extendedInfoPercent == null) {
				break missingId;
			}

			id = R.id.extendedInfoText;
			TextView extendedInfoText = rootView.findViewById(id);
			if (extendedInfoText == null) {
				break missingId;
			}

			id = R.id.extendedInfoThermo;
			ExtendedInfoThermometer extendedInfoThermo = rootView.findViewById(id);
			if (extendedInfoThermo == null) {
				break missingId;
			}

			id = R.id.trip_cost;
			TextView tripCost = rootView.findViewById(id);
			if (tripCost == null) {
				break missingId;
			}

			id = R.id.trip_result_journey_origin_stivo;
			LinearLayout tripResultJourneyOriginStivo = rootView.findViewById(id);
			if (tripResultJourneyOriginStivo == null) {
				break missingId;
			}

			id = R.id.trip_results_layout_itinerary;
			ModesLinesFlowLayout tripResultsLayoutItinerary = rootView.findViewById(id);
			if (tripResultsLayoutItinerary == null) {
				break missingId;
			}

			id = R.id.trip_results_text_arrival;
			TextView tripResultsTextArrival = rootView.findViewById(id);
			if (tripResultsTextArrival == null) {
				break missingId;
			}

			id = R.id.trip_results_text_departure;
			TextView tripResultsTextDeparture = rootView.findViewById(id);
			if (tripResultsTextDeparture == null) {
				break missingId;
			}

			id = R.id.trip_results_text_duration;
			TextView tripResultsTextDuration = rootView.findViewById(id);
			if (tripResultsTextDuration == null) {
				break missingId;
			}

			id = R.id.trip_results_text_duration_walking;
			AppCompatTextView tripResultsTextDurationWalking = rootView.findViewById(id);
			if (tripResultsTextDurationWalking == null) {
				break missingId;
			}

			id = R.id.trip_results_text_title;
			TextView tripResultsTextTitle = rootView.findViewById(id);
			if (tripResultsTextTitle == null) {
				break missingId;
			}

			// Reached only when all twelve lookups succeed. The root must be a LinearLayout for
			// this cast.
			return new TripResultsV2ItemJourneyBinding((LinearLayout) rootView,
					extendedInfo, extendedInfoPercent, extendedInfoText, extendedInfoThermo,
					tripCost, tripResultJourneyOriginStivo, tripResultsLayoutItinerary,
					tripResultsTextArrival, tripResultsTextDeparture, tripResultsTextDuration,
					tripResultsTextDurationWalking, tripResultsTextTitle);
		}
		// The message names the id left by the failed step, resolved through the root view's
		// Resources.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
