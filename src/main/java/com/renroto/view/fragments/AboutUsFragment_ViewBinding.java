/*
 * Assigns the AboutUsFragment's required web view to its aboutUsWV field and clears it on unbind.
 * The target is nulled last, so a second unbind throws.
 */
package com.renroto.view.fragments;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.renroto.R;

public class AboutUsFragment_ViewBinding<T extends AboutUsFragment> implements Unbinder {
  protected T target;

  public AboutUsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.aboutUsWV = finder.findRequiredViewAsType(source, R.id.aboutUsWV, "field 'aboutUsWV'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutUsWV = null;

    this.target = null;
  }
}
