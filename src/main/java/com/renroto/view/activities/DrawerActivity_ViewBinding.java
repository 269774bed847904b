/*
 * Wires a DrawerActivity to its layout: it assigns the drawer layout and its list by id, and sets
 * debouncing click listeners on the menu and support views, which call onMenuClick and
 * onSupportClick. A missing view makes the constructor throw. unbind clears the fields and
 * listeners and throws if it is called again.
 */
package com.renroto.view.activities;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.renroto.R;

public class DrawerActivity_ViewBinding<T extends DrawerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's listener.
   */
  private View menuIVView;

  private View supportIVView;

  public DrawerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerRV = finder.findRequiredViewAsType(source, R.id.drawerRV, "field 'drawerRV'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.menuIV, "method 'onMenuClick'");
    menuIVView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap calls onMenuClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    view = finder.findRequiredView(source, R.id.supportIV, "method 'onSupportClick'");
    supportIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.drawerRV = null;

    menuIVView.setOnClickListener(null);
    menuIVView = null;
    supportIVView.setOnClickListener(null);
    supportIVView = null;

    this.target = null;
  }
}
