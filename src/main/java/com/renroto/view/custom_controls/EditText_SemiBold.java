/*
 * An EditText that sets its typeface from Fonts.sethurmegeometricsanssemibold in every
 * constructor, so code-built and inflated fields look the same.
 */
package com.renroto.view.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renroto.controller.Fonts;

public class EditText_SemiBold extends EditText {

    public EditText_SemiBold(Context context) {
        super(context);
        init();
    }

    public EditText_SemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditText_SemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // In the layout editor init returns early, so design previews keep the default typeface.
        if (isInEditMode())
            return;

        setTypeface(Fonts.sethurmegeometricsanssemibold(getContext()));
    }
}
