/*
 * Binds a ForgotPasswordActivity: it sets the email field from the layout and attaches debouncing
 * listeners to the back and submit views, which call onBackClick and onSubmitClick. A missing or
 * wrongly typed view makes the constructor throw. unbind nulls the field, removes both listeners,
 * and throws if the bindings were already cleared.
 */
package com.renroto.view.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.Edittext_Simple;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  private View backIVView;

  private View submitBTView;

  public ForgotPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.emailAddressET = finder.findRequiredViewAsType(source, R.id.emailAddressET, "field 'emailAddressET'", Edittext_Simple.class);
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    backIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.submitBT, "method 'onSubmitClick'");
    submitBTView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emailAddressET = null;

    backIVView.setOnClickListener(null);
    backIVView = null;
    submitBTView.setOnClickListener(null);
    submitBTView = null;

    this.target = null;
  }
}
