/*
 * Binds a SupportFragment by creating a SupportFragment_ViewBinding, whose unbind later releases
 * the views and listeners.
 */
package com.renroto.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupportFragment_ViewBinder implements ViewBinder<SupportFragment> {
  @Override public Unbinder bind(Finder finder, SupportFragment target, Object source) {
    return new SupportFragment_ViewBinding<>(target, finder, source);
  }
}
