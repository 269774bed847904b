/*
 * Supplies the binding for a TermsAndConditionsActivity: bind returns a new
 * TermsAndConditionsActivity_ViewBinding, which wires the views when it is built and serves as the
 * Unbinder.
 */
package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsAndConditionsActivity_ViewBinder
    implements ViewBinder<TermsAndConditionsActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TermsAndConditionsActivity target,
      Object source) {
    return new TermsAndConditionsActivity_ViewBinding<>(target, finder, source);
  }
}
