/*
 * Holds typed references to the details screen's views so callers skip repeated lookups. Both
 * inflate overloads read activity_details and pass the root to bind, which can also be called on a
 * root inflated elsewhere. bind resolves each required child in turn and fails on the first absent
 * one. The banner is wrapped in BannerViewBinding, whose own bind checks for the ad view.
 */
package com.test.forhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.test.forhealth.R;
import com.test.forhealth.blurview.BlurLayout;

public final class ActivityDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Binding for the nested banner, not the raw view; its own fields reach the ad view.
   */
  public final BannerViewBinding bannerLayout;

  /**
   * Same object as the root, exposed under its layout id.
   */
  public final RelativeLayout blurDrawerLayout;

  public final ImageView blurImageView;

  public final BlurLayout blurLayout;

  public final ListView detailsListView;

  public final RelativeLayout header;

  public final ImageView itemImageView;

  public final TextView supplementNameText;

  private ActivityDetailsBinding(RelativeLayout rootView, BannerViewBinding bannerLayout,
      RelativeLayout blurDrawerLayout, ImageView blurImageView, BlurLayout blurLayout,
      ListView detailsListView, RelativeLayout header, ImageView itemImageView,
      TextView supplementNameText) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.blurDrawerLayout = blurDrawerLayout;
    this.blurImageView = blurImageView;
    this.blurLayout = blurLayout;
    this.detailsListView = detailsListView;
    this.header = header;
    this.itemImageView = itemImageView;
    this.supplementNameText = supplementNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters fit its type; attaching is done separately
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view for
    // the message after the block.
    missingId: {
      View bannerLayout;
      id = R.id.banner_layout;
      bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      BannerViewBinding binding_bannerLayout = BannerViewBinding.bind(bannerLayout);

      // The root itself carries this id; the child lookup does not search the root, so it is cast
      // instead, and a non-RelativeLayout root throws ClassCastException.
      RelativeLayout blurDrawerLayout = (RelativeLayout) rootView;

      id = R.id.blurImageView;
      ImageView blurImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurImageView == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.detailsListView;
      ListView detailsListView = ViewBindings.findChildViewById(rootView, id);
      if (detailsListView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.supplementNameText;
      TextView supplementNameText = ViewBindings.findChildViewById(rootView, id);
      if (supplementNameText == null) {
        break missingId;
      }

      return new ActivityDetailsBinding((RelativeLayout) rootView, binding_bannerLayout,
          blurDrawerLayout, blurImageView, blurLayout, detailsListView, header, itemImageView,
          supplementNameText);
    }
    // Reached only by a break; for example, a missing header yields a resource name ending in
    // :id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
