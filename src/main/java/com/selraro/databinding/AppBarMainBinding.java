/*
 * View binding for the app_bar_main layout, whose root must be a CoordinatorLayout holding a
 * MaterialToolbar with id toolbar. Both inflate overloads end in bind, which is also what
 * ActivityMainBinding.bind calls on its included app bar view.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.selraro.R;

public final class AppBarMainBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull MaterialToolbar toolbar;

  private final @NonNull CoordinatorLayout rootView;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public @NonNull CoordinatorLayout getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent and false, so the root gets no layout params
    // from a parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is the only required child; the labeled block lets a failed lookup jump to the
      // shared error path.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, toolbar);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
