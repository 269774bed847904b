/*
 * ButterKnife binder entry point that builds a DrawerActivity_ViewBinding, which binds the drawer
 * views and clicks and serves as the Unbinder.
 */
package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrawerActivity_ViewBinder implements ViewBinder<DrawerActivity> {
  @Override
  public Unbinder bind(Finder finder, DrawerActivity target, Object source) {
    return new DrawerActivity_ViewBinding<>(target, finder, source);
  }
}
