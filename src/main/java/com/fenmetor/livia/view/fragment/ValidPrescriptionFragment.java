package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ErrorListView;
import com.fenmetor.livia.presenter.ValidPrescriptionPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

/**
 * Shows a fixed layout under a toolbar. It reads no arguments and binds no views.
 */
public class ValidPrescriptionFragment extends BaseFragment implements ErrorListView{

    ValidPrescriptionPresenter mWhyUploadPrescription;

    @Override
    public String getScreenName() {
        return "order";
    }

    /**
     * @return текст заголовка
     */
    @Override
    public int getTitleResId() {
        return R.string.valid_prescription_guide;
    }

    /**
     * @return уникальное имя для данного фрагмента
     */
    @Override
    public String getBackStackName() {
        return ValidPrescriptionFragment.class.getSimpleName();
    }

    /**
     * @return layout id фрагмента
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_valid_upload_prescription;
    }

    /**
     * @return базовый {@link Presenter} для данного фрагмента
     */
    @Override
    protected Presenter getPresenter() {
        return mWhyUploadPrescription;
    }

    /**
     * инициирует создание презентеров
     *
     * @param savedInstanceState сохраненные аргументы
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setPresenter, since this is what supplies mWhyUploadPrescription.
        BaseApplication.getAppComponent().inject(this);
        mWhyUploadPrescription = new ValidPrescriptionPresenter();
        // Attached in onCreate, so the link exists before any view is created.
        mWhyUploadPrescription.setView(this);
    }

    /**
     * выполняет дополнительную настройку view
     *
     * @param view               view фрагмента
     * @param savedInstanceState сохраненные аргументы
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Colour and shadow are set before showActionBar, which shows the toolbar last.
        setActionBarColor(R.color.color_background);
        showActionBarShadow();
        showActionBar();
    }
}
