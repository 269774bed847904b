/*
 * Fills BookDetailActivity's bound view fields from a root view and attaches click listeners that
 * forward to its handlers, and unbind reverses both. The constructor must run on the UI thread.
 * unbind may be called only once, because a second call finds target null and throws. Each View
 * field below keeps a clickable view so that unbind can remove its listener.
 */
package com.renroto.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.TextView_SemiBold;
import com.renroto.view.custom_controls.TextView_Simple;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class BookDetailActivity_ViewBinding<T extends BookDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind, and null means the bindings are already released.
   */
  protected T target;

  private View view2131296453;

  private View view2131296700;

  private View view2131296422;

  private View view2131296330;

  @UiThread
  public BookDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the view is absent or has
    // another type, so the layout must contain each ID.
    target.bookImagePager = finder.findRequiredViewAsType(source, R.id.bookImagePager, "field 'bookImagePager'", ViewPager.class);
    target.rvtableofcontents = finder.findRequiredViewAsType(source, R.id.rvsections, "field 'rvtableofcontents'", RecyclerView.class);
    target.bookNameTV = finder.findRequiredViewAsType(source, R.id.bookNameTV, "field 'bookNameTV'", TextView_SemiBold.class);
    target.bookDescriptionTV = finder.findRequiredViewAsType(source, R.id.bookDescriptionTV, "field 'bookDescriptionTV'", TextView_Simple.class);
    target.percentageNumberTV = finder.findRequiredViewAsType(source, R.id.percentageNumberTV, "field 'percentageNumberTV'", TextView_SemiBold.class);
    target.seek_bar1 = finder.findRequiredViewAsType(source, R.id.seek_bar1, "field 'seek_bar1'", CircularSeekBar.class);
    // The Facebook, Twitter and email images are both assigned to fields and given click
    // listeners, so each view is found first and then cast.
    view = finder.findRequiredView(source, R.id.facebookIV, "field 'facebookIV' and method 'onFacebookClick'");
    target.facebookIV = finder.castView(view, R.id.facebookIV, "field 'facebookIV'", ImageView.class);
    view2131296453 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClick();
      }
    });
    view = finder.findRequiredView(source, R.id.twitterIV, "field 'twitterIV' and method 'onTwitterClick'");
    target.twitterIV = finder.castView(view, R.id.twitterIV, "field 'twitterIV'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.emailIV, "field 'emailIV' and method 'onEmailClick'");
    target.emailIV = finder.castView(view, R.id.emailIV, "field 'emailIV'", ImageView.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // backIV has no field on the activity, so only its listener is attached and kept for unbind.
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding, and touching them
    // afterwards throws NullPointerException.
    target.bookImagePager = null;
    target.rvtableofcontents = null;
    target.bookNameTV = null;
    target.bookDescriptionTV = null;
    target.percentageNumberTV = null;
    target.seek_bar1 = null;
    target.facebookIV = null;
    target.twitterIV = null;
    target.emailIV = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped, so taps after unbind reach no
    // handler.
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;

    this.target = null;
  }
}
