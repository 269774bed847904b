/*
 * Collects border colour, border width, corner radius and an oval flag through chained setters,
 * converting dp to pixels as each is set. build() freezes the current values into a Picasso
 * Transformation that paints the source through a shader into a new bitmap of the same size,
 * shaped as a rounded rectangle or oval, then strokes the border over it. Its key encodes all four
 * values, so differently styled results are cached apart.
 */
package com.renroto.controller;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.squareup.picasso.Transformation;

/**
 * Builds a Picasso Transformation that draws the bitmap with rounded corners, or as an oval,
 * inside a border of the given colour and width.
 */
public class RoundedTransformationBuilder {

    private int borderColor;
    private float borderWidth;
    private float cornerRadius;
    private boolean oval;

    public RoundedTransformationBuilder borderColor(int color) {
        borderColor = color;
        return this;
    }

    public RoundedTransformationBuilder borderWidthDp(float width) {
        borderWidth = toPixels(width);
        return this;
    }

    public RoundedTransformationBuilder cornerRadiusDp(float radius) {
        cornerRadius = toPixels(radius);
        return this;
    }

    public RoundedTransformationBuilder oval(boolean oval) {
        this.oval = oval;
        return this;
    }

    /**
     * Uses the system display metrics rather than an activity's; for example 2 dp at density 3.0
     * gives 6 px.
     */
    private static float toPixels(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public Transformation build() {
        // Copied into finals so a built transformation keeps these values even if the builder is
        // changed afterwards.
        final int color = borderColor;
        final float width = borderWidth;
        final float radius = cornerRadius;
        final boolean isOval = oval;
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                // Inset by half the border width because a stroke is centred on its path: for a
                // 100 by 100 bitmap and a 4 px border the bounds run from 2 to 98, so the stroke
                // spans 0 to 4 and ends at the bitmap edge.
                RectF bounds = new RectF(width / 2, width / 2, source.getWidth() - width / 2, source.getHeight() - width / 2);

                Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                imagePaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(color);
                borderPaint.setStrokeWidth(width);

                if (isOval) {
                    canvas.drawOval(bounds, imagePaint);
                    if (width > 0) canvas.drawOval(bounds, borderPaint);
                } else {
                    canvas.drawRoundRect(bounds, radius, radius, imagePaint);
                    if (width > 0) canvas.drawRoundRect(bounds, radius, radius, borderPaint);
                }
                source.recycle();
                return output;
            }

            @Override
            public String key() {
                return "rounded(color=" + color + ",width=" + width + ",radius=" + radius + ",oval=" + isOval + ")";
            }
        };
    }
}
