/*
 * View binding for dialog_loading_exam: a LinearLayout root holding one required TextView,
 * textDialogTitle. inflate creates the tree and bind looks up the title, returning the binding or
 * throwing NullPointerException naming the missing id.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class DialogLoadingExamBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView textDialogTitle;

  private final @NonNull LinearLayout rootView;

  private DialogLoadingExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogLoadingExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Always passes a null parent and false, so it can never reach addView on a null parent.
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogLoadingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this overload with attachToParent true and a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_loading_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogLoadingExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, id only ever holds text_dialog_title when the error path
      // runs.
      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new DialogLoadingExamBinding((LinearLayout) rootView, textDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
