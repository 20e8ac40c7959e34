/*
 * Wraps a settings slider row with a title, a text for the current value and the SeekBar itself.
 * inflate builds the row and passes it to bind, which resolves the three children by id.
 * seekBarBlock in the settings adapter then sets the slider's range and position and updates the
 * value text as the slider moves.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_seek_bar.xml. */
public final class SettingsItemSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final SeekBar seekBar;

  private SettingsItemSeekBarBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView value, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the row the parent's layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_item_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemSeekBarBinding bind(@NonNull View rootView) {
    // The first of title, value and seek_bar that is missing throws NullPointerException with its
    // resource name. The root must be a LinearLayout for the cast at construction.
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView value = rootView.findViewById(R.id.value);
    if (value == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.value));
    }
    SeekBar seekBar = rootView.findViewById(R.id.seek_bar);
    if (seekBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seek_bar));
    }
    return new SettingsItemSeekBarBinding((LinearLayout) rootView, title, value, seekBar);
  }
}
