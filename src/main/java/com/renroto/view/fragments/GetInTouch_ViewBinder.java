/*
 * Binds a GetInTouch fragment by creating a GetInTouch_ViewBinding, whose unbind later releases
 * the views.
 */
package com.renroto.view.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GetInTouch_ViewBinder implements ViewBinder<GetInTouch> {
  @Override public Unbinder bind(Finder finder, GetInTouch target, Object source) {
    return new GetInTouch_ViewBinding<>(target, finder, source);
  }
}
