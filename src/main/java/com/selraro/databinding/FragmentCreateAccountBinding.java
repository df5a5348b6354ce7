/*
 * Holds typed references to the views of the create-account layout, so callers need no view
 * searches of their own. A caller either inflates the layout through one of the inflate overloads
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each of the
 * nine child views by id and hands them to the private constructor. Every lookup must succeed,
 * otherwise bind throws a NullPointerException naming the first id that was not found. getRoot
 * returns the top view, which must be a LinearLayout for the cast in bind to succeed.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selraro.R;

/**
 * Instances come only from bind, since the constructor is private, and the fields are final, so a
 * binding keeps pointing at the views of the one root it was made from.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonCreateAccount;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextInputLayout textEmail;

  @NonNull
  public final TextInputEditText textEmailValue;

  @NonNull
  public final TextInputLayout textPassword;

  @NonNull
  public final TextInputEditText textPasswordValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextInputLayout textUsername;

  @NonNull
  public final TextInputEditText textUsernameValue;

  /**
   * Only stores the references, because every null check has already happened in bind.
   */
  private FragmentCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonCreateAccount, @NonNull CircularProgressIndicator loading,
      @NonNull TextInputLayout textEmail, @NonNull TextInputEditText textEmailValue,
      @NonNull TextInputLayout textPassword, @NonNull TextInputEditText textPasswordValue,
      @NonNull TextView textTitle, @NonNull TextInputLayout textUsername,
      @NonNull TextInputEditText textUsernameValue) {
    this.rootView = rootView;
    this.buttonCreateAccount = buttonCreateAccount;
    this.loading = loading;
    this.textEmail = textEmail;
    this.textEmailValue = textEmailValue;
    this.textPassword = textPassword;
    this.textPasswordValue = textPasswordValue;
    this.textTitle = textTitle;
    this.textUsername = textUsername;
    this.textUsernameValue = textUsernameValue;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout file are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false: the parent only supplies layout parameters, and attaching is
    // done by hand below, so the value passed to bind is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw
    // below, with id still holding the lookup that failed; lookups run in this fixed order, so
    // when several views are missing only the first is named.
    missingId: {
      id = R.id.button_create_account;
      MaterialButton buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccount == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextInputLayout textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_email_value;
      TextInputEditText textEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailValue == null) {
        break missingId;
      }

      id = R.id.text_password;
      TextInputLayout textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_password_value;
      TextInputEditText textPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextInputLayout textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.text_username_value;
      TextInputEditText textUsernameValue = ViewBindings.findChildViewById(rootView, id);
      if (textUsernameValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new FragmentCreateAccountBinding((LinearLayout) rootView, buttonCreateAccount, loading,
          textEmail, textEmailValue, textPassword, textPasswordValue, textTitle, textUsername,
          textUsernameValue);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, if only the
    // loading view is absent, id holds R.id.loading and the message ends in
    // com.selraro:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
