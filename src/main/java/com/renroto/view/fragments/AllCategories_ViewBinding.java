/*
 * Assigns the AllCategories fragment's required RecyclerView to allCategoriesRV and clears it on
 * unbind. The target is nulled last, so a second unbind throws.
 */
package com.renroto.view.fragments;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.renroto.R;

public class AllCategories_ViewBinding<T extends AllCategories> implements Unbinder {
  protected T target;

  public AllCategories_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.allCategoriesRV = finder.findRequiredViewAsType(source, R.id.allCategoriesRV, "field 'allCategoriesRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allCategoriesRV = null;

    this.target = null;
  }
}
