/*
 * Wraps the hint text row, giving typed access to its start image, hint text and main text under a
 * LinearLayout root. inflate builds the row under an optional parent and passes it to bind. bind
 * resolves the three children and rejects the row if any of them is missing.
 */
package com.calberio.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberio.design.R;

/**
 * Bindings for hint_text_view: a LinearLayout root holding the start image, the hint and the text.
 */
public final class HintTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView startDrawable;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView text;

  private HintTextViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView startDrawable,
      @NonNull TextView hint, @NonNull TextView text) {
    this.rootView = rootView;
    this.startDrawable = startDrawable;
    this.hint = hint;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, addView runs, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.hint_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintTextViewBinding bind(@NonNull View rootView) {
    ImageView startDrawable = rootView.findViewById(R.id.startDrawable);
    TextView hint = rootView.findViewById(R.id.hint);
    TextView text = rootView.findViewById(R.id.text);
    // All three lookups run before one combined check, so the exception does not say which view is
    // missing.
    if (startDrawable == null || hint == null || text == null) {
      throw new NullPointerException("Missing required view in hint_text_view");
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new HintTextViewBinding((LinearLayout) rootView, startDrawable, hint, text);
  }
}
