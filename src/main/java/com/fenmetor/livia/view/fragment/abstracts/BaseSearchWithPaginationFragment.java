/*
 * Base for searchable, paginated list screens built on fragment_search_with_pagination. The search
 * input may be either an InputLayout or a plain EditText, so every method that touches it checks
 * the type first. Each text change makes the list presenter reload, without passing the text
 * along; the current text is read back through getHeaderText. Hints come from subclasses through
 * getHintText or getHintResId.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

public abstract class BaseSearchWithPaginationFragment extends BaseListWistWithPaginationFragment implements HeaderView {
    @BindView(R.id.rl_input) protected RelativeLayout rlInput;
    /**
     * Typed as View because the layout may supply either an InputLayout or an EditText. A view of
     * any other type gets no watcher and no hint, and getHeaderText then returns an empty string.
     */
    @BindView(R.id.et_search) protected View mInputLayout;
    @BindView(R.id.rl_steps) public RelativeLayout rlSteps;
    @BindView(R.id.tv_back) protected TextView tv_back;
    @BindView(R.id.btn_city_done) protected Button btnCityDone;
    @BindView(R.id.tv_hint) protected TextView tvHint;

    /**
     * Not assigned in this class, yet setupTextWatcher and onDestroyView dereference it, so it
     * must be set before onViewInflated runs.
     */
    protected StringTextWatcher mInputTextWatcher;

    @Override
    protected abstract BaseListPresenter getPresenter();

    protected abstract String getHintText();
    protected abstract int getHintResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectBaseSearchWithPaginationFragment(this);
    }

    @Override
    public void onDestroyView() {
        if(mInputLayout instanceof InputLayout) {
            ((InputLayout) mInputLayout).setTextWatcher(null);
        } else if (mInputLayout instanceof EditText) {
            ((EditText)mInputLayout).addTextChangedListener(null);
        }
        mInputTextWatcher.clearListener();
        super.onDestroyView();
    }

    @Override
    protected void onViewInflated(View rootView) {
        super.onViewInflated(rootView);
        ButterKnife.bind(this, rootView);
        setupTextWatcher();
        if (tvHint != null) {
            // The hint TextView is optional. A non-empty getHintText wins; otherwise the string
            // from getHintResId is used.
            if (!TextUtils.isEmpty(getHintText())) {
                tvHint.setHint(getHintText());
            } else {
                tvHint.setHint(getString(getHintResId()));
            }
        }
        // The input's own hint always comes from getHintResId, even when getHintText is non-empty.
        if (mInputLayout instanceof InputLayout) {
            ((InputLayout)mInputLayout).setInputHint(getHintResId());
        } else if (mInputLayout instanceof EditText) {
            ((EditText)mInputLayout).setHint(getString(getHintResId()));
        }

    }

    protected void setupTextWatcher() {
        mInputTextWatcher.setListener(string->{
                onSearchTextChanged(string);
        });
        if (mInputLayout instanceof EditText) {
            ((EditText)mInputLayout).addTextChangedListener(mInputTextWatcher);
        } else if(mInputLayout instanceof InputLayout) {
            ((InputLayout) mInputLayout).setTextWatcher(mInputTextWatcher);
        }

    }

    /**
     * filterStr is ignored here; the current text stays reachable through getHeaderText.
     */
    private void onSearchTextChanged(String filterStr) {

        getPresenter().reload();


    }

    @Override
    public String getScreenName() {
        return "search";
    }

    @Override
    public String getHeaderText() {
        if(mInputLayout instanceof EditText) {
            return ((EditText)mInputLayout).getText().toString();
        } else if (mInputLayout instanceof InputLayout) {
            return ((InputLayout)mInputLayout).getText().toString();
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_with_pagination;
    }
}
