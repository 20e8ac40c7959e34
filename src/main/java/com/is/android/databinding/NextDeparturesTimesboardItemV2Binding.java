/*
 * Binds the next_departures_timesboard_item_v2 layout: a ConstraintLayout root with text labels, a
 * line icon, a real-time icon, a delay Group and an UpcomingDepartureView. bind takes the
 * container from the root and then looks up eight children by ID one after another. The first one
 * not found stops it with a NullPointerException naming that ID. inflate builds the tree from the
 * layout and then binds it. containerItem and the private root are the same object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.calberio.core.ui.transport.UpcomingDepartureView;
import com.is.android.R;
import com.is.android.components.drawable.line.LineIconViewV2;

public final class NextDeparturesTimesboardItemV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView boardingPoint;

    /**
     * Holds the root view, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerItem;

    /**
     * A ConstraintLayout Group, which applies visibility changes to the views it references. Which
     * views those are is set in the layout.
     */
    @NonNull
    public final Group delayGroup;

    @NonNull
    public final TextView delayTimeValue;

    @NonNull
    public final LineIconViewV2 livIconTrain;

    @NonNull
    public final ImageView realTimeIcon;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView tvNomStation;

    @NonNull
    public final TextView tvNumTrain;

    @NonNull
    public final UpcomingDepartureView upcomingDeparture;

    private NextDeparturesTimesboardItemV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView boardingPoint, @NonNull ConstraintLayout containerItem,
            @NonNull Group delayGroup, @NonNull TextView delayTimeValue,
            @NonNull LineIconViewV2 livIconTrain, @NonNull ImageView realTimeIcon,
            @NonNull TextView startText, @NonNull TextView tvNomStation,
            @NonNull TextView tvNumTrain, @NonNull UpcomingDepartureView upcomingDeparture) {
        this.rootView = rootView;
        this.boardingPoint = boardingPoint;
        this.containerItem = containerItem;
        this.delayGroup = delayGroup;
        this.delayTimeValue = delayTimeValue;
        this.livIconTrain = livIconTrain;
        this.realTimeIcon = realTimeIcon;
        this.startText = startText;
        this.tvNomStation = tvNomStation;
        this.tvNumTrain = tvNumTrain;
        this.upcomingDeparture = upcomingDeparture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDeparturesTimesboardItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextDeparturesTimesboardItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that parent only provides layout parameters. The
        // manual addView that follows requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.next_departures_timesboard_item_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextDeparturesTimesboardItemV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Eight lookups follow in a fixed order, from boardingPoint to upcomingDeparture, and
            // each sets id before searching. For example, if realTimeIcon and tvNumTrain are both
            // missing, the break happens at realTimeIcon, the fifth child checked, and only that
            // ID appears in the message.
            id = R.id.boardingPoint;
            TextView boardingPoint = rootView.findViewById(id);
            if (boardingPoint == null) {
                break missingId;
            }

            // containerItem is the root itself, so it is cast without a lookup. A root that is not
            // a ConstraintLayout throws ClassCastException before delayGroup is checked.
            ConstraintLayout containerItem = (ConstraintLayout) rootView;

            id = R.id.delayGroup;
            Group delayGroup = rootView.findViewById(id);
            if (delayGroup == null) {
                break missingId;
            }

            id = R.id.delayTimeValue;
            TextView delayTimeValue = rootView.findViewById(id);
            if (delayTimeValue == null) {
                break missingId;
            }

            id = R.id.livIconTrain;
            LineIconViewV2 livIconTrain = rootView.findViewById(id);
            if (livIconTrain == null) {
                break missingId;
            }

            id = R.id.realTimeIcon;
            ImageView realTimeIcon = rootView.findViewById(id);
            if (realTimeIcon == null) {
                break missingId;
            }

            id = R.id.startText;
            TextView startText = rootView.findViewById(id);
            if (startText == null) {
                break missingId;
            }

            id = R.id.tvNomStation;
            TextView tvNomStation = rootView.findViewById(id);
            if (tvNomStation == null) {
                break missingId;
            }

            id = R.id.tvNumTrain;
            TextView tvNumTrain = rootView.findViewById(id);
            if (tvNumTrain == null) {
                break missingId;
            }

            id = R.id.upcomingDeparture;
            // A view under this ID that is not an UpcomingDepartureView fails the generic cast
            // here, not via the break.
            UpcomingDepartureView upcomingDeparture = rootView.findViewById(id);
            if (upcomingDeparture == null) {
                break missingId;
            }

            // Several constructor parameters share the TextView type, so their order must match
            // the parameter list exactly. Swapping, for example, startText and tvNomStation would
            // still compile but put each view in the wrong field.
            return new NextDeparturesTimesboardItemV2Binding((ConstraintLayout) rootView,
                    boardingPoint, containerItem, delayGroup, delayTimeValue, livIconTrain,
                    realTimeIcon, startText, tvNomStation, tvNumTrain, upcomingDeparture);
        }
        // Reached only through a break, so id names the first absent view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
