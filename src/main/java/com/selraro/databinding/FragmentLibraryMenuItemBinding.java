/*
 * Wraps the library menu item layout as typed view references. inflate loads the layout and hands
 * its root to bind, which looks up the chevron image and the topic title by id and then builds the
 * holder. The root must be a LinearLayout and is exposed twice, through getRoot() and
 * layoutLibraryTopicRoot. If a required child view is absent, binding stops with a
 * NullPointerException that names its id.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentLibraryMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLibraryChevron;

  @NonNull
  public final LinearLayout layoutLibraryTopicRoot;

  @NonNull
  public final TextView topicTitle;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * view for null.
   */
  private FragmentLibraryMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLibraryChevron, @NonNull LinearLayout layoutLibraryTopicRoot,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.imageLibraryChevron = imageLibraryChevron;
    this.layoutLibraryTopicRoot = layoutLibraryTopicRoot;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters. Attaching is done separately below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_library_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_library_chevron;
      ImageView imageLibraryChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageLibraryChevron == null) {
        break missingId;
      }

      // There is no lookup here: the topic root is the root view itself, cast to LinearLayout. A
      // root of another type throws ClassCastException rather than the missing-id error.
      LinearLayout layoutLibraryTopicRoot = (LinearLayout) rootView;

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new FragmentLibraryMenuItemBinding((LinearLayout) rootView, imageLibraryChevron,
          layoutLibraryTopicRoot, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
