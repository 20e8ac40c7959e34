/*
 * Wraps the LinearLayout root of roadmap_note_list for view binding. inflate creates the view
 * unattached, adds it to the parent on request, then passes it to bind. bind casts that root and
 * keeps it for getRoot.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * Binds roadmap_note_list, which its including layouts take in whole: no view inside it is looked up.
 */
public final class RoadmapNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RoadmapNoteListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.roadmap_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapNoteListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new RoadmapNoteListBinding((LinearLayout) rootView);
  }
}
