/*
 * Gives ButterKnife the binding for AllCategories by wrapping the target, finder and source in an
 * AllCategories_ViewBinding.
 */
package com.renroto.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllCategories_ViewBinder implements ViewBinder<AllCategories> {
  @Override
  public Unbinder bind(Finder finder, AllCategories target, Object source) {
    return new AllCategories_ViewBinding<>(target, finder, source);
  }
}
