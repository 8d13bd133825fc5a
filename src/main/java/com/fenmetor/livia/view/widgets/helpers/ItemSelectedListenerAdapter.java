/*
 * Supplies an empty onNothingSelected so subclasses implement only onItemSelected.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.widget.AdapterView;

public abstract class ItemSelectedListenerAdapter implements AdapterView.OnItemSelectedListener {
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
