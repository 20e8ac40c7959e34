/*
 * View-binding holder for the keycloak_auth_fragment layout: a ConstraintLayout root holding an
 * error text view, a web view and a SwipeRefreshLayout. inflate separates creating the layout from
 * attaching it, then calls bind. bind resolves the three children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.authentication.R;

public final class KeycloakAuthFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final WebView webView;

  /**
   * The same id is a ProgressBar in AuthenticationWebviewFragmentBinding, but here it is a
   * SwipeRefreshLayout, so it exposes a refreshing state rather than a progress value.
   */
  @NonNull
  public final SwipeRefreshLayout webviewProgress;

  private KeycloakAuthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull WebView webView,
      @NonNull SwipeRefreshLayout webviewProgress) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.webView = webView;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeycloakAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeycloakAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so the returned root
    // is always the inflated layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.keycloak_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeycloakAuthFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // errorText is checked first, so a layout lacking it reports that id even if the other views
      // are also absent.
      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      SwipeRefreshLayout webviewProgress = rootView.findViewById(id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; that is not checked until this cast.
      return new KeycloakAuthFragmentBinding((ConstraintLayout) rootView, errorText, webView,
          webviewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
