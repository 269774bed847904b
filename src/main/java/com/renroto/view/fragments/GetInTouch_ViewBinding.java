/*
 * Wires a GetInTouch fragment to its layout. The three input fields are looked up into the
 * fragment, and the send button gets a click listener that calls onSendMessageClick. unbind nulls
 * the fields, removes the listener and drops the target, so a second call throws.
 */
package com.renroto.view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.Edittext_Simple;

public class GetInTouch_ViewBinding<T extends GetInTouch> implements Unbinder {
  protected T target;

  /**
   * Holds the send button so unbind can remove its listener, since the fragment has no field for
   * that button.
   */
  private View view2131755279;

  public GetInTouch_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.nameET = finder.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", Edittext_Simple.class);
    target.emailAddressET = finder.findRequiredViewAsType(source, R.id.emailAddressET, "field 'emailAddressET'", Edittext_Simple.class);
    target.messageET = finder.findRequiredViewAsType(source, R.id.messageET, "field 'messageET'", Edittext_Simple.class);
    view = finder.findRequiredView(source, R.id.sendMessageBT, "method 'onSendMessageClick'");
    view2131755279 = view;
    // The debouncing listener drops a click that arrives before the previous one's frame has
    // passed, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameET = null;
    target.emailAddressET = null;
    target.messageET = null;

    view2131755279.setOnClickListener(null);
    view2131755279 = null;

    this.target = null;
  }
}
