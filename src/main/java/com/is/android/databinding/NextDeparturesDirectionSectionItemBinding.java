/*
 * Binds the next_departures_direction_section_item layout: a LinearLayout section holding a
 * LineIconView and a text label. inflate creates the view tree from the layout and passes it to
 * bind. bind takes the section container from the root, then looks up the icon and the text by ID.
 * The first lookup that fails stops the method with a NullPointerException that names the missing
 * ID.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconView;

public final class NextDeparturesDirectionSectionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as the private root, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout nextDepartureDirectionSection;

    @NonNull
    public final LineIconView nextDepartureDirectionSectionLineIcon;

    @NonNull
    public final TextView nextDepartureDirectionSectionText;

    private NextDeparturesDirectionSectionItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout nextDepartureDirectionSection,
            @NonNull LineIconView nextDepartureDirectionSectionLineIcon,
            @NonNull TextView nextDepartureDirectionSectionText) {
        this.rootView = rootView;
        this.nextDepartureDirectionSection = nextDepartureDirectionSection;
        this.nextDepartureDirectionSectionLineIcon = nextDepartureDirectionSectionLineIcon;
        this.nextDepartureDirectionSectionText = nextDepartureDirectionSectionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextDeparturesDirectionSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextDeparturesDirectionSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only lends layout parameters. The manual addView below means
        // attachToParent must not be true with a null parent.
        View root = inflater.inflate(R.layout.next_departures_direction_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextDeparturesDirectionSectionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The section container is the root itself, so it is cast before any lookup and no ID
            // is checked for it. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout nextDepartureDirectionSection = (LinearLayout) rootView;

            id = R.id.next_departure_direction_section_line_icon;
            // The generic lookup casts the result to LineIconView, so a view of another type under
            // this ID throws ClassCastException instead of breaking out.
            LineIconView nextDepartureDirectionSectionLineIcon = rootView.findViewById(id);
            if (nextDepartureDirectionSectionLineIcon == null) {
                break missingId;
            }

            id = R.id.next_departure_direction_section_text;
            TextView nextDepartureDirectionSectionText = rootView.findViewById(id);
            if (nextDepartureDirectionSectionText == null) {
                // When only the text is missing, id has already moved on to
                // next_departure_direction_section_text, so the message names the text view and
                // not the icon.
                break missingId;
            }

            return new NextDeparturesDirectionSectionItemBinding((LinearLayout) rootView,
                    nextDepartureDirectionSection, nextDepartureDirectionSectionLineIcon,
                    nextDepartureDirectionSectionText);
        }
        // Builds the message from the resource name of whichever ID failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
