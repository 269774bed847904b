/*
 * Binds SearchActivity to its layout: it fills the search field, both result lists and both
 * section headers, and routes debounced back-button clicks to onBackClick. unbind nulls those five
 * fields, detaches the listener and drops the target. It throws if it runs a second time.
 */
package com.renroto.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.EditText_SemiBold;
import com.renroto.view.custom_controls.TextView_SemiBold;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View backIVView;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the field named in the message, before
    // the remaining lookups run.
    target.searchTextET = finder.findRequiredViewAsType(source, R.id.searchTextET, "field 'searchTextET'", EditText_SemiBold.class);
    target.booksSearchRV = finder.findRequiredViewAsType(source, R.id.booksSearchRV, "field 'booksSearchRV'", RecyclerView.class);
    target.searchCategoryRV = finder.findRequiredViewAsType(source, R.id.searchCategoryRV, "field 'searchCategoryRV'", RecyclerView.class);
    target.booksTV = finder.findRequiredViewAsType(source, R.id.booksTV, "field 'booksTV'", TextView_SemiBold.class);
    target.categoriesTV = finder.findRequiredViewAsType(source, R.id.categoriesTV, "field 'categoriesTV'", TextView_SemiBold.class);
    View view;
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    backIVView = view;
    // The listener captures the activity, so the activity stays reachable through the view until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchTextET = null;
    target.booksSearchRV = null;
    target.searchCategoryRV = null;
    target.booksTV = null;
    target.categoriesTV = null;

    backIVView.setOnClickListener(null);
    backIVView = null;

    this.target = null;
  }
}
