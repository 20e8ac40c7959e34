/*
 * Binds the date-time picker layout: a LinearLayout root containing a NumberPicker held as
 * datePicker, a TimePicker and a title TextView. The inflate overloads build the tree and pass it
 * to bind. bind looks up the three ids in order and returns an instance only when all of them are
 * present.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * A view binding class for the {@code date_time_picker.xml} layout.
 *
 * Provides direct access to the top-level layout of the XML
 * and to any views in the hierarchy with an explicit ID.
 */
public final class DateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as NumberPicker rather than DatePicker, so callers get NumberPicker methods on this
   * field.
   */
  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView title;

  private DateTimePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker datePicker,
      @NonNull TimePicker timePicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent, when asked for, happens afterwards through addView, so bind gets
    // the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run datePicker, then timePicker, then title, and the first one not found sets the
      // id that the exception reports.
      id = R.id.datePicker;
      NumberPicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new DateTimePickerBinding((LinearLayout) rootView, datePicker, timePicker, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
