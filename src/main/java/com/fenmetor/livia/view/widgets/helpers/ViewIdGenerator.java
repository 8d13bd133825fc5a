package com.fenmetor.livia.view.widgets.helpers;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ViewIdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
            // on older android use own method
            for (;;) {
                // Compare-and-set retries if another thread advanced the counter first. The value
                // read is the one returned, so the first id is 1.
                final int result = nextId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                // The id range is 1 to 16,777,215.
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                if (nextId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            // on new androids directly use api
            return View.generateViewId();
        }
    }
}
