/*
 * Wires a SignUpActivity to its layout. The constructor looks up six input views and stores them
 * in the activity's fields. It then attaches click listeners to the terms text, back image and
 * sign-up button, and each listener calls the matching activity method. Each clickable view is
 * also kept in a private field so unbind can later detach its listener. The constructor must run
 * after the layout is inflated, and unbind works only once; after it the activity's fields are
 * null.
 */
package com.renroto.view.activities;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.Edittext_Simple;

public class SignUpActivity_ViewBinding<T extends SignUpActivity> implements Unbinder {
  protected T target;

  private View view2131296661;

  private View view2131296330;

  private View view2131296621;

  public SignUpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the given field if the id is absent from
    // source or the view is not of the requested class, so a layout change surfaces at bind time.
    target.firstNameET = finder.findRequiredViewAsType(source, R.id.firstNameET, "field 'firstNameET'", Edittext_Simple.class);
    target.lastNameET = finder.findRequiredViewAsType(source, R.id.lastNameET, "field 'lastNameET'", Edittext_Simple.class);
    target.emailAddressET = finder.findRequiredViewAsType(source, R.id.emailAddressET, "field 'emailAddressET'", Edittext_Simple.class);
    target.passwordET = finder.findRequiredViewAsType(source, R.id.passwordET, "field 'passwordET'", Edittext_Simple.class);
    target.confirmPasswordET = finder.findRequiredViewAsType(source, R.id.confirmPasswordET, "field 'confirmPasswordET'", Edittext_Simple.class);
    target.agreeTermsCB = finder.findRequiredViewAsType(source, R.id.agreeTermsCB, "field 'agreeTermsCB'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.termsConditionsTV, "method 'onTermsClick'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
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
    view = finder.findRequiredView(source, R.id.signUpBT, "method 'onSignUpClick'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstNameET = null;
    target.lastNameET = null;
    target.emailAddressET = null;
    target.passwordET = null;
    target.confirmPasswordET = null;
    target.agreeTermsCB = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;

    this.target = null;
  }
}
