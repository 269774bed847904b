/*
 * A TextView styled with Fonts.sethurmegeometricsanssemibold; this same class is also built in
 * code for the category headings in BooksLibraryFragment.
 */
package com.renroto.view.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renroto.controller.Fonts;

public class TextView_SemiBold extends TextView {

    public TextView_SemiBold(Context context) {
        super(context);
        init();
    }

    public TextView_SemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextView_SemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // In the layout editor the font lookup is skipped, so design previews keep the default
        // typeface.
        if (isInEditMode())
            return;

        setTypeface(Fonts.sethurmegeometricsanssemibold(getContext()));
    }
}
