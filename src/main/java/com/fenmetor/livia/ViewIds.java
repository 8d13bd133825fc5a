/*
 * Republishes the primary_view resource id as a constant outside the generated R class.
 */
package com.fenmetor.livia;

import com.antalika.pharmacy.R;

public final class ViewIds {

    public static final int primaryViewId = R.id.primary_view;

}
