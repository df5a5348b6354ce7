/*
 * Exposes the account screen's views as typed fields: three buttons and several label and value
 * text views. inflate loads the layout and hands the root to bind, which looks each view up by id
 * in a fixed order. The first absent view ends binding with a NullPointerException carrying its
 * resource name. On success, bind casts the root to ConstraintLayout and stores it for getRoot().
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout with a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChangePassword;

  @NonNull
  public final Button buttonDeleteAccount;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewEmailValue;

  @NonNull
  public final TextView textViewUserSince;

  @NonNull
  public final TextView textViewUserSinceValue;

  @NonNull
  public final TextView textViewUsername;

  @NonNull
  public final TextView textViewUsernameValue;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * views it has found.
   */
  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangePassword, @NonNull Button buttonDeleteAccount,
      @NonNull Button buttonLogout, @NonNull TextView textViewEmail,
      @NonNull TextView textViewEmailValue, @NonNull TextView textViewUserSince,
      @NonNull TextView textViewUserSinceValue, @NonNull TextView textViewUsername,
      @NonNull TextView textViewUsernameValue) {
    this.rootView = rootView;
    this.buttonChangePassword = buttonChangePassword;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonLogout = buttonLogout;
    this.textViewEmail = textViewEmail;
    this.textViewEmailValue = textViewEmailValue;
    this.textViewUserSince = textViewUserSince;
    this.textViewUserSinceValue = textViewUserSinceValue;
    this.textViewUsername = textViewUsername;
    this.textViewUsernameValue = textViewUsernameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation, so a given parent only provides layout parameters.
    // The explicit addView below attaches it, which fails if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. After a break, it still identifies the view whose lookup
    // returned null.
    int id;
    missingId: {
      // The nine lookups run top to bottom. If, say, text_view_email and button_logout are both
      // missing, button_logout is checked first and is the only one named in the error.
      id = R.id.button_change_password;
      Button buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }

      id = R.id.button_delete_account;
      Button buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.button_logout;
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.text_view_email_value;
      TextView textViewEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailValue == null) {
        break missingId;
      }

      id = R.id.text_view_user_since;
      TextView textViewUserSince = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserSince == null) {
        break missingId;
      }

      id = R.id.text_view_user_since_value;
      TextView textViewUserSinceValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserSinceValue == null) {
        break missingId;
      }

      id = R.id.text_view_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.text_view_username_value;
      TextView textViewUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsernameValue == null) {
        break missingId;
      }

      // Unlike layouts that reuse the root as a field, the root cast happens only here, after all
      // nine lookups. A missing view is therefore reported before a wrong root type would throw
      // ClassCastException.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, buttonChangePassword,
          buttonDeleteAccount, buttonLogout, textViewEmail, textViewEmailValue, textViewUserSince,
          textViewUserSinceValue, textViewUsername, textViewUsernameValue);
    }
    // This runs only after a break. It turns the failing int id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
