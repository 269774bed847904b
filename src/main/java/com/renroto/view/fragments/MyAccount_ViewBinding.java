/*
 * Wires a MyAccount fragment to its layout. Three edit texts are looked up into fields. The
 * change-password text and the update button are each stored on the fragment and given a click
 * listener that calls its handler. unbind reverses all of this and drops the target, so a second
 * call throws.
 */
package com.renroto.view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.Button_Login;
import com.renroto.view.custom_controls.Edittext_Simple;
import com.renroto.view.custom_controls.TextView_Simple;

public class MyAccount_ViewBinding<T extends MyAccount> implements Unbinder {
  protected T target;

  /**
   * This view and the next keep the two clicked views, so unbind can remove their listeners
   * without going through the fragment's fields.
   */
  private View view2131755401;

  private View view2131755405;

  public MyAccount_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.firstNameET = finder.findRequiredViewAsType(source, R.id.firstNameET, "field 'firstNameET'", Edittext_Simple.class);
    target.lastNameET = finder.findRequiredViewAsType(source, R.id.lastNameET, "field 'lastNameET'", Edittext_Simple.class);
    target.emailAddressET = finder.findRequiredViewAsType(source, R.id.emailAddressET, "field 'emailAddressET'", Edittext_Simple.class);
    // Looked up once as a plain View and then cast, so the same view serves both the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.changePasswordTV, "field 'changePasswordTV' and method 'onChangePasswordClick'");
    target.changePasswordTV = finder.castView(view, R.id.changePasswordTV, "field 'changePasswordTV'", TextView_Simple.class);
    view2131755401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.updateBT, "field 'updateBT' and method 'onUpdateButtonClick'");
    target.updateBT = finder.castView(view, R.id.updateBT, "field 'updateBT'", Button_Login.class);
    view2131755405 = view;
    // Debouncing drops a tap that arrives before the previous one's frame has passed, so a double
    // tap sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstNameET = null;
    target.lastNameET = null;
    target.emailAddressET = null;
    target.changePasswordTV = null;
    target.updateBT = null;

    view2131755401.setOnClickListener(null);
    view2131755401 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;

    this.target = null;
  }
}
