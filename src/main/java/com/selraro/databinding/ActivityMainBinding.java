/*
 * View binding for the activity_main layout: inflate builds the view tree and bind walks it to
 * find the required children, wrapping the nested app bar in its own AppBarMainBinding. The root
 * must be a DrawerLayout, and it is exposed both through getRoot() and through the drawerLayout
 * field, so both refer to the same object. If any required id is absent, bind throws
 * NullPointerException naming that id's resource name.
 */
package com.selraro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.selraro.R;

public final class ActivityMainBinding implements ViewBinding {

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull AppBarMainBinding appBarMain;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull DrawerLayout drawerLayout;

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public final @NonNull NavigationView navView;

  private final @NonNull DrawerLayout rootView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  public @NonNull DrawerLayout getRoot() {
    return rootView;
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, while
    // attachment is left to the explicit addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint({"NonConstantResourceId", "UnusedResources"})
  public static @NonNull ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // The cast assumes the layout root is a DrawerLayout; a different root type fails here with
      // ClassCastException, not with the missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView);
    }
    // Reached only by a break, when id still holds the id whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
