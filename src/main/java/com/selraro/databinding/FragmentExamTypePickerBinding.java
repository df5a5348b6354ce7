/*
 * Binds four LinearLayout children of the exam-type picker layout, each named after a test type,
 * to public fields, with a ScrollView as the root. Both inflate overloads hand the inflated root
 * to bind. bind looks the four views up in a fixed order and throws a NullPointerException naming
 * the first one missing. The binding itself only stores the references.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentExamTypePickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the view with id test_type_dificult_button; the field name follows that id exactly.
   */
  @NonNull
  public final LinearLayout testTypeDificultButton;

  @NonNull
  public final LinearLayout testTypeDoubleButton;

  @NonNull
  public final LinearLayout testTypeExamButton;

  @NonNull
  public final LinearLayout testTypeThematicButton;

  /**
   * Receives views that bind has already found, so no argument here is null.
   */
  private FragmentExamTypePickerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout testTypeDificultButton, @NonNull LinearLayout testTypeDoubleButton,
      @NonNull LinearLayout testTypeExamButton, @NonNull LinearLayout testTypeThematicButton) {
    this.rootView = rootView;
    this.testTypeDificultButton = testTypeDificultButton;
    this.testTypeDoubleButton = testTypeDoubleButton;
    this.testTypeExamButton = testTypeExamButton;
    this.testTypeThematicButton = testTypeThematicButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_exam_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamTypePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was not found, and
    // later views are not searched.
    missingId: {
      id = R.id.test_type_dificult_button;
      LinearLayout testTypeDificultButton = ViewBindings.findChildViewById(rootView, id);
      if (testTypeDificultButton == null) {
        break missingId;
      }

      id = R.id.test_type_double_button;
      LinearLayout testTypeDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (testTypeDoubleButton == null) {
        break missingId;
      }

      id = R.id.test_type_exam_button;
      LinearLayout testTypeExamButton = ViewBindings.findChildViewById(rootView, id);
      if (testTypeExamButton == null) {
        break missingId;
      }

      id = R.id.test_type_thematic_button;
      LinearLayout testTypeThematicButton = ViewBindings.findChildViewById(rootView, id);
      if (testTypeThematicButton == null) {
        break missingId;
      }

      // A ScrollView holds a single direct child, so at least three of the four LinearLayouts sit
      // deeper in the tree, where the lookups above still reach them; the cast throws if the root
      // is not a ScrollView.
      return new FragmentExamTypePickerBinding((ScrollView) rootView, testTypeDificultButton,
          testTypeDoubleButton, testTypeExamButton, testTypeThematicButton);
    }
    // The message carries the id's resource name, for example com.selraro:id/test_type_exam_button
    // when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
