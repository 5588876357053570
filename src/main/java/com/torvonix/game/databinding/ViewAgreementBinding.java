package com.torvonix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvonix.game.R;

/**
 * A view binding class for the layout {@code R.layout.view_agreement}.
 * <p>
 * There are two methods for inflating views:
 * <ul>
 * <li>{@link ViewAgreementBinding#bind(android.view.View)} is used when the view is already inflated,
 *     it binds the views in that hierarchy by following the passed in layout.</li>
 * <li>{@link ViewAgreementBinding#inflate(android.view.LayoutInflater)} is used when
 *     the layout needs to be inflated first.</li>
 * </ul>
 */
public final class ViewAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView titleText;

  private ViewAgreementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView contentText, @NonNull FrameLayout title, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added afterwards,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.view_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookup order here fixes which id appears in the error when more than one view is absent.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ViewAgreementBinding((RelativeLayout) rootView, closeButton, contentText, title,
          titleText);
    }
    // Only reached through a break, so id names the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole on any missing child rather than returning null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
