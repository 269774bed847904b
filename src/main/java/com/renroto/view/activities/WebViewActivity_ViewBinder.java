/*
 * Supplies the binding for a WebViewActivity: bind returns a new WebViewActivity_ViewBinding built
 * from the finder and source.
 */
package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WebViewActivity target, Object source) {
    return new WebViewActivity_ViewBinding<>(target, finder, source);
  }
}
