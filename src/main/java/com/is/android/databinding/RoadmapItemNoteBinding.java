/*
 * Gives typed access to layout roadmap_item_note, which is a FrameLayout root holding a
 * description TextView. bind does only that one lookup. noteItemRoot is taken from the root itself
 * rather than searched for, so noteItemRoot and getRoot return the same object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapItemNoteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView noteDescription;

    @NonNull
    public final FrameLayout noteItemRoot;

    private RoadmapItemNoteBinding(@NonNull FrameLayout rootView,
            @NonNull TextView noteDescription, @NonNull FrameLayout noteItemRoot) {
        this.rootView = rootView;
        this.noteDescription = noteDescription;
        this.noteItemRoot = noteItemRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoadmapItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoadmapItemNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root afterwards keeps parent-specific
        // layout params while leaving the attaching to this method. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.roadmap_item_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoadmapItemNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.note_description;
            TextView noteDescription = rootView.findViewById(id);
            if (noteDescription == null) {
                break missingId;
            }

            // noteItemRoot is the root view itself, so it is cast rather than looked up. If the
            // root is not a FrameLayout, this cast throws ClassCastException.
            FrameLayout noteItemRoot = (FrameLayout) rootView;

            return new RoadmapItemNoteBinding((FrameLayout) rootView, noteDescription, noteItemRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
