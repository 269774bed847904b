/*
 * Binds SampleBooksActivity: it sets the activity's book list and category title fields and sends
 * debounced back-button clicks to onBackClick. unbind nulls those fields, detaches the listener,
 * and rejects a second call with IllegalStateException.
 */
package com.renroto.view.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.TextView_Bold;

public class SampleBooksActivity_ViewBinding<T extends SampleBooksActivity> implements Unbinder {
  protected T target;

  private View backIVView;

  public SampleBooksActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another type, which stops the
    // bind before later fields are set.
    target.booksNamesCategoryRV = finder.findRequiredViewAsType(source, R.id.booksNamesCategoryRV, "field 'booksNamesCategoryRV'", RecyclerView.class);
    target.categoryNameTV = finder.findRequiredViewAsType(source, R.id.categoryNameTV, "field 'categoryNameTV'", TextView_Bold.class);
    View view;
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    backIVView = view;
    // The debounced listener drops repeat taps that arrive before its main-thread reset, so a
    // double tap finishes the activity once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.booksNamesCategoryRV = null;
    target.categoryNameTV = null;

    // Removing the listener drops the reference from the view back to the activity.
    backIVView.setOnClickListener(null);
    backIVView = null;

    this.target = null;
  }
}
