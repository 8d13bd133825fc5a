/*
 * Tints drawables with a colour given either as a resource id (tintDrawable, tintSpinner) or as a
 * colour int (applyTint).
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public abstract class TintHelper {

    public static void tintSpinner(AppCompatSpinner spinner, int colorRes) {
        Drawable drawable = spinner.getBackground();
        // A spinner without a background is left unchanged.
        if (drawable != null) {
            spinner.setBackgroundDrawable(tintDrawable(spinner.getContext(), drawable, colorRes));
        }
    }

    public static Drawable tintDrawable(Context context, Drawable drawable, int colorRes) {
        return applyTint(drawable, ContextCompat.getColor(context, colorRes));
    }

    public static Drawable applyTint(Drawable drawable, int tintColor) {
        // The drawable is wrapped for tint support and mutated so the tint does not spread to
        // other drawables sharing its state; callers must use the returned wrapper.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable.mutate(), tintColor);

        return wrappedDrawable;
    }
}
