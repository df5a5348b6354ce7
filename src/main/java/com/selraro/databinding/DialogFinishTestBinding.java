/*
 * View binding for dialog_finish_test, a LinearLayout root with two Buttons, correctExam and
 * returnToExam. inflate inflates the layout and calls bind, which resolves both buttons and throws
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class DialogFinishTestBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull Button correctExam;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull Button returnToExam;

  private final @NonNull LinearLayout rootView;

  private DialogFinishTestBinding(@NonNull LinearLayout rootView, @NonNull Button correctExam,
      @NonNull Button returnToExam) {
    this.rootView = rootView;
    this.correctExam = correctExam;
    this.returnToExam = returnToExam;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogFinishTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout params; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogFinishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_finish_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull DialogFinishTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Buttons are checked in the order correct_exam then return_to_exam; id is updated before
      // each lookup so the error path reports the right one.
      id = R.id.correct_exam;
      Button correctExam = ViewBindings.findChildViewById(rootView, id);
      if (correctExam == null) {
        break missingId;
      }

      id = R.id.return_to_exam;
      Button returnToExam = ViewBindings.findChildViewById(rootView, id);
      if (returnToExam == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would fail this cast with ClassCastException.
      return new DialogFinishTestBinding((LinearLayout) rootView, correctExam, returnToExam);
    }
    // Only reached by breaking out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
