/*
 * Factory that ButterKnife calls to build the SampleBooksActivity binding for a target.
 */
package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SampleBooksActivity_ViewBinder implements ViewBinder<SampleBooksActivity> {
  @Override
  public Unbinder bind(Finder finder, SampleBooksActivity target, Object source) {
    return new SampleBooksActivity_ViewBinding<>(target, finder, source);
  }
}
