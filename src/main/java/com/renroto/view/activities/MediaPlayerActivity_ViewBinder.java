/*
 * Butter Knife view binder that passes the activity to MediaPlayerActivity_ViewBinding, which
 * binds its fields using the given Finder and source.
 */
package com.renroto.view.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MediaPlayerActivity_ViewBinder implements ViewBinder<MediaPlayerActivity> {
  @Override
  public Unbinder bind(Finder finder, MediaPlayerActivity target, Object source) {
    return new MediaPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
