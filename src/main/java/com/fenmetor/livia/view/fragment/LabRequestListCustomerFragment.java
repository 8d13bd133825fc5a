/*
 * Shows the customer's paginated list of lab requests and routes each row tap to one of three
 * actions: download the test file, open the lab list in a web view, or open the lab detail through
 * the presenter. The presenter is injected in onCreate and bound to this view in onViewCreated. It
 * then pushes pages into showLabResults and a chosen lab into showLabResult, which opens the
 * detail page. Downloads first check the storage permission. The URL and position are kept in
 * fields, so the permission callback can resume the same download after the user answers the
 * dialog. The file is queued with the system DownloadManager under a name built from the selected
 * test name, the position and the URL's extension.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.LabResultsView;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.CustomerLabPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabRequestListCustomerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LabRequestListCustomerFragment extends BaseListWistWithPaginationFragment implements LabResultsView, EasyPermissions.PermissionCallbacks {
    private static final String              TAG = LabReportDetailPageCustomerFragment.class.getSimpleName(); ;

    /**
     * The row whose download button was tapped last. downloadReport reads its test name for the
     * file name, so it must be set before requestDownload runs.
     */
    private LabResponseModel selectedModel;
    @Inject
    CustomerLabPresenter mPresenter;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    private LabRequestListCustomerAdapter adapter;
    /**
     * Hold the last requested download so onPermissionsGranted can replay it once the permission
     * dialog returns.
     */
    private String downloadUrl;
    private int pendingPosition;

    @Override
    public String getBackStackName() {
        return LabRequestListCustomerFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lab_request_list_customer;
    }

    @Override
    public int getTitleResId() {
        return R.string.lab_request;
    }

    @Override
    public void showLabResult(LabResponseModel model) {
        replaceFragment(LabReportDetailPageCustomerFragment.newInstance(getFragmentManager(), model), true, false);
    }

    @Override
    protected BaseListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initPagination() {
        // Actions are chosen by the id of the tapped view, not by actionCode. Any view other than
        // the two buttons opens the lab through the presenter.
        adapter = new LabRequestListCustomerAdapter(new BaseRecyclerAdapter.ItemActionListener<LabResponseModel>() {
            @Override
            public void onItemAction(LabResponseModel model, View view, String actionCode) {
                int id = view.getId();
                if (id == R.id.button_download_test) {
                    selectedModel = model;

                    // TextUtils.isEmpty is true for both null and "", and either case shows a
                    // toast instead of starting a download.
                    if (!TextUtils.isEmpty(model.getTestFileUrl())) {
                        // The model holds a path that is appended to a fixed host. Position 0 is
                        // passed for every row, so the file name suffix is always 1.
                        requestDownload("https://admin.medinova.example"+model.getTestFileUrl(), 0);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.we_are_not_able_to_precess_your_request), Toast.LENGTH_LONG).show();
                    }
                } else if (id == R.id.button_view_report) {
                    openLabListWebView(model.getLabListUrl());
                }
                else
                    mPresenter.openLab(model);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    private void openLabListWebView(String labListUrl) {
        replaceFragment(LabListWebViewFragment.getOrCreateInstance(getFragmentManager(), labListUrl), true, false);
    }

    @Override
    public void showErrorText(String messagePurchased) {
    }

    @Override
    protected boolean isSwipeRefreshEnabled() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showLabResults(List<LabResponseModel> result) {
        // The empty-state message depends on the adapter's item count after the add, not on the
        // size of result. An empty later page therefore leaves the message hidden if the list
        // already holds items.
        adapter.addItems(result);
        if (adapter.getItemCount() > 0)
            tvMessage.setVisibility(View.GONE);
        else {
            tvMessage.setText(getString(R.string.no_lab_reports_found));
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
        // The presenter needs this view before it can deliver results to showLabResults or
        // showLabResult.
        mPresenter.setView(this);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public String getHeaderText() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated, so mPresenter is set when onViewCreated
        // binds it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public String getScreenName() {
        return "doctors_book";
    }

    private void requestDownload(String url, int position) {
        this.downloadUrl = url;
        this.pendingPosition = position;
        // Writing into the public Downloads directory needs this permission.
        String [] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
        if (EasyPermissions.hasPermissions(getActivity(), perms)){
            downloadReport(downloadUrl, pendingPosition);
        } else{
            restoreActionBarColor();
            // Request code 124 tags this request. The answer comes back through
            // onRequestPermissionsResult to the EasyPermissions callbacks below.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again), 124, perms);
        }
    }

    private void downloadReport(String url, int position) {
        Uri downloadUri = Uri.parse(ImageLoader.resolveImageUrl(url));
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE);
        // Java evaluates this left to right, so the int addition happens first: position 0 gives
        // "1", not "01".
        String reportNumber = position+1+"";
        request.setTitle(" Tests Request Downloaded");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // For example, test name "CBC", position 0 and a URL ending in ".pdf" give
        // "CBCReport1.pdf" in Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, selectedModel.getTestName()+"Report" + reportNumber + '.' + getFileExtension(url));
        request.setMimeType(getMimeType(url));
        downloadManager.enqueue(request);
    }

    public static String getFileExtension(String uri) {
        // MimeTypeMap takes the text after the last dot of the URL path, without the dot.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        Log.d("extension",extension);
        return extension;
    }


    /**
     * Maps the URL's extension to a MIME type through the platform table. The result is null when
     * the extension is not in that table.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Replays the download that requestDownload stored before asking for the permission.
        downloadReport(downloadUrl, pendingPosition);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The settings dialog is offered only when the system will no longer show its rationale
        // and the permission counts as permanently denied. A plain denial just ends here.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
                builder.setTitle(getString(R.string.title_settings_dialog));
                builder.setRationale(getString(R.string.rationale_ask_again));
                builder.setPositiveButton(getString(R.string.menu_item_settings_title));
                builder.setNegativeButton(getString(R.string.cancel));
                // Request code 123 keeps the return from the settings screen apart from the 124
                // used for the permission request.
                builder.setRequestCode(123);
                builder.build().show();
            }
        }
    }
}
