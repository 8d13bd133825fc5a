// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which no registry
// serves: a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
    }

    /**
     * The library's SpinKit_Style attribute is ignored here.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
