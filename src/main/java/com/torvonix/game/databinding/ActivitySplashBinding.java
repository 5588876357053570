package com.torvonix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvonix.game.R;

/**
 * A view binding class for the layout {@code R.layout.activity_splash}.
 * <p>
 * There are two methods for inflating views:
 * <ul>
 * <li>{@link ActivitySplashBinding#bind(android.view.View)} is used when the view is already inflated,
 *     it binds the views in that hierarchy by following the passed in layout.</li>
 * <li>{@link ActivitySplashBinding#inflate(android.view.LayoutInflater)} is used when
 *     the layout needs to be inflated first.</li>
 * </ul>
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of activity_splash; returned by getRoot and never null after a successful bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonBox;

  @NonNull
  public final RelativeLayout loginContent;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final WebView webViewTarget;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonBox,
      @NonNull RelativeLayout loginContent, @NonNull TextView noButton,
      @NonNull TextView okButton, @NonNull WebView webViewTarget) {
    this.rootView = rootView;
    this.buttonBox = buttonBox;
    this.loginContent = loginContent;
    this.noButton = noButton;
    this.okButton = okButton;
    this.webViewTarget = webViewTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout params from the root unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so it is added to the parent only when
    // attachToParent is true; a null parent with true throws here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Children are checked in this fixed order, which decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.button_box;
      LinearLayout buttonBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonBox == null) {
        break missingId;
      }

      id = R.id.login_content;
      RelativeLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.no_button;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.web_view_target;
      WebView webViewTarget = ViewBindings.findChildViewById(rootView, id);
      if (webViewTarget == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new ActivitySplashBinding((LinearLayout) rootView, buttonBox, loginContent, noButton,
          okButton, webViewTarget);
    }
    // Reached only by a break above, so id holds the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding with an exception; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
