/*
 * Wires a ChangePasswordActivity to its layout. The constructor looks up the three password fields
 * by id, assigns them to the activity, and attaches debouncing click listeners to the back and
 * update views, which call onBackClick and onUpdateButtonClick. unbind reverses all of this and
 * may run only once.
 */
package com.renroto.view.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.Edittext_Simple;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach this view's listener.
   */
  private View backIVView;

  private View updateButtonView;

  public ChangePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or holds another view type, so a layout
    // without these views fails at bind time rather than on first use.
    target.oldPasswordET = finder.findRequiredViewAsType(source, R.id.oldPasswordET, "field 'oldPasswordET'", Edittext_Simple.class);
    target.newPasswordET = finder.findRequiredViewAsType(source, R.id.newPasswordET, "field 'newPasswordET'", Edittext_Simple.class);
    target.confirmPasswordET = finder.findRequiredViewAsType(source, R.id.confirmPasswordET, "field 'confirmPasswordET'", Edittext_Simple.class);
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    backIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.updateButton, "method 'onUpdateButtonClick'");
    updateButtonView = view;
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oldPasswordET = null;
    target.newPasswordET = null;
    target.confirmPasswordET = null;

    backIVView.setOnClickListener(null);
    backIVView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    this.target = null;
  }
}
