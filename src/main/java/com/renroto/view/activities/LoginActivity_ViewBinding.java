/*
 * Connects a LoginActivity to its layout. The constructor writes both text fields straight into
 * the activity and attaches debouncing listeners for back, login and forgot password, each calling
 * the matching method. unbind nulls the activity's fields, takes the listeners off and drops the
 * target. After that, a second unbind throws.
 */
package com.renroto.view.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.Edittext_Simple;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View backIVView;

  private View loginBTView;

  private View forgotPasswordTVView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is an Edittext_Simple, so a type change in
    // the layout fails here instead of at a later use.
    target.emailAddressET = finder.findRequiredViewAsType(source, R.id.emailAddressET, "field 'emailAddressET'", Edittext_Simple.class);
    target.passwordET = finder.findRequiredViewAsType(source, R.id.passwordET, "field 'passwordET'", Edittext_Simple.class);
    // Click views are kept in fields only so that unbind can remove their listeners; the two text
    // fields need no such field because they live on the activity.
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    backIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loginBT, "method 'onLoginClick'");
    loginBTView = view;
    // All of ButterKnife's debouncing listeners share one flag, so a quick double tap on login
    // sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.forgotPasswordTV, "method 'onForgotPasswordClick'");
    forgotPasswordTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity no longer holds the views, and onLoginClick would have no fields to
    // read.
    target.emailAddressET = null;
    target.passwordET = null;

    backIVView.setOnClickListener(null);
    backIVView = null;
    loginBTView.setOnClickListener(null);
    loginBTView = null;
    forgotPasswordTVView.setOnClickListener(null);
    forgotPasswordTVView = null;

    this.target = null;
  }
}
