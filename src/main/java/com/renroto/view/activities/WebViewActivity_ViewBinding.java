package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * WebViewActivity binds no views (its WebView is looked up by hand), so this binding only holds
 * the target until unbind().
 */
public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
