/*
 * Binds SampleBookDetailActivity: it stores the activity's pager and routes debounced back-button
 * clicks to onBackClick. unbind clears both and throws if it is called twice.
 */
package com.renroto.view.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;

public class SampleBookDetailActivity_ViewBinding<T extends SampleBookDetailActivity> implements Unbinder {
  protected T target;

  private View backIVView;

  public SampleBookDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws at bind time if bookImagePager is missing or is not a ViewPager.
    target.bookImagePager = finder.findRequiredViewAsType(source, R.id.bookImagePager, "field 'bookImagePager'", ViewPager.class);
    View view;
    // Only a listener is bound for backIV; the view is kept so unbind can remove that listener.
    view = finder.findRequiredView(source, R.id.backIV, "method 'onBackClick'");
    backIVView = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bookImagePager = null;

    backIVView.setOnClickListener(null);
    backIVView = null;

    this.target = null;
  }
}
