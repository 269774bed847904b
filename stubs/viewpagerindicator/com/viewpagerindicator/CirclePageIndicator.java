package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Replacement for the page indicator library, whose only published build targets the old support
 * ViewPager. It draws one dot a page of the pager it follows: the current page's filled, the
 * others outlined. Only the members the app calls.
 */
public class CirclePageIndicator extends View {

    private ViewPager viewPager;
    private int currentPage;
    private float radius = 3;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.rgb(85, 146, 123));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setStrokeWidth(1);
    }

    /**
     * The library's setViewPager throws IllegalStateException when the pager has no adapter; this
     * stub accepts such a pager and draws no dots while getAdapter() is null.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    private int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius + strokePaint.getStrokeWidth()) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        float step = radius * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        float y = getPaddingTop() + radius + strokePaint.getStrokeWidth() / 2;
        for (int i = 0; i < count; i++, x += step) {
            canvas.drawCircle(x, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }
}
