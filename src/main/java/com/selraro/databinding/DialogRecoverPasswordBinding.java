/*
 * View binding for dialog_recover_password, whose LinearLayout root holds cancel and send
 * MaterialButtons plus an email TextInputLayout and TextInputEditText. inflate builds the views
 * and hands the root to bind, which finds the four children by id and returns them with the root,
 * or throws NullPointerException for the first one it cannot find.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selraro.R;

public final class DialogRecoverPasswordBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull MaterialButton cancelButton;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextInputEditText emailEditText;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextInputLayout emailInputLayout;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull MaterialButton sendButton;

  private final @NonNull LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which guarantees every field refers to a view that
   * was actually found.
   */
  private DialogRecoverPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.sendButton = sendButton;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it only when attachToParent is
    // true, through addView.
    View root = inflater.inflate(R.layout.dialog_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogRecoverPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cancelButton, emailEditText, emailInputLayout, sendButton, which is also
      // the alphabetical field order; when several are missing, the message names the earliest in
      // this order.
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      // The edit text and the input layout are each searched for from the root independently, so
      // each must carry its own id in the layout.
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogRecoverPasswordBinding((LinearLayout) rootView, cancelButton, emailEditText,
          emailInputLayout, sendButton);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
