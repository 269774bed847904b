/*
 * Loads each of four typefaces from the app's assets on first request and caches it in a static
 * field, so later calls with any context return the same Typeface object. Each getter checks only
 * its own field, so the fonts load independently and only when asked for.
 */
package com.renroto.controller;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's four typefaces, loaded once from assets/fonts.
 */
public class Fonts {

    /**
     * Each stays null until its getter first runs; the context passed on that call supplies the
     * assets.
     */
    private static Typeface regular, semibold, bold, semilight;

    public static Typeface sethurmegeometricsans(Context context) {
        if (regular == null) {
            regular = Typeface.createFromAsset(context.getAssets(), "fonts/HurmeGeometricSans-Regular.ttf");
        }
        return regular;
    }

    public static Typeface sethurmegeometricsanssemibold(Context context) {
        if (semibold == null) {
            semibold = Typeface.createFromAsset(context.getAssets(), "fonts/HurmeGeometricSans-SemiBold.ttf");
        }
        return semibold;
    }

    public static Typeface sethurmegeometicsansbold(Context context) {
        if (bold == null) {
            bold = Typeface.createFromAsset(context.getAssets(), "fonts/HurmeGeometricSans-Bold.ttf");
        }
        return bold;
    }

    public static Typeface sethurmegeometricsanssemilight(Context context) {
        if (semilight == null) {
            semilight = Typeface.createFromAsset(context.getAssets(), "fonts/HurmeGeometricSans-SemiLight.ttf");
        }
        return semilight;
    }
}
