/*
 * Factory that ButterKnife calls to create the SampleBookDetailActivity binding for a target and
 * its source view.
 */
package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SampleBookDetailActivity_ViewBinder implements ViewBinder<SampleBookDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SampleBookDetailActivity target, Object source) {
    return new SampleBookDetailActivity_ViewBinding<>(target, finder, source);
  }
}
