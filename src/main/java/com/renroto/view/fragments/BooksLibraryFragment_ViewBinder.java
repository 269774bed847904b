/*
 * Gives ButterKnife the binding for BooksLibraryFragment by wrapping the target, finder and source
 * in a BooksLibraryFragment_ViewBinding.
 */
package com.renroto.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BooksLibraryFragment_ViewBinder implements ViewBinder<BooksLibraryFragment> {
  @Override
  public Unbinder bind(Finder finder, BooksLibraryFragment target, Object source) {
    return new BooksLibraryFragment_ViewBinding<>(target, finder, source);
  }
}
