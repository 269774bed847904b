/*
 * A TextView that applies the regular face from Fonts.sethurmegeometricsans through init, after
 * any of its three constructors.
 */
package com.renroto.view.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renroto.controller.Fonts;

public class TextView_Simple extends TextView {

    public TextView_Simple(Context context) {
        super(context);
        init();
    }

    public TextView_Simple(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextView_Simple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // In the layout editor the Fonts call is skipped, so previews render with the default
        // face.
        if (isInEditMode())
            return;

        setTypeface(Fonts.sethurmegeometricsans(getContext()));
    }
}
