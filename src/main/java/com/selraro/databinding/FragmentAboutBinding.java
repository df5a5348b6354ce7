/*
 * View binding for fragment_about, a NestedScrollView root holding four icon ImageViews and four
 * matching TextViews. inflate creates the tree and delegates to bind, which resolves all eight
 * required children one by one; the first missing id stops the lookups and throws
 * NullPointerException naming it. The binding stores the found views and the root and does nothing
 * else with them.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selraro.R;

public final class FragmentAboutBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull ImageView imageEmailIcon;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull ImageView imageFacebookIcon;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull ImageView imageTwitterIcon;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull ImageView imageWebIcon;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView textEmailIcon;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView textFacebookIcon;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView textTwitterIcon;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull TextView textWebIcon;

  /**
   * The root is held privately and exposed through getRoot, typed as NestedScrollView so callers
   * need no cast.
   */
  private final @NonNull NestedScrollView rootView;

  /**
   * Private constructor: only bind creates instances, after every required view has been found.
   */
  private FragmentAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageEmailIcon, @NonNull ImageView imageFacebookIcon,
      @NonNull ImageView imageTwitterIcon, @NonNull ImageView imageWebIcon,
      @NonNull TextView textEmailIcon, @NonNull TextView textFacebookIcon,
      @NonNull TextView textTwitterIcon, @NonNull TextView textWebIcon) {
    this.rootView = rootView;
    this.imageEmailIcon = imageEmailIcon;
    this.imageFacebookIcon = imageFacebookIcon;
    this.imageTwitterIcon = imageTwitterIcon;
    this.imageWebIcon = imageWebIcon;
    this.textEmailIcon = textEmailIcon;
    this.textFacebookIcon = textFacebookIcon;
    this.textTwitterIcon = textTwitterIcon;
    this.textWebIcon = textWebIcon;
  }

  @Override
  public @NonNull NestedScrollView getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment, so layout_ attributes on the root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // Inflation itself never attaches, so the parent is touched only here; passing true with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All eight lookups follow one pattern: record the id, look it up under rootView, and break
      // out on null so the shared tail can report that id.
      id = R.id.image_email_icon;
      ImageView imageEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEmailIcon == null) {
        break missingId;
      }

      id = R.id.image_facebook_icon;
      ImageView imageFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookIcon == null) {
        break missingId;
      }

      id = R.id.image_twitter_icon;
      ImageView imageTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTwitterIcon == null) {
        break missingId;
      }

      id = R.id.image_web_icon;
      ImageView imageWebIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageWebIcon == null) {
        break missingId;
      }

      // Text views are checked only after all four images are found, so a layout missing one image
      // and one text reports the image.
      id = R.id.text_email_icon;
      TextView textEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (textEmailIcon == null) {
        break missingId;
      }

      id = R.id.text_facebook_icon;
      TextView textFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (textFacebookIcon == null) {
        break missingId;
      }

      id = R.id.text_twitter_icon;
      TextView textTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (textTwitterIcon == null) {
        break missingId;
      }

      id = R.id.text_web_icon;
      TextView textWebIcon = ViewBindings.findChildViewById(rootView, id);
      if (textWebIcon == null) {
        break missingId;
      }

      // The NestedScrollView cast depends on the layout's root element; any other root type throws
      // ClassCastException rather than the missing-id error.
      return new FragmentAboutBinding((NestedScrollView) rootView, imageEmailIcon, imageFacebookIcon,
          imageTwitterIcon, imageWebIcon, textEmailIcon, textFacebookIcon, textTwitterIcon,
          textWebIcon);
    }
    // Runs only after a break, with id still set to the failed lookup; getResourceName expands it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
