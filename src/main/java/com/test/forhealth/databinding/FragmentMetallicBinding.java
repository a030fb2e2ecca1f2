/*
 * Inflates fragment_metallic and wraps its root, a ListView that serves as both getRoot() and
 * metallicListView. Both inflate overloads end in bind, which casts the root once and stores that
 * same object in both fields.
 */
package com.test.forhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.forhealth.R;

import java.util.Objects;

/**
 * View binding for fragment_metallic, whose root is the metallicListView itself.
 */
public final class FragmentMetallicBinding implements ViewBinding {
  private final ListView rootView;

  public final ListView metallicListView;

  private FragmentMetallicBinding(ListView rootView, ListView metallicListView) {
    this.rootView = rootView;
    this.metallicListView = metallicListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetallicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetallicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent's layout params are applied and the view is
    // added explicitly below.
    View root = inflater.inflate(R.layout.fragment_metallic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetallicBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root doubles as metallicListView, so the layout root must be a ListView.
    ListView metallicListView = (ListView) rootView;

    // Both fields hold the same ListView, so a change made through either one reaches the single
    // view.
    return new FragmentMetallicBinding((ListView) rootView, metallicListView);
  }
}
