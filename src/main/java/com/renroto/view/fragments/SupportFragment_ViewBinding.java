/*
 * Wires a SupportFragment to its layout. Both buttons are stored on the fragment and given click
 * listeners for doNotSupportClick and supportClick, and the text view that setData fills is stored
 * as well. unbind nulls the three fields, removes both listeners and drops the target, so a second
 * call throws.
 */
package com.renroto.view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.Button_Login;
import com.renroto.view.custom_controls.TextView_Bold;

public class SupportFragment_ViewBinding<T extends SupportFragment> implements Unbinder {
  protected T target;

  /**
   * This view and the next keep the two buttons for unbind, which clears their listeners directly.
   */
  private View view2131755403;

  private View view2131755404;

  public SupportFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.donnotSupportBT, "field 'donnotSupportBT' and method 'doNotSupportClick'");
    target.donnotSupportBT = finder.castView(view, R.id.donnotSupportBT, "field 'donnotSupportBT'", Button_Login.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNotSupportClick();
      }
    });
    view = finder.findRequiredView(source, R.id.supportBT, "field 'supportBT' and method 'supportClick'");
    target.supportBT = finder.castView(view, R.id.supportBT, "field 'supportBT'", Button_Login.class);
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supportClick();
      }
    });
    // supportTV has to be bound before setData runs, since setData writes to it with no null
    // check.
    target.supportTV = finder.findRequiredViewAsType(source, R.id.supportTV, "field 'supportTV'", TextView_Bold.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.donnotSupportBT = null;
    target.supportBT = null;
    target.supportTV = null;

    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;

    this.target = null;
  }
}
