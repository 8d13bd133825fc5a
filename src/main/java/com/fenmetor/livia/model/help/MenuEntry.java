/*
 * Immutable holder of a title, a request code and an Intent, all set once in the constructor.
 */
package com.fenmetor.livia.model.help;

import android.content.Intent;

public class MenuEntry {
    public final String title;
    public final int requestCode;
    public final Intent intent;

    public MenuEntry(String title, int requestCode, Intent intent) {
        this.title = title;
        this.requestCode = requestCode;
        this.intent = intent;
    }
}
