/*
 * Builds, styles and shows a Snackbar on the given view and returns it. It returns null when the
 * view or context is null or Snackbar.make throws.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class SnackbarHelper {

    public static Snackbar makeSnackbar(View targetView, Context context,
                                         String text, String actionName,
                                         View.OnClickListener listener, int duration) {
        Snackbar snackbar = null;

        if (targetView != null && context != null) {
            try {
                snackbar = Snackbar.make(targetView, text, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (snackbar != null) {
                // With no listener the action is left off, though the action colour is still set.
                if (listener != null) {
                    snackbar.setAction(actionName, listener);
                }
                snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.color_accent));
                View snackbarView = snackbar.getView();
                // Background, action and message colours come from colour resources; the message
                // view is looked up by snackbar_text and styled only if found, allowing up to 10
                // lines.
                snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_light));

                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text));
                    textView.setMaxLines(10);
                }
                snackbar.show();
            }
        }

        return snackbar;

    }
}
