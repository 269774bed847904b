/*
 * Wires a TermsAndConditionsFragment to its layout: the terms text view is stored on the fragment,
 * and its clicks call onTermsClick. unbind nulls the field, removes the listener and drops the
 * target, so calling it twice throws IllegalStateException.
 */
package com.renroto.view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.TextView_Bold;

public class TermsAndConditionsFragment_ViewBinding<T extends TermsAndConditionsFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view for unbind, so the listener can still be removed after the fragment's
   * field is cleared.
   */
  private View view2131755406;

  public TermsAndConditionsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.clickTermsTV, "field 'clickTermsTV' and method 'onTermsClick'");
    target.clickTermsTV = finder.castView(view, R.id.clickTermsTV, "field 'clickTermsTV'", TextView_Bold.class);
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clickTermsTV = null;

    view2131755406.setOnClickListener(null);
    view2131755406 = null;

    this.target = null;
  }
}
