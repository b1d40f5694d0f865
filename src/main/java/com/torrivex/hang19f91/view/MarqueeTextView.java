/*
 * A TextView that always reports itself as focused. The four constructors only pass their
 * arguments to TextView.
 */
package com.torrivex.hang19f91.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }


    /**
     * 始终视为已获得焦点，使跑马灯无需焦点也能滚动
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
