/*
 * Binds BaseSearchFragment's view fields by id from a root view, and clears them again on unbind.
 * Each required lookup fails when its id is absent or the view has the wrong type.
 * tv_search_hint_2 is looked up as optional, so mBottomHintView may end up null. unbind sets every
 * bound field back to null and may run only once per instance.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;

public class BaseSearchFragment_ViewBinding implements Unbinder {
    private BaseSearchFragment target;

    public BaseSearchFragment_ViewBinding(BaseSearchFragment target, View source) {
        this.target = target;

        // Each lookup passes its field's name, which the library puts in the error it raises when
        // a view is missing.
        target.mResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_medicines, "field 'mResultsCardView'", CardView.class);
        target.mResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_medicines, "field 'mResultsRecyclerView'", RecyclerView.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mInputLayout'", InputLayout.class);
        target.mHintImageView = Utils.findRequiredView(source, R.id.rl_ring, "field 'mHintImageView'");
        target.mTopHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_search_hint, "field 'mTopHintTextView'", TextView.class);
        target.mBottomHintView = Utils.findOptionalViewAsType(source, R.id.tv_search_hint_2, "field 'mBottomHintView'", TextView.class);
        target.mProgressLayoutSearch = Utils.findRequiredViewAsType(source, R.id.pl_search, "field 'mProgressLayoutSearch'", ProgressLayout.class);
    }

    @Override
    public void unbind() {
        BaseSearchFragment target = this.target;
        // A second call finds target already null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultsCardView = null;
        target.mResultsRecyclerView = null;
        target.mInputLayout = null;
        target.mHintImageView = null;
        target.mTopHintTextView = null;
        target.mBottomHintView = null;
        target.mProgressLayoutSearch = null;
    }
}
