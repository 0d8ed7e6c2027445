/*
 * Adds no behaviour to the library view. Only the constructor with an AttributeSet exists, the one
 * used when a layout inflates it.
 */
package com.lanbetec.styleapple.free.stickygridheader;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sticky-header grid of com.tonicartos:stickygridheaders under the name that the layouts use.
 */
public class StickyGridHeadersGridView extends com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView {

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
