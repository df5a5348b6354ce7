/*
 * Binds the statistics screen, a ScrollView root holding a warning card, a title, a
 * PreparationScore view and a set of material text views. inflate loads the layout and passes the
 * root to bind. bind looks up each child by id in a fixed order and constructs the holder only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id. The public fields are final, so they keep referring to the same views for the life of the
 * binding.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selraro.R;
import com.selraro.ui.stats.PreparationScore;

public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * The root is the ScrollView that bind casts from the incoming view. A root of any other type
   * throws ClassCastException when the holder is built.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardWarning;

  /**
   * This field has a project view type rather than a platform widget. The view with this id must
   * be of that class, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final PreparationScore preparationScore;

  @NonNull
  public final MaterialTextView textAverageTestTime;

  @NonNull
  public final MaterialTextView textNumberQuestionsAnswered;

  @NonNull
  public final MaterialTextView textNumberQuestionsCorrect;

  @NonNull
  public final MaterialTextView textNumberQuestionsWrong;

  @NonNull
  public final MaterialTextView textNumberTestsApproved;

  @NonNull
  public final MaterialTextView textNumberTestsDone;

  @NonNull
  public final MaterialTextView textNumberTestsFailed;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialTextView textTotalTime;

  @NonNull
  public final TextView textWarning;

  /**
   * The constructor is private, so the only way to get an instance is bind, which has checked all
   * twelve child views.
   */
  private FragmentStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardWarning, @NonNull PreparationScore preparationScore,
      @NonNull MaterialTextView textAverageTestTime,
      @NonNull MaterialTextView textNumberQuestionsAnswered,
      @NonNull MaterialTextView textNumberQuestionsCorrect,
      @NonNull MaterialTextView textNumberQuestionsWrong,
      @NonNull MaterialTextView textNumberTestsApproved,
      @NonNull MaterialTextView textNumberTestsDone,
      @NonNull MaterialTextView textNumberTestsFailed, @NonNull TextView textTitle,
      @NonNull MaterialTextView textTotalTime, @NonNull TextView textWarning) {
    this.rootView = rootView;
    this.cardWarning = cardWarning;
    this.preparationScore = preparationScore;
    this.textAverageTestTime = textAverageTestTime;
    this.textNumberQuestionsAnswered = textNumberQuestionsAnswered;
    this.textNumberQuestionsCorrect = textNumberQuestionsCorrect;
    this.textNumberQuestionsWrong = textNumberQuestionsWrong;
    this.textNumberTestsApproved = textNumberTestsApproved;
    this.textNumberTestsDone = textNumberTestsDone;
    this.textNumberTestsFailed = textNumberTestsFailed;
    this.textTitle = textTitle;
    this.textTotalTime = textTotalTime;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and false, so the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only serves for layout parameters. When attachToParent
    // is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // id records the id of the lookup in progress, so the code after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      // Lookups follow this order, and the first failure wins. For example, if text_title is
      // missing, the nine lookups before it succeed, the tenth returns null, and the message names
      // text_title. text_total_time and text_warning are never looked up.
      id = R.id.card_warning;
      MaterialCardView cardWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardWarning == null) {
        break missingId;
      }

      id = R.id.preparation_score;
      // findChildViewById is generic, so assigning its result here casts the found view to the
      // declared type.
      PreparationScore preparationScore = ViewBindings.findChildViewById(rootView, id);
      if (preparationScore == null) {
        break missingId;
      }

      id = R.id.text_average_test_time;
      MaterialTextView textAverageTestTime = ViewBindings.findChildViewById(rootView, id);
      if (textAverageTestTime == null) {
        break missingId;
      }

      id = R.id.text_number_questions_answered;
      MaterialTextView textNumberQuestionsAnswered = ViewBindings.findChildViewById(rootView, id);
      if (textNumberQuestionsAnswered == null) {
        break missingId;
      }

      id = R.id.text_number_questions_correct;
      MaterialTextView textNumberQuestionsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (textNumberQuestionsCorrect == null) {
        break missingId;
      }

      id = R.id.text_number_questions_wrong;
      MaterialTextView textNumberQuestionsWrong = ViewBindings.findChildViewById(rootView, id);
      if (textNumberQuestionsWrong == null) {
        break missingId;
      }

      id = R.id.text_number_tests_approved;
      MaterialTextView textNumberTestsApproved = ViewBindings.findChildViewById(rootView, id);
      if (textNumberTestsApproved == null) {
        break missingId;
      }

      id = R.id.text_number_tests_done;
      MaterialTextView textNumberTestsDone = ViewBindings.findChildViewById(rootView, id);
      if (textNumberTestsDone == null) {
        break missingId;
      }

      id = R.id.text_number_tests_failed;
      MaterialTextView textNumberTestsFailed = ViewBindings.findChildViewById(rootView, id);
      if (textNumberTestsFailed == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_time;
      MaterialTextView textTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTime == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // The root is cast only after all twelve children have been found, so a missing view is
      // reported ahead of a wrong root type.
      return new FragmentStatisticsBinding((ScrollView) rootView, cardWarning, preparationScore,
          textAverageTestTime, textNumberQuestionsAnswered, textNumberQuestionsCorrect,
          textNumberQuestionsWrong, textNumberTestsApproved, textNumberTestsDone,
          textNumberTestsFailed, textTitle, textTotalTime, textWarning);
    }
    // Only a break reaches this line. The resource name of the failing id makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
