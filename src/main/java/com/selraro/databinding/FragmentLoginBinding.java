/*
 * Gives typed access to the login layout's text fields, buttons, progress indicator and card.
 * inflate loads the layout and passes its root to bind. bind resolves each view by id in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it. The
 * root must be a LinearLayout, and container is the same object as that root. Callers read the
 * public fields directly once binding succeeds.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selraro.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateAccount;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonRecoverPassword;

  @NonNull
  public final MaterialCardView cardLoginRequiredForFeature;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextInputLayout textPassword;

  @NonNull
  public final TextInputEditText textPasswordValue;

  @NonNull
  public final TextInputLayout textUsername;

  @NonNull
  public final TextInputEditText textUsernameValue;

  /**
   * The constructor is private, so instances exist only after bind has found every view, and none
   * of the fields is ever null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateAccount, @NonNull Button buttonLogin,
      @NonNull Button buttonRecoverPassword, @NonNull MaterialCardView cardLoginRequiredForFeature,
      @NonNull LinearLayout container, @NonNull CircularProgressIndicator loading,
      @NonNull TextInputLayout textPassword, @NonNull TextInputEditText textPasswordValue,
      @NonNull TextInputLayout textUsername, @NonNull TextInputEditText textUsernameValue) {
    this.rootView = rootView;
    this.buttonCreateAccount = buttonCreateAccount;
    this.buttonLogin = buttonLogin;
    this.buttonRecoverPassword = buttonRecoverPassword;
    this.cardLoginRequiredForFeature = cardLoginRequiredForFeature;
    this.container = container;
    this.loading = loading;
    this.textPassword = textPassword;
    this.textPasswordValue = textPasswordValue;
    this.textUsername = textUsername;
    this.textUsernameValue = textUsernameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only shapes the layout parameters. The
    // manual addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. When a lookup fails and control breaks out
    // of the labeled block, the code after it still knows which view was missing.
    int id;
    missingId: {
      // Lookups run in this order and only the first absent view is reported. For example, if
      // button_login and loading are both missing, buttonCreateAccount is found, id becomes
      // R.id.button_login, its lookup returns null and the error names button_login. loading is
      // never checked.
      id = R.id.button_create_account;
      Button buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccount == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_recover_password;
      Button buttonRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecoverPassword == null) {
        break missingId;
      }

      id = R.id.card_login_required_for_feature;
      MaterialCardView cardLoginRequiredForFeature = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginRequiredForFeature == null) {
        break missingId;
      }

      // The container is the root view itself, cast to LinearLayout, not a child lookup. A root of
      // another type throws ClassCastException here, but only after the four lookups above have
      // succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      return new FragmentLoginBinding((LinearLayout) rootView, buttonCreateAccount, buttonLogin,
          buttonRecoverPassword, cardLoginRequiredForFeature, container, loading, textPassword,
          textPasswordValue, textUsername, textUsernameValue);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // package:id/entry form, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
