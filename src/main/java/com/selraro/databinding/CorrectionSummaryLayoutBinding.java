/*
 * View binding for correction_summary_layout, a ConstraintLayout with two TextViews,
 * correctionSummaryText and correctionSummaryValue. inflate creates the views and delegates to
 * bind, which looks the children up in order and either returns a binding holding all three
 * references or throws NullPointerException for the first missing id. The binding only holds the
 * views; setting their text is up to callers.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class CorrectionSummaryLayoutBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView correctionSummaryText;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView correctionSummaryValue;

  private final @NonNull ConstraintLayout rootView;

  private CorrectionSummaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctionSummaryText, @NonNull TextView correctionSummaryValue) {
    this.rootView = rootView;
    this.correctionSummaryText = correctionSummaryText;
    this.correctionSummaryValue = correctionSummaryValue;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull CorrectionSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull CorrectionSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params for the root even though it is not
    // attached yet; attachment happens only through addView when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.correction_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull CorrectionSummaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so if both TextViews are missing the message names
      // correction_summary_text, the first one checked.
      id = R.id.correction_summary_text;
      TextView correctionSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (correctionSummaryText == null) {
        break missingId;
      }

      id = R.id.correction_summary_value;
      TextView correctionSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (correctionSummaryValue == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout.
      return new CorrectionSummaryLayoutBinding((ConstraintLayout) rootView, correctionSummaryText,
          correctionSummaryValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
