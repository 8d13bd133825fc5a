/*
 * Full-screen, zoomable picture screen. newInstance either creates a fragment whose arguments
 * carry the image URL, screen name, API flag and doctor id, or updates a fragment already
 * registered under this class's name. On view creation, readArguments fills the fields. The
 * injected InsuranceImagePresenter then receives those values and this view, and later delivers
 * the bitmap through showPhoto. A non-empty screen name becomes the title on every resume.
 */
package com.fenmetor.livia.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PhotoView2;
import com.fenmetor.livia.presenter.InsuranceImagePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoView;

public class PhotoFullScreenFragment extends BaseFragment implements PhotoView2 {

    private String imageUrl;
    private String screenName;
    /**
     * These defaults, 0 and false, stay in place when the arguments lack the matching keys.
     */
    private Long doctorId = 0l;
    private boolean hitApi = false;

    @BindView(R.id.iv_picture)
    PhotoView mPictureImageView;

    @Inject
    InsuranceImagePresenter mPresenter;

    public PhotoFullScreenFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_full_screen;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return "photo";
    }

    @Override
    protected void onViewInflated(View rootView) {
        super.onViewInflated(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void showPhoto(Bitmap photoBitmap) {
        mPictureImageView.setImageBitmap(photoBitmap);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return PhotoFullScreenFragment.class.getSimpleName();
    }

    private void readArguments() {
        // The URL and the name are read only while they are null, so values written straight into
        // the fields by newInstance take priority. The doctor id and the API flag are always
        // re-read, which is why newInstance also writes them into the arguments.
        if (imageUrl == null) {
            imageUrl = getArguments().getString("KEY_IMAGE_URL");
        }
        if (screenName == null) {
            screenName = getArguments().getString("KEY_SCREEN_NAME");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_DOCTOR_ID")) {
            doctorId = getArguments().getLong("KEY_DOCTOR_ID");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_HIT_API")) {
            hitApi = getArguments().getBoolean("KEY_HIT_API");
        }
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, String imageUrl, String screen_name, boolean hitApi, Long doctorId) {

        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PhotoFullScreenFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new PhotoFullScreenFragment();
            Bundle args = new Bundle(2);
            args.putString("KEY_IMAGE_URL", imageUrl);
            args.putString("KEY_SCREEN_NAME", screen_name);
            args.putBoolean("KEY_HIT_API", hitApi);
            args.putLong("KEY_DOCTOR_ID", doctorId);
            fragment.setArguments(args);
        } else {
            ((PhotoFullScreenFragment) fragment).imageUrl = imageUrl;
            ((PhotoFullScreenFragment) fragment).screenName = screen_name;
            ((PhotoFullScreenFragment) fragment).hitApi = hitApi;
            ((PhotoFullScreenFragment) fragment).doctorId = doctorId;
            // Only the API flag and the doctor id are written back into the arguments. The URL and
            // the name rely on the fields set above, which readArguments leaves alone once they
            // are non-null.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putBoolean("KEY_HIT_API", hitApi);
                fragment.getArguments().putLong("KEY_DOCTOR_ID", doctorId);
            }

        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(screenName))
            setTitleText(screenName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments must be read before the presenter is set up below, or it would receive
        // unset values.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        // Darkens the window behind the picture and shows the action bar with its home button.
        setWindowBackgroundColor(R.color.color_black);
        showActionBarShadow();
        showActionBar();
        showHomeButton();
        // The presenter gets the application context rather than the activity, along with the URL,
        // the API flag and the doctor id, before this view is given to it.
        mPresenter.initParams(getActivity().getApplicationContext(), imageUrl, hitApi, doctorId);
        mPresenter.setView(this);
    }
}
