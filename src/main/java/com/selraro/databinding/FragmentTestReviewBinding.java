/*
 * Binds the test review screen, a FrameLayout root holding the question text, image and card,
 * correct and incorrect option cards, a paging label and left and right arrow buttons. inflate
 * loads the layout and hands its root to bind. bind resolves the twelve child views by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Only a fully
 * resolved set of views produces an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selraro.R;

public final class FragmentTestReviewBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewOptionCorrect;

  @NonNull
  public final MaterialCardView cardViewOptionIncorrect;

  @NonNull
  public final LinearLayout containerTestReviewButtons;

  @NonNull
  public final Button leftArrow;

  @NonNull
  public final TextView paging;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final MaterialCardView questionShape;

  @NonNull
  public final Button rightArrow;

  @NonNull
  public final TextView textOptionCorrect;

  @NonNull
  public final TextView textOptionIncorrect;

  /**
   * This is found by a child lookup, not taken from the root. It is therefore a FrameLayout inside
   * the root, not the root itself, even though both have the same type.
   */
  @NonNull
  public final FrameLayout topContainer;

  /**
   * The constructor is private, so bind is the single entry point, and every field it receives has
   * passed a null check.
   */
  private FragmentTestReviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewOptionCorrect,
      @NonNull MaterialCardView cardViewOptionIncorrect,
      @NonNull LinearLayout containerTestReviewButtons, @NonNull Button leftArrow,
      @NonNull TextView paging, @NonNull TextView question, @NonNull ImageView questionImage,
      @NonNull MaterialCardView questionShape, @NonNull Button rightArrow,
      @NonNull TextView textOptionCorrect, @NonNull TextView textOptionIncorrect,
      @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.cardViewOptionCorrect = cardViewOptionCorrect;
    this.cardViewOptionIncorrect = cardViewOptionIncorrect;
    this.containerTestReviewButtons = containerTestReviewButtons;
    this.leftArrow = leftArrow;
    this.paging = paging;
    this.question = question;
    this.questionImage = questionImage;
    this.questionShape = questionShape;
    this.rightArrow = rightArrow;
    this.textOptionCorrect = textOptionCorrect;
    this.textOptionIncorrect = textOptionIncorrect;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The call passes a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so any parent only supplies layout parameters. The
    // manual addView below attaches it, and that call needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_test_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestReviewBinding bind(@NonNull View rootView) {
    // id keeps the value of the last lookup attempted. After a break, it identifies the view that
    // could not be found.
    int id;
    missingId: {
      // The twelve lookups run in this order, and binding stops at the first null. For example, if
      // question and paging are both absent, paging is looked up first, and the error names paging
      // alone.
      id = R.id.card_view_option_correct;
      MaterialCardView cardViewOptionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOptionCorrect == null) {
        break missingId;
      }

      id = R.id.card_view_option_incorrect;
      MaterialCardView cardViewOptionIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOptionIncorrect == null) {
        break missingId;
      }

      id = R.id.container_test_review_buttons;
      LinearLayout containerTestReviewButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerTestReviewButtons == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      Button leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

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

      id = R.id.right_arrow;
      Button rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.text_option_correct;
      TextView textOptionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (textOptionCorrect == null) {
        break missingId;
      }

      id = R.id.text_option_incorrect;
      TextView textOptionIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (textOptionIncorrect == null) {
        break missingId;
      }

      // This lookup for top_container is the last one. Because it searches below the root, a root
      // FrameLayout that only carries this id does not satisfy it.
      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only here, after every lookup has succeeded.
      return new FragmentTestReviewBinding((FrameLayout) rootView, cardViewOptionCorrect,
          cardViewOptionIncorrect, containerTestReviewButtons, leftArrow, paging, question,
          questionImage, questionShape, rightArrow, textOptionCorrect, textOptionIncorrect,
          topContainer);
    }
    // This is reached only by a break. It turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
