/*
 * Connects a BooksLibraryFragment to the views of its layout and later lets go of them. The
 * constructor looks up eight views by resource id in the source and stores each in a field of the
 * target, and unbind sets those fields back to null. The target is held between the two calls, so
 * unbind can run only once per binding.
 */
package com.renroto.view.fragments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.renroto.R;
import com.renroto.view.custom_controls.TextView_SemiBold;

public class BooksLibraryFragment_ViewBinding<T extends BooksLibraryFragment> implements Unbinder {
  protected T target;

/**
 * Each lookup is required, so a layout missing any of these ids fails here instead of leaving a
 * null field for later code to hit.
 */
public BooksLibraryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bookImagePager = finder.findRequiredViewAsType(source, R.id.bookImagePager, "field 'bookImagePager'", ViewPager.class);
    target.lastviewedbookImageIV = finder.findRequiredViewAsType(source, R.id.lastviewedbookImageIV, "field 'lastviewedbookImageIV'", ImageView.class);
    target.lastviewedbookNameTV = finder.findRequiredViewAsType(source, R.id.lastviewedbookNameTV, "field 'lastviewedbookNameTV'", TextView_SemiBold.class);
    target.continueTV = finder.findRequiredViewAsType(source, R.id.continueTV, "field 'continueTV'", TextView_SemiBold.class);
    target.lastViewedRL = finder.findRequiredViewAsType(source, R.id.lastViewedRL, "field 'lastViewedRL'", RelativeLayout.class);
    target.lastViewedTV = finder.findRequiredViewAsType(source, R.id.lastViewedTV, "field 'lastViewedTV'", TextView_SemiBold.class);
    // Stored as a plain View with no cast, because only the untyped lookup is used for it.
    target.dividertwo = finder.findRequiredView(source, R.id.dividertwo, "field 'dividertwo'");
    target.categoriesLV = finder.findRequiredViewAsType(source, R.id.categoriesLV, "field 'categoriesLV'", LinearLayout.class);
  }

@Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bookImagePager = null;
    target.lastviewedbookImageIV = null;
    target.lastviewedbookNameTV = null;
    target.continueTV = null;
    target.lastViewedRL = null;
    target.lastViewedTV = null;
    target.dividertwo = null;
    target.categoriesLV = null;

    this.target = null;
  }
}
