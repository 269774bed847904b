/*
 * Binds a TermsAndConditionsFragment by creating a TermsAndConditionsFragment_ViewBinding, which
 * attaches the terms click listener and can later remove it.
 */
package com.renroto.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsAndConditionsFragment_ViewBinder implements ViewBinder<TermsAndConditionsFragment> {
  @Override public Unbinder bind(Finder finder, TermsAndConditionsFragment target, Object source) {
    return new TermsAndConditionsFragment_ViewBinding<>(target, finder, source);
  }
}
