/*
 * Binds BaseSearchWithPaginationFragment's own view fields after the parent binding has bound the
 * inherited ones. On unbind it clears these fields and then hands over to the parent. Only
 * et_search is required, and it is found as a plain View so that either input type fits. The other
 * five views are optional and may be null.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseSearchWithPaginationFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
    private BaseSearchWithPaginationFragment target;

    public BaseSearchWithPaginationFragment_ViewBinding(BaseSearchWithPaginationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rlSteps = Utils.findOptionalViewAsType(source, R.id.rl_steps, "field 'rlSteps'", RelativeLayout.class);
        target.mInputLayout = Utils.findRequiredView(source, R.id.et_search, "field 'mInputLayout'");
        target.tv_back = Utils.findOptionalViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.btnCityDone = Utils.findOptionalViewAsType(source, R.id.btn_city_done, "field 'btnCityDone'", Button.class);
        target.rlInput = Utils.findOptionalViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
        target.tvHint = Utils.findOptionalViewAsType(source, R.id.tv_hint,"field 'tvHint'",TextView.class);
    }

    @Override
    public void unbind() {
        BaseSearchWithPaginationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw before super.unbind could run again.
        this.target = null;

        target.rlSteps = null;
        target.mInputLayout = null;
        target.tv_back = null;
        target.btnCityDone = null;
        target.rlInput = null;
        target.tvHint = null;
        // The parent's fields are cleared last, the reverse of the constructor, where super runs
        // first.
        super.unbind();
    }
}
