// Stand-in for BlurKit's BlurLayout (the library is not served): a plain FrameLayout that covers what is
// behind it with an opaque light grey veil instead of a live blur, so what it covers can't be read.
package com.wonderkiln.blurkit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(Color.rgb(0xEC, 0xEF, 0xF1));
        }
    }
}
