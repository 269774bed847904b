/*
 * Binds a MyAccount fragment by creating a MyAccount_ViewBinding, whose unbind later releases the
 * views.
 */
package com.renroto.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccount_ViewBinder implements ViewBinder<MyAccount> {
  @Override public Unbinder bind(Finder finder, MyAccount target, Object source) {
    return new MyAccount_ViewBinding<>(target, finder, source);
  }
}
