// Stand-in for com.github.MikeOrtiz:TouchImageView (no served version): a plain ImageView, which is
// all the image viewer dialog (dialog_image_viewer.xml, DialogImageViewerBinding) uses of it.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
