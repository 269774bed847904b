/*
 * Creates the binding for CategoryExpandedActivity. Calling unbind on the returned Unbinder clears
 * the fields and click listeners that its constructor set up.
 */
package com.renroto.view.activities;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryExpandedActivity_ViewBinder implements ViewBinder<CategoryExpandedActivity> {
  @CallSuper
  @Override
  public Unbinder bind(Finder finder, CategoryExpandedActivity target, Object source) {
    return new CategoryExpandedActivity_ViewBinding<>(target, finder, source);
  }
}
