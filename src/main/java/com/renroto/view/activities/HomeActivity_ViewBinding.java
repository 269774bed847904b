/*
 * Connects four required views of a HomeActivity to its click methods and removes those
 * connections on unbind. The constructor looks up each view by id, keeps it in a field and
 * attaches a debouncing listener that calls the matching method on the target. unbind takes every
 * listener off, nulls the view fields and then drops the target. After that, a second unbind finds
 * a null target and throws.
 */
package com.renroto.view.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  private View loginBTView;

  private View signUpBTView;

  private View sampleBooksTVView;

  private View facebookBTView;

  public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails, citing the quoted method, when the id is not in the source's layout,
    // so a layout that loses this button fails at bind time rather than on a tap.
    view = finder.findRequiredView(source, R.id.loginBT, "method 'onLoginClick'");
    loginBTView = view;
    // ButterKnife's debounce flag is shared by all these listeners: after one click runs, further
    // clicks are dropped until the main thread re-enables them, so a double tap calls onLoginClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.signUpBT, "method 'onSignUpClick'");
    signUpBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sampleBooksTV, "method 'onSampleBooksClick'");
    sampleBooksTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSampleBooksClick();
      }
    });
    view = finder.findRequiredView(source, R.id.facebookBT, "method 'onFacebookClick'");
    facebookBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran and the view fields are null too; this check turns
    // that second call into a clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    loginBTView.setOnClickListener(null);
    loginBTView = null;
    signUpBTView.setOnClickListener(null);
    signUpBTView = null;
    sampleBooksTVView.setOnClickListener(null);
    sampleBooksTVView = null;
    facebookBTView.setOnClickListener(null);
    facebookBTView = null;

    this.target = null;
  }
}
