/*
 * Shows one lab claim: its id, date, doctor, a list of tests, and optionally a row that opens the
 * lab list page and a test label that downloads the test file. The LabResponseModel arrives
 * through newInstance, through the "KEY_LAB_REPORT" argument after recreation, or through
 * showLabResult, which fills the views via bindLabReport. All downloads go through
 * startDownloadWithPermission. It records the request in pendingUrl and pendingPosition, then
 * either enqueues the file with DownloadManager or asks for the storage permission, and
 * onPermissionsGranted replays the recorded request. Row taps from the adapter first ask the
 * presenter to mark an unread test as read, then open the note dialog, start a download, or open
 * the detail dialog.
 */
package com.fenmetor.livia.view.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ItemSelectionListener;
import com.fenmetor.livia.contract.LabDetailView;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.LabClaimPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabReportTestAdapter;
import com.fenmetor.livia.view.dialogs.DownloadTestReportDialog;
import com.fenmetor.livia.view.dialogs.LabDetailDialog;
import com.fenmetor.livia.view.dialogs.ShowDocNoteOnTest;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LabReportDetailPageCustomerFragment extends BaseFragment implements LabDetailView, EasyPermissions.PermissionCallbacks {

    private static final  String TAG = LabReportDetailPageCustomerFragment.class.getSimpleName();
    /**
     * Only one download can be pending; a newer request overwrites the older one before the
     * permission answer arrives.
     */
    private String pendingUrl;
    private int pendingPosition = 0;

    private void showNoteDialog(LabDetail detail) {

        ShowDocNoteOnTest.showOnce(detail, getFragmentManager(), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {

            }
        });
    }

    private void showDownloadDialog(LabDetail detail) {
        // The dialog lists every document of the test and reports the chosen URL together with its
        // index in that list.
        DownloadTestReportDialog.showWithList((ArrayList<String>) detail.getDocuments(), getFragmentManager(), new ItemSelectionListener() {
            @Override
            public void onItemSelected(String url, int position) {
                startDownloadWithPermission(url, position);
            }
        });
    }



    /** Remembers the request so it can be resumed once the storage permission is granted. */
    private void startDownloadWithPermission(String url, int index){
        pendingUrl = url;
        pendingPosition = index;

        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 124 is passed to EasyPermissions, but onPermissionsGranted replays the
        // pending download without checking the code.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            enqueueDownload(url, index);
        } else {
            restoreActionBarColor();
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again), 124, perms);
        }

    }


    private void enqueueDownload(String url, int index){


        // The raw URL is resolved through ImageLoader.resolveImageUrl before being parsed, so
        // relative document paths become full addresses.
        Uri imageUri = Uri.parse(ImageLoader.resolveImageUrl(url));

        DownloadManager downloadmanager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(imageUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The count is one-based: index 0 gives "1" and index 2 gives "3".
        String count = ""+(index+1);
        // With a selected test named "CBC" the title is "CBC Downloaded" and the count is not
        // used. With no selected test and index 0 the title is "  Tests  Request1 Downloaded".
        request.setTitle(( (selectedLab !=null) ? selectedLab.getTestName() : "  Tests  Request"+count )+" Downloaded");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // For test "CBC", index 1 and a URL ending in ".pdf", the file saved in Downloads is
        // "CBCReport2.pdf". With no selected test the name is " Test " followed by the extension.
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                ( (selectedLab !=null) ? selectedLab.getTestName()+"Report"+count+"."+getFileExtension(url) : " Test "+getFileExtension(url))
        );
        request.setMimeType(getMimeType(url));
        downloadmanager.enqueue(request);
    }

    public static String getFileExtension(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        Log.d("extension", extension);
        return extension;
    }


    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            // type stays null when the extension has no known MIME mapping, and that null is then
            // passed to setMimeType.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }






    @Inject
    LabClaimPresenter mPresenter;
    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.tv_request_number)
    protected TextView tvRequestNumber;

    @BindView(R.id.tv_date_time)
    protected TextView tvDateTime;

    @BindView(R.id.tv_doctor_name)
    protected TextView tvDoctorName;
    @BindView(R.id.iv_doc_image)
    protected ImageView ivDocImage;
    @BindView(R.id.tv_test_label)
    protected TextView tvTestLabel;
    @BindView(R.id.rl_view_labs)
    protected RelativeLayout rlViewLabs;

    private LabReportTestAdapter adapter;
    private LabResponseModel labResponse;
    /**
     * Set when a row's download icon is tapped; whenever it is non-null, enqueueDownload uses its
     * test name for both the notification title and the file name.
     */
    private LabDetail selectedLab;

    /**
     * Leaves labResponse as already set, for example by newInstance or showLabResult; the
     * "KEY_LAB_REPORT" argument fills it only after recreation.
     */
    private void loadLabReportArgument() {
        if (labResponse != null || getArguments() == null || !getArguments().containsKey("KEY_LAB_REPORT")) return;
        labResponse = (LabResponseModel) getArguments().getSerializable("KEY_LAB_REPORT");
    }

    /**
     * The response is kept in a field and also stored as the "KEY_LAB_REPORT" argument, so it
     * survives recreation.
     */
    public static BaseFragment newInstance(FragmentManager fm, LabResponseModel labResponse) {
        LabReportDetailPageCustomerFragment f = new LabReportDetailPageCustomerFragment();
        f.labResponse = labResponse;
        Bundle args = new Bundle();
        args.putSerializable("KEY_LAB_REPORT", labResponse);
        f.setArguments(args);
        return f;
    }

    private void bindLabReport() {
        // Uses adapter, so setupRecyclerView must already have run; onViewInflated makes sure of
        // that.
        tvRequestNumber.setText("Claim id: " + labResponse.getClaimId());
        tvDateTime.setText(DateUtils2.formatDate(labResponse.getClaimDate()));
        tvDoctorName.setText(labResponse.getDoctorName());
        ImageLoader.loadCircularImage(getContext(), ivDocImage, labResponse.getDoctorImage());
        // The lab list row is shown only if all of these hold: there is a lab list URL,
        // AppConfig.currentType is 4, the status is 1 and is_lab_added is "1". In every other case
        // it is hidden.
        if (!TextUtils.isEmpty(labResponse.getLabListUrl()) && AppConfig.currentType==4 && labResponse.getStatus()!=null && labResponse.getStatus()==1 && labResponse.getIs_lab_added()!=null && labResponse.getIs_lab_added().equalsIgnoreCase("1")) rlViewLabs.setVisibility(View.VISIBLE);
        else rlViewLabs.setVisibility(View.GONE);
        if (labResponse.getTestDetails()!=null && labResponse.getTestDetails().size()>0) {
            adapter.addItems(labResponse.getTestDetails());
            tvTestLabel.setVisibility(View.VISIBLE);
            // The download icon appears under the same condition that onClickTestDownload checks
            // (is_lab_added "0" and status 1), so the icon marks exactly when tapping the label
            // does something.
            if("0".equalsIgnoreCase(labResponse.getIs_lab_added()) && labResponse.getStatus()!=null && labResponse.getStatus()==1){
                Log.d("setCompoundDrawables","setCompoundDrawables");
                tvTestLabel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_test_download,0);
            }
        }
        else{
            tvTestLabel.setVisibility(View.GONE);
        }
    }

    private void showLabDetailDialog(LabDetail labDetail) {

        LabDetailDialog.show(labDetail, getFragmentManager(), new ItemSelectionListener() {
            @Override
            public void onItemSelected(String info, int extra) {
            }
        });
    }

    @Override
    protected void onViewInflated(View view) {
        // Must run before setupRecyclerView and setLabResponse, because both read labResponse; the
        // adapter constructor calls getIs_lab_added on it.
        loadLabReportArgument();
        super.onViewInflated(view);
        ButterKnife.bind(this, view);

        mPresenter.setLabResponse(labResponse);
        mPresenter.setView(this);

        setupRecyclerView();
    }
    @Override
    public void showLabResult(LabResponseModel labResponse) {
        this.labResponse = labResponse;
        bindLabReport();
    }
    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }
    @OnClick(R.id.rl_view_labs)
    public void onClickViewLabs() {

        // Reuses an existing lab list fragment if one is registered and points it at this claim's
        // URL.
        BaseFragment fragment = LabListWebViewFragment.getOrCreateInstance(getFragmentManager(),labResponse.getLabListUrl());
        replaceFragment(fragment,true,false);
    }

    @OnClick(R.id.tv_test_label)
    public void onClickTestDownload() {

        // The tap does nothing unless is_lab_added is "0" and the status is 1. If the test file
        // URL is empty, a toast is shown instead of a download.
        if("0".equalsIgnoreCase(labResponse.getIs_lab_added()) && labResponse.getStatus()!=null && labResponse.getStatus()==1) {
            if (!TextUtils.isEmpty(labResponse.getTestFileUrl())) {
                // The test file URL is a path appended to a fixed host and then goes through the
                // same permission check as row downloads, at index 0.
                String testUrl = "https://admin.clinic.example"+labResponse.getTestFileUrl();
                startDownloadWithPermission(testUrl, 0);
            }else {
                Toast.makeText(getContext(),getString(R.string.we_are_not_able_to_precess_your_request),Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateToolbarState();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());

        // Replays the request stored by startDownloadWithPermission, whatever the request code.
        enqueueDownload(pendingUrl, pendingPosition);
    }

    @Override public void showLabDetail(LabDetail labDetail) {
        // Marks the test as viewed locally and then replaces its row so the adapter redraws it;
        // the row index is looked up again for the change notification.
        labDetail.setIsPatientViewed("1");
        adapter.updateItem(adapter.indexOfItem(labDetail), labDetail);
        adapter.notifyItemChanged(adapter.indexOfItem(labDetail));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // While the system would still show a rationale, the denial is accepted silently; the
        // settings dialog is only offered when EasyPermissions reports a permanent denial.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle(getString(R.string.title_settings_dialog));
            builder.setRationale(getString(R.string.rationale_ask_again));
            builder.setPositiveButton(getString(R.string.menu_item_settings_title));
            builder.setNegativeButton(getString(R.string.cancel));
            // Request code 123 identifies a return from the settings screen, which differs from
            // the 124 used for the permission request.
            builder.setRequestCode(123);
            builder.build()
                    .show();
        }
    }

    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabReportTestAdapter(new BaseRecyclerAdapter.ItemActionListener<LabDetail>() {
            @Override public void onItemAction(LabDetail item, View view, String action) {

                // Any tap on a row whose isPatientViewed is "0" first asks the presenter to mark
                // it read, whichever view in the row was tapped.
                if(item !=null && item.getIsPatientViewed()!=null && item.getIsPatientViewed().equalsIgnoreCase("0")) {
                    mPresenter.markTestRead(item);
                }
                switch (view.getId()) {
                    case R.id.iv_comment:
                        showNoteDialog(item);
                        break;
                    case R.id.iv_download:
                        selectedLab = item;
                        // With one document the download starts at once at index 0; with several a
                        // chooser dialog opens; with none or null nothing happens.
                        if (item.getDocuments() != null && item.getDocuments().size() > 0) {
                            if (item.getDocuments().size() == 1) {
                                startDownloadWithPermission(item.getDocuments().get(0), 0);
                            } else showDownloadDialog(item);
                        }
                        break;
                    case R.id.ll_view_holder:
                        // The detail dialog opens only for tests that have a lab id.
                        if (!TextUtils.isEmpty(item.getLabId()))
                            showLabDetailDialog(item);
                        break;
                }
            }
        },labResponse.getIs_lab_added());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getBackStackName() {
        return LabReportDetailPageCustomerFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.test_detials;
    }

    @Override
    public String getScreenName() {
        return "drug_index";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_report_detial_page_customer;
    }
}
