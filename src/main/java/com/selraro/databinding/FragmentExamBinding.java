/*
 * Gives typed access to the views of the exam layout: text and card views for a question and its
 * options, an image, buttons, and the top, bottom and fullscreen containers. Both inflate
 * overloads end in bind, which resolves each view by id under the root. Fourteen views are
 * required, and a missing one makes bind throw a NullPointerException with its resource name.
 * option3 and its card are looked up without a check, so a layout without them still binds and
 * leaves those two fields null. The root must be a FrameLayout.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selraro.R;

/**
 * Fields follow the order of the lookups in bind and the constructor's parameters, so adding a
 * view means keeping all three in step.
 */
public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button endTestButton;

  @NonNull
  public final ConstraintLayout fullscreenContent;

  @NonNull
  public final Button leftArrow;

  @NonNull
  public final TextView option1;

  @NonNull
  public final MaterialCardView option1Shape;

  @NonNull
  public final TextView option2;

  @NonNull
  public final MaterialCardView option2Shape;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so code that uses the
   * third option must test for null first.
   */
  @Nullable
  public final TextView option3;

  /**
   * Nullable for the same reason as option3, and independently of it: one of the pair can be
   * present while the other is null.
   */
  @Nullable
  public final MaterialCardView option3Shape;

  @NonNull
  public final TextView paging;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final MaterialCardView questionShape;

  @NonNull
  public final TextView timer;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * Takes the two optional views as possibly null and every other view as already checked by bind.
   */
  private FragmentExamBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button endTestButton,
      @NonNull ConstraintLayout fullscreenContent, @NonNull Button leftArrow,
      @NonNull TextView option1, @NonNull MaterialCardView option1Shape, @NonNull TextView option2,
      @NonNull MaterialCardView option2Shape, @Nullable TextView option3,
      @Nullable MaterialCardView option3Shape, @NonNull TextView paging, @NonNull TextView question,
      @NonNull ImageView questionImage, @NonNull MaterialCardView questionShape,
      @NonNull TextView timer, @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.endTestButton = endTestButton;
    this.fullscreenContent = fullscreenContent;
    this.leftArrow = leftArrow;
    this.option1 = option1;
    this.option1Shape = option1Shape;
    this.option2 = option2;
    this.option2Shape = option2Shape;
    this.option3 = option3;
    this.option3Shape = option3Shape;
    this.paging = paging;
    this.question = question;
    this.questionImage = questionImage;
    this.questionShape = questionShape;
    this.timer = timer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the FrameLayout root as the view handed to bind; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each required lookup sets id before searching, so breaking out of this block leaves id
    // naming the missing view for the throw below.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.endTestButton;
      Button endTestButton = ViewBindings.findChildViewById(rootView, id);
      if (endTestButton == null) {
        break missingId;
      }

      id = R.id.fullscreenContent;
      ConstraintLayout fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      Button leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option1_shape;
      MaterialCardView option1Shape = ViewBindings.findChildViewById(rootView, id);
      if (option1Shape == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2_shape;
      MaterialCardView option2Shape = ViewBindings.findChildViewById(rootView, id);
      if (option2Shape == null) {
        break missingId;
      }

      // The third option is optional in the layout.
      TextView option3 = ViewBindings.findChildViewById(rootView, R.id.option3);

      // These two lookups use the ids directly and leave id untouched, so a null here never
      // reaches the throw and a later failure still reports its own id.
      MaterialCardView option3Shape = ViewBindings.findChildViewById(rootView, R.id.option3_shape);

      // Required checks resume here; for example, if paging is missing, id was just set to
      // R.id.paging and the message names it, whatever the state of the third option.
      id = R.id.paging;
      TextView paging = ViewBindings.findChildViewById(rootView, id);
      if (paging == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_shape;
      MaterialCardView questionShape = ViewBindings.findChildViewById(rootView, id);
      if (questionShape == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all fourteen
      // required views were found.
      return new FragmentExamBinding((FrameLayout) rootView, bottomContainer, endTestButton,
          fullscreenContent, leftArrow, option1, option1Shape, option2, option2Shape, option3,
          option3Shape, paging, question, questionImage, questionShape, timer, topContainer);
    }
    // getResourceName gives the package:type/entry form of the id, such as com.selraro:id/timer
    // when the timer view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
