/*
 * Binds the topic selection layout, a NestedScrollView holding a ChipGroup and a MaterialButton.
 * inflate loads the layout and passes its root to bind, which finds both views by id. bind then
 * builds the holder or throws a NullPointerException naming the first missing one.
 */
package com.selraro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.selraro.R;

public final class FragmentTopicsSelectorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton startThemeTestButton;

  /**
   * The constructor is private, so instances come only from bind, with both children already
   * found.
   */
  private FragmentTopicsSelectorBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup chipGroup, @NonNull MaterialButton startThemeTestButton) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.startThemeTestButton = startThemeTestButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only shapes layout parameters. attachToParent true
    // adds the root by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topics_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicsSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups happen, chipGroup first. If both views are missing, the error names
    // chipGroup.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.startThemeTestButton;
      MaterialButton startThemeTestButton = ViewBindings.findChildViewById(rootView, id);
      if (startThemeTestButton == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after both lookups succeed. A root of another
      // type throws ClassCastException at this point.
      return new FragmentTopicsSelectorBinding((NestedScrollView) rootView, chipGroup,
          startThemeTestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
