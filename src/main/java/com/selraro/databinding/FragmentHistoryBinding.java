/*
 * Binds the history layout's one required child, a TableLayout, under a ConstraintLayout root.
 * With a single view to find, bind checks it directly and throws at once instead of using a
 * labelled block.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout tableHistoryContent;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout tableHistoryContent) {
    this.rootView = rootView;
    this.tableHistoryContent = tableHistoryContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the ConstraintLayout root as the view passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // For example, if the layout lacks the table, the message reads Missing required view with ID:
    // com.selraro:id/table_history_content.
    int id = R.id.table_history_content;
    TableLayout tableHistoryContent = ViewBindings.findChildViewById(rootView, id);
    if (tableHistoryContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, even when the table was
    // found.
    return new FragmentHistoryBinding((ConstraintLayout) rootView, tableHistoryContent);
  }
}
