/*
 * Base for map screens where the user enters a location's details. It binds the location,
 * locality, landmark and title fields and the save button from fragment_select_locality, and runs
 * injection in onCreate. Once the views are bound it shows the action bar; in onViewCreated it
 * shows the home button and the action bar shadow. Subclasses supply a
 * BaseSelectLocalityPresenter.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocalityPresenter;

public abstract class BaseSelectLocalityFragment extends BaseMapFragment {

    /**
     * Bound as a TextView, unlike the other entry fields, which are EditTexts.
     */
    @BindView(R.id.et_location) public TextView etLocation;
    @BindView(R.id.et_locality) public EditText etLocality;
    @BindView(R.id.et_landmark) public EditText etLandmark;
    @BindView(R.id.btn_save_location) public Button btnSaveLocation;
    @BindView(R.id.et_other_title) public EditText etOtherTitle;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_locality;
    }

    @Override
    protected void onViewInflated(View rootView) {
        super.onViewInflated(rootView);
        ButterKnife.bind(this, rootView);
        // Shows the action bar once the views are bound.
        showActionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectBaseSelectLocalityFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Narrows the inherited presenter type, so subclasses must return a
     * BaseSelectLocalityPresenter.
     */
    @Override
    protected abstract BaseSelectLocalityPresenter getPresenter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shadow is shown before hideShadowIfNeeded, which may remove it again.
        showHomeButton();
        showActionBarShadow();
        hideShadowIfNeeded();
    }

}
