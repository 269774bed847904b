/*
 * Supplies the binding for a SignUpActivity: bind creates a SignUpActivity_ViewBinding, which
 * wires the views at once and is returned as the Unbinder.
 */
package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpActivity_ViewBinder
    implements ViewBinder<SignUpActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SignUpActivity target, Object source) {
    return new SignUpActivity_ViewBinding<>(target, finder, source);
  }
}
