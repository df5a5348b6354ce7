/*
 * Binds the three views of the generic error dialog layout, two buttons and one image, to public
 * fields. Both inflate overloads route into bind, which looks up each view by id in a fixed order
 * and throws a NullPointerException naming the first one missing. The root must be a LinearLayout
 * for the cast in bind to succeed.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentDialogGenericErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBackToHome;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView resultImage;

  private FragmentDialogGenericErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBackToHome, @NonNull Button buttonRetry,
      @NonNull ImageView resultImage) {
    this.rootView = rootView;
    this.buttonBackToHome = buttonBackToHome;
    this.buttonRetry = buttonRetry;
    this.resultImage = resultImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps bind working on the dialog's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGenericErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If button_back_to_home is missing, the block is left at once and only that id is reported,
    // even when the other two views are missing as well.
    missingId: {
      id = R.id.button_back_to_home;
      Button buttonBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // The constructor only runs once all three lookups have returned non-null views.
      return new FragmentDialogGenericErrorBinding((LinearLayout) rootView, buttonBackToHome,
          buttonRetry, resultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
