/*
 * A Button that replaces its typeface with Fonts.sethurmegeometricsanssemibold, whichever of the
 * three standard view constructors creates it.
 */
package com.renroto.view.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.renroto.controller.Fonts;

public class Button_Login extends Button {

    public Button_Login(Context context) {
        super(context);
        init();
    }

    public Button_Login(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Button_Login(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor the Fonts call is skipped, so previews keep the default typeface.
        if (isInEditMode())
            return;

        setTypeface(Fonts.sethurmegeometricsanssemibold(getContext()));
    }
}
