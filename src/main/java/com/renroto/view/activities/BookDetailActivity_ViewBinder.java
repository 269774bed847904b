/*
 * Creates the binding object for BookDetailActivity. Calling unbind on the returned Unbinder
 * clears the views and listeners that its constructor set.
 */
package com.renroto.view.activities;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailActivity_ViewBinder implements ViewBinder<BookDetailActivity> {
  @CallSuper
  @Override
  public Unbinder bind(Finder finder, BookDetailActivity target, Object source) {
    return new BookDetailActivity_ViewBinding<>(target, finder, source);
  }
}
