/*
 * Binds the R.layout.error_view_internal views into a ViewGroup supplied by the caller, and
 * exposes an ImageView, a Button and a TextView as fields. Unlike the other bindings here, inflate
 * always attaches the inflated views under parent and then binds parent itself. As a result,
 * getRoot returns the caller's own container, and its type is a plain View. bind also works on any
 * existing view whose subtree contains the three ids.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ErrorViewInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView errorViewImage;

  @NonNull
  public final Button errorViewRetryButton;

  @NonNull
  public final TextView errorViewText;

  private ErrorViewInternalBinding(@NonNull View rootView, @NonNull ImageView errorViewImage,
      @NonNull Button errorViewRetryButton, @NonNull TextView errorViewText) {
    this.rootView = rootView;
    this.errorViewImage = errorViewImage;
    this.errorViewRetryButton = errorViewRetryButton;
    this.errorViewText = errorViewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, even though the parameter is annotated
    // NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    // bind then searches from parent, not from a new root.
    inflater.inflate(R.layout.error_view_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static ErrorViewInternalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_view_image;
      ImageView errorViewImage = rootView.findViewById(id);
      if (errorViewImage == null) {
        break missingId;
      }

      id = R.id.error_view_retry_button;
      Button errorViewRetryButton = rootView.findViewById(id);
      if (errorViewRetryButton == null) {
        break missingId;
      }

      id = R.id.error_view_text;
      TextView errorViewText = rootView.findViewById(id);
      if (errorViewText == null) {
        break missingId;
      }

      // No cast is done: rootView is kept as the View that was passed in, which is the parent when
      // called from inflate.
      return new ErrorViewInternalBinding(rootView, errorViewImage, errorViewRetryButton,
          errorViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
