/*
 * Holds typed references to the main screen's view tree, whose root is a DrawerLayout with a
 * toolbar, a banner, a content area and a navigation list. The inflate overloads read
 * activity_main and pass the root to bind. bind looks up eight children one after another and
 * fails on the first absent one, naming it by resource name. The banner child is wrapped in
 * BannerViewBinding, whose own bind checks for the ad view. Every field is final and assigned once
 * in the private constructor, which only bind calls.
 */
package com.test.forhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.test.forhealth.R;

public final class ActivityMainBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final AppBarLayout activityMainAppbarlayout;

  public final RelativeLayout activityMainContentId;

  public final Toolbar activityMainToolbar;

  public final TextView activityMainToolbarTitle;

  /**
   * Nested binding for the banner; reach the ad view through it.
   */
  public final BannerViewBinding bannerLayout;

  /**
   * Refers to the same object as getRoot().
   */
  public final DrawerLayout drawerLayout;

  public final LinearLayout mainActivityContentId;

  public final LinearLayout navigationLayout;

  public final RecyclerView navigationRv;

  private ActivityMainBinding(DrawerLayout rootView, AppBarLayout activityMainAppbarlayout,
      RelativeLayout activityMainContentId, Toolbar activityMainToolbar,
      TextView activityMainToolbarTitle, BannerViewBinding bannerLayout, DrawerLayout drawerLayout,
      LinearLayout mainActivityContentId, LinearLayout navigationLayout,
      RecyclerView navigationRv) {
    this.rootView = rootView;
    this.activityMainAppbarlayout = activityMainAppbarlayout;
    this.activityMainContentId = activityMainContentId;
    this.activityMainToolbar = activityMainToolbar;
    this.activityMainToolbarTitle = activityMainToolbarTitle;
    this.bannerLayout = bannerLayout;
    this.drawerLayout = drawerLayout;
    this.mainActivityContentId = mainActivityContentId;
    this.navigationLayout = navigationLayout;
    this.navigationRv = navigationRv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each assigning id first, so a break exits with id set to the
    // first missing view.
    missingId: {
      id = R.id.activity_main_appbarlayout;
      AppBarLayout activityMainAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainAppbarlayout == null) {
        break missingId;
      }

      id = R.id.activity_main_content_id;
      RelativeLayout activityMainContentId = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContentId == null) {
        break missingId;
      }

      id = R.id.activity_main_toolbar;
      Toolbar activityMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMainToolbar == null) {
        break missingId;
      }

      id = R.id.activity_main_toolbar_title;
      TextView activityMainToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityMainToolbarTitle == null) {
        break missingId;
      }

      View bannerLayout;
      id = R.id.banner_layout;
      bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // Can itself throw if the banner lacks its ad view, before the remaining lookups run.
      BannerViewBinding binding_bannerLayout = BannerViewBinding.bind(bannerLayout);

      // The root is the drawer; child lookups skip the root, so it is cast, and a root of another
      // type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_activity_content_id;
      LinearLayout mainActivityContentId = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContentId == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.navigation_rv;
      RecyclerView navigationRv = ViewBindings.findChildViewById(rootView, id);
      if (navigationRv == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, activityMainAppbarlayout,
          activityMainContentId, activityMainToolbar, activityMainToolbarTitle, binding_bannerLayout,
          drawerLayout, mainActivityContentId, navigationLayout, navigationRv);
    }
    // Only reached by a break: for example, a missing navigation_rv yields a message ending in
    // :id/navigation_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
