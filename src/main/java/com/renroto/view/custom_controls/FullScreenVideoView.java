/*
 * A VideoView whose measured size is taken from the specs its parent passes in rather than from
 * the size VideoView works out for the loaded video.
 */
package com.renroto.view.custom_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {


    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This call runs after super.onMeasure and replaces its result, so the view takes the
        // space the parent offers instead of a size fitted to the video.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
