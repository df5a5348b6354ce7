/*
 * Binds the five LinearLayout children of the exam-category layout, named by category, to public
 * fields so a screen can reach them without searching the view tree. inflate creates the layout
 * and passes its root to bind. bind looks up the views in the order a, ab, b, c, d and throws a
 * NullPointerException naming the first one it cannot find. The root itself must be a LinearLayout
 * as well.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentExamCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryAButton;

  @NonNull
  public final LinearLayout categoryAbButton;

  @NonNull
  public final LinearLayout categoryBButton;

  @NonNull
  public final LinearLayout categoryCButton;

  @NonNull
  public final LinearLayout categoryDButton;

  /**
   * Stores the root and the five views that bind has already checked for null.
   */
  private FragmentExamCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryAButton, @NonNull LinearLayout categoryAbButton,
      @NonNull LinearLayout categoryBButton, @NonNull LinearLayout categoryCButton,
      @NonNull LinearLayout categoryDButton) {
    this.rootView = rootView;
    this.categoryAButton = categoryAButton;
    this.categoryAbButton = categoryAbButton;
    this.categoryBButton = categoryBButton;
    this.categoryCButton = categoryCButton;
    this.categoryDButton = categoryDButton;
  }

  /**
   * Returns the root narrowed to LinearLayout, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_exam_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks out here; for example, if category_ab_button and
    // category_c_button are both missing, id holds R.id.category_ab_button and only that one is
    // reported.
    missingId: {
      id = R.id.category_a_button;
      LinearLayout categoryAButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryAButton == null) {
        break missingId;
      }

      id = R.id.category_ab_button;
      LinearLayout categoryAbButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryAbButton == null) {
        break missingId;
      }

      id = R.id.category_b_button;
      LinearLayout categoryBButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryBButton == null) {
        break missingId;
      }

      id = R.id.category_c_button;
      LinearLayout categoryCButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryCButton == null) {
        break missingId;
      }

      id = R.id.category_d_button;
      LinearLayout categoryDButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryDButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown after every lookup has succeeded.
      return new FragmentExamCategoryBinding((LinearLayout) rootView, categoryAButton,
          categoryAbButton, categoryBButton, categoryCButton, categoryDButton);
    }
    // Converts the failing id to its package:type/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
