/*
 * Binds the library-menu layout's RecyclerView under a LinearLayout root. inflate passes the
 * inflated root to bind, which makes a single lookup and throws if the list is absent.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentLibraryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicList;

  private FragmentLibraryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_library_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryMenuBinding bind(@NonNull View rootView) {
    // With only one required view, the id is checked directly, and a miss throws with a message
    // such as Missing required view with ID: com.selraro:id/topic_list.
    int id = R.id.topic_list;
    RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
    if (topicList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the root to be a LinearLayout.
    return new FragmentLibraryMenuBinding((LinearLayout) rootView, topicList);
  }
}
