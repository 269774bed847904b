/*
 * Looks up the grid and title views in the given root and assigns them to
 * CategoryExpandedActivity's fields. It then attaches debounced click listeners on the back and
 * search icons that call onBackClick and onSearchClick. The two View fields keep those icons so
 * unbind can remove the listeners, and a second unbind throws.
 */
package com.renroto.view.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.TextView_SemiBold;

public class CategoryExpandedActivity_ViewBinding<T extends CategoryExpandedActivity> implements Unbinder {
  protected T target;

  private View view2131296330;

  private View view2131296599;

  @UiThread
  public CategoryExpandedActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the ID is missing from the layout or has
    // another type.
    target.booksNamesCategoryRV = finder.findRequiredViewAsType(source, R.id.booksNamesCategoryRV, "field 'booksNamesCategoryRV'", RecyclerView.class);
    target.categoryNameTV = finder.findRequiredViewAsType(source, R.id.categoryNameTV, "field 'categoryNameTV'", TextView_SemiBold.class);
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.searchIV, "method 'onSearchClick'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so touching them throws.
    target.booksNamesCategoryRV = null;
    target.categoryNameTV = null;

    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;

    this.target = null;
  }
}
