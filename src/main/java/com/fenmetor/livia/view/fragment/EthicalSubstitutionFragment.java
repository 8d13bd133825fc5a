/*
 * Asks a yes/no question and forwards the answer to the injected EthicalSubstitutionPresenter as 1
 * for yes or 0 for no. The presenter reports back through showCounter, which passes the value to
 * the target fragment's onActivityResult under "type" with result code 123. A target fragment must
 * be set before showCounter runs, or getTargetFragment() returns null.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CounterView;
import com.fenmetor.livia.presenter.EthicalSubstitutionPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class EthicalSubstitutionFragment extends BaseFragment implements CounterView {


    @BindView(R.id.tv_text_message)
    TextView tvTextMessage;

    @BindView(R.id.btn_yes)
    Button btnYes;

    @BindView(R.id.btn_no)
    Button btnNo;

    @BindView(R.id.ll_button_holder)
    LinearLayout llButtonHolder;

    @Inject
    EthicalSubstitutionPresenter mPresenter;


    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        mPresenter.setView(this);
    }

    @Override
    public void showCounter(int counter) {
        // The intent has no action or component; it only carries the "type" extra to the target.
        Intent intent = new Intent();
        intent.putExtra("type", counter);

        // Calls the target's onActivityResult directly rather than through an activity result,
        // using the request code given with setTargetFragment.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 123, intent);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here, so mPresenter exists before onViewInflated uses it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Any other id is ignored; only the two buttons are bound to this handler.
     */
    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // The presenter receives 1 for yes here and 0 for no below; no other value is sent
                // from this screen.
                mPresenter.updateEthicalSubstitute(1);
                break;
            case R.id.btn_no:
                mPresenter.updateEthicalSubstitute(0);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ethical_substitution;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getBackStackName() {
        return EthicalSubstitutionFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_ethical_substitution_title;
    }

}
