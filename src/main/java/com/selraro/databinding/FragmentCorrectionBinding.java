/*
 * View binding for fragment_correction: a ConstraintLayout root with finish and review Buttons, a
 * MaterialDivider, result TextViews, a RecyclerView topic table and an optional result ImageView.
 * inflate creates the tree and bind resolves six required views, throwing NullPointerException
 * naming the first missing one, while resultImage is looked up without a check and may be null.
 * Code using the binding must null-check resultImage before touching it.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.selraro.R;

public final class FragmentCorrectionBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull Button buttonFinishCorrection;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull Button buttonReviewTest;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull MaterialDivider divider;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView resultDescription;

  /**
   * Nullable because the lookup in bind tolerates its absence; bind ensures every other field is
   * non-null.
   */
  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @Nullable ImageView resultImage;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView resultText;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
   */
  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull RecyclerView topicTable;

  private final @NonNull ConstraintLayout rootView;

  private FragmentCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFinishCorrection, @NonNull Button buttonReviewTest,
      @NonNull MaterialDivider divider, @NonNull TextView resultDescription,
      @Nullable ImageView resultImage, @NonNull TextView resultText,
      @NonNull RecyclerView topicTable) {
    this.rootView = rootView;
    this.buttonFinishCorrection = buttonFinishCorrection;
    this.buttonReviewTest = buttonReviewTest;
    this.divider = divider;
    this.resultDescription = resultDescription;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topicTable = topicTable;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull FragmentCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull FragmentCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root can still get layout params from a non-null parent, but
    // it is added to that parent only by the addView branch.
    View root = inflater.inflate(R.layout.fragment_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull FragmentCorrectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required views are checked in a fixed order: finish button, review button, divider,
      // description, then result text and topic table; the first one found missing names the
      // error.
      id = R.id.button_finish_correction;
      Button buttonFinishCorrection = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishCorrection == null) {
        break missingId;
      }

      id = R.id.button_review_test;
      Button buttonReviewTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewTest == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.result_description;
      TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      // Optional view; may be null
      ImageView resultImage = ViewBindings.findChildViewById(rootView, R.id.result_image);

      // The optional image lookup above never sets id or breaks, so a layout without result_image
      // still binds; the required checks resume here with result_text.
      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.topic_table;
      RecyclerView topicTable = ViewBindings.findChildViewById(rootView, id);
      if (topicTable == null) {
        break missingId;
      }

      // resultImage may be passed as null here; the cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentCorrectionBinding((ConstraintLayout) rootView, buttonFinishCorrection,
          buttonReviewTest, divider, resultDescription, resultImage, resultText, topicTable);
    }
    // Only required lookups can reach this point, so the reported name is never result_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
