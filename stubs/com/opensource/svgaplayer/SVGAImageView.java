// Stand-in for SVGAPlayer's SVGAImageView (the library is not served): a plain ImageView, so a
// layout can hold it and the code can find it; it plays no SVGA animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
