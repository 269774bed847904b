/*
 * Wires a TermsAndConditionsActivity to its layout. The constructor stores the terms text view in
 * the activity and attaches debounced click listeners to it, the agree button and the back image,
 * each calling the matching activity method. The three clicked views are kept in private fields so
 * unbind can detach their listeners, null the activity field and then refuse any second call.
 */
package com.renroto.view.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.TextView_Bold;

public class TermsAndConditionsActivity_ViewBinding<T extends TermsAndConditionsActivity> implements Unbinder {
  protected T target;

  private View view2131296372;

  private View view2131296475;

  private View view2131296330;

  public TermsAndConditionsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The terms view is looked up once and serves both as the bound field and as a click target,
    // so castView only checks its type against TextView_Bold.
    view = finder.findRequiredView(source, R.id.clickTermsTV, "field 'clickTermsTV' and method 'onTermsClick'");
    target.clickTermsTV = finder.castView(view, R.id.clickTermsTV, "field 'clickTermsTV'", TextView_Bold.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iAgreeBT, "method 'onIAgreeClick'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIAgreeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clickTermsTV = null;

    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;

    this.target = null;
  }
}
