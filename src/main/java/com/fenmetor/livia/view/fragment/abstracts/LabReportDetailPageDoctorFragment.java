/*
 * Shows one lab report to a doctor: a header with the claim id, date, patient name and image, plus
 * a list of the report's tests. The report arrives through newInstance's arguments. onViewInflated
 * loads it, binds the views, hands it to LabResultPresenter and builds the list adapter, and the
 * view methods showLabResultDetail and showLabDetails then update the screen. Tapping a row marks
 * an unread test as read and opens the note, detail or download action. A download first passes an
 * EasyPermissions storage check; the pending URL and index wait in fields until the system
 * DownloadManager can be given the file.
 */
package com.fenmetor.livia.view.fragment.abstracts;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ItemSelectionListener;
import com.fenmetor.livia.contract.LabDetailsListView;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.model.dto.LabDetail;
import com.fenmetor.livia.model.dto.LabResponseModel;
import com.fenmetor.livia.presenter.LabResultPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.LabReportTestAdapter;
import com.fenmetor.livia.view.dialogs.DownloadTestReportDialog;
import com.fenmetor.livia.view.dialogs.EditDocNotesDialog;
import com.fenmetor.livia.view.dialogs.LabDetailDialog;
import com.fenmetor.livia.view.dialogs.ShowDocNoteOnTest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LabReportDetailPageDoctorFragment extends BaseFragment implements LabDetailsListView, EasyPermissions.PermissionCallbacks {
  private static final String TAG = LabReportDetailPageDoctorFragment.class.getSimpleName();

  /**
   * Filled by the app component in onCreate, which runs before onViewInflated uses the presenter.
   */
  @Inject
  LabResultPresenter mPresenter;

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

  private LabReportTestAdapter adapter;
  /**
   * Set by newInstance or restored from arguments in loadArguments. It must be non-null by
   * setupRecyclerView, which reads getIs_lab_added from it.
   */
  private LabResponseModel labReport;
  /**
   * Set when a download icon is tapped. enqueueDownload reads its test name for the notification
   * title and the file name, including after the permission round trip.
   */
  private LabDetail selectedDetail;
  /**
   * Together with pendingIndex, remembers the chosen document across the permission request so
   * that onPermissionsGranted can resume the same download.
   */
  private String pendingFileUrl;
  private int pendingIndex = 0;


  public LabReportDetailPageDoctorFragment() {
  }

  private void showEditDocNotesDialog(final LabDetail data) {

    // The edited note text is sent to the presenter keyed by the test's lab request id.
    EditDocNotesDialog.show(data, getFragmentManager(), new TitleListener() {
      @Override
      public void onTitleChanged(String title) {
        mPresenter.updateComment(data.getLabRequestId(), title);
      }
    });

  }

  private void showDocNoteDialog(final LabDetail data) {
    // The listener is empty because this dialog only displays the note.
    ShowDocNoteOnTest.showOnce(data, getFragmentManager(), new TitleListener() {
      @Override
      public void onTitleChanged(String title) {
      }
    });
  }

  private void showDownloadChoiceDialog(final LabDetail data) {
    // The cast requires getDocuments to return an ArrayList at runtime; any other List type throws
    // ClassCastException here.
    DownloadTestReportDialog.showWithList((ArrayList<String>) data.getDocuments(), getFragmentManager(),
        new ItemSelectionListener() {
          @Override
          public void onItemSelected(String item, int position) {
            checkPermissionAndDownload(item, position);
          }
        });
  }

  private void checkPermissionAndDownload(String item, int position) {
    // Both fields are stored before the check so the granted callback later has the same URL and
    // index as the immediate path.
    pendingFileUrl = item;
    pendingIndex = position;
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    if (EasyPermissions.hasPermissions(getActivity(), permissions)) {
      enqueueDownload(item, position);
    } else {
      restoreActionBarColor();
      // Request code 124 goes to EasyPermissions. The answer comes back through
      // onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
      EasyPermissions.requestPermissions(this, this.getString(R.string.rationale_ask_again),
          124, permissions);
    }
  }

  private void enqueueDownload(String pendingFileUrl, int pendingIndex) {
    // ImageLoader.resolveImageUrl maps the stored document string to the URL that is actually
    // downloaded.
    Uri downloadUri = Uri.parse(ImageLoader.resolveImageUrl(pendingFileUrl));
    DownloadManager mgr = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

    final DownloadManager.Request request = new DownloadManager.Request(downloadUri);

    // allow download over Wi-Fi and mobile networks
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
        | DownloadManager.Request.NETWORK_MOBILE);
    // The position is zero-based, so the shown number is one higher. For example, index 0 of a
    // test named CBC with a URL ending in .pdf gives the title "CBC Report 1 Downloaded" and the
    // file CBCReport1.pdf.
    String reportNumber = "" + (pendingIndex + 1);
    request.setTitle(selectedDetail.getTestName() + " Report " + reportNumber + " Downloaded");
    request.allowScanningByMediaScanner();
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    // The file is saved in the public Downloads directory, with no spaces between the test name,
    // "Report" and the number.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, selectedDetail.getTestName() + "Report" +
        reportNumber + "." + getFileExtension(pendingFileUrl));

    // getMimeType can return null when the extension is unknown to MimeTypeMap.
    request.setMimeType(getMimeType(pendingFileUrl));

    mgr.enqueue(request);
  }

  public static String getFileExtension(String url) {
    // MimeTypeMap takes the extension from the URL's last path segment, for example "pdf" for
    // .../report.pdf, and returns an empty string when there is none.
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
    Log.d("extension", extension);
    return extension;
  }

  public static String getMimeType(String url) {
    String type = null;
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
    // An empty extension passes this check, but getMimeTypeFromExtension then finds no match and
    // type stays null.
    if (extension != null) {
      MimeTypeMap mime = MimeTypeMap.getSingleton();
      type = mime.getMimeTypeFromExtension(extension);
    }
    return type;
  }

  private void loadArguments() {
    // labReport is overwritten only when the key is present; otherwise the value set by
    // newInstance stays.
    if (getArguments() != null) {
      if (getArguments().containsKey("KEY_LAB_REPORT")) {
        labReport = (LabResponseModel) getArguments().getSerializable("KEY_LAB_REPORT");
      }
    }
  }

  /**
   * The report is handed over through the field and also stored in the arguments Bundle.
   */
  public static BaseFragment newInstance(FragmentManager fragmentManager, LabResponseModel labReportItem) {
    LabReportDetailPageDoctorFragment fragment = new LabReportDetailPageDoctorFragment();
    fragment.labReport = labReportItem;
    Bundle args = new Bundle();
    // The Bundle copy lets a fragment recreated by the framework rebuild labReport in
    // loadArguments, because the direct field assignment lives only in this instance.
    args.putSerializable("KEY_LAB_REPORT", labReportItem);
    fragment.setArguments(args);
    return fragment;
  }

  private void showLabDetailDialog(final LabDetail labDetail) {
    LabDetailDialog.show(labDetail, getFragmentManager(), new ItemSelectionListener() {
      @Override
      public void onItemSelected(String item, int position) {
      }
    });
  }

  @Override
  protected void onViewInflated(View view) {
    // loadArguments runs first so labReport is set before the presenter and adapter read it.
    // ButterKnife.bind must precede setupRecyclerView, which uses the bound mRecyclerView.
    loadArguments();
    super.onViewInflated(view);
    ButterKnife.bind(this, view);
    mPresenter.setLabResponse(labReport);
    mPresenter.setView(this);
    setupRecyclerView();
  }

  @Override
  public void showLabResultDetail(LabResponseModel labResponse) {
    // The header shows the parent id as the claim id and the patient's name and image in the
    // doctor-named views.
    tvRequestNumber.setText("Claim id: " + labResponse.getParentId());
    tvDateTime.setText(DateUtils2.formatDate(labResponse.getClaimDate()));
    tvDoctorName.setText(labResponse.getPatientName());

    ImageLoader.loadCircularImage(getContext(), ivDocImage, labResponse.getPatientImage());

    // The label is hidden and the list cleared first, so a report without test details shows an
    // empty list and no label.
    tvTestLabel.setVisibility(View.GONE);
    adapter.clearAll();
    if (labResponse.getTestDetails() != null) {
      adapter.addItems(labResponse.getTestDetails());
      tvTestLabel.setVisibility(View.VISIBLE);
    } else {
      tvTestLabel.setVisibility(View.GONE);
    }
  }

  @Override
  protected Presenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());

    // The download resumes with the saved URL and index; the requestCode is only logged.
    enqueueDownload(pendingFileUrl, pendingIndex);

  }

  @Override
  public void showLabDetails(LabDetail labDetail) {
    // The item is flagged "1" locally, then that row alone is replaced and redrawn.
    labDetail.setIsDoctorViewed("1");
    adapter.updateItem(adapter.indexOfItem(labDetail), labDetail);
    adapter.notifyItemChanged(adapter.indexOfItem(labDetail));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection here fills mPresenter before onViewInflated.
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding to EasyPermissions is what makes onPermissionsGranted and onPermissionsDenied
    // fire.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showHomeButton();
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
    // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
    // This will display a dialog directing them to enable the permission in app settings.
    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      // The settings dialog is shown only when the storage permission is permanently denied; it
      // uses request code 123.
      AppSettingsDialog.Builder dialog = new AppSettingsDialog.Builder(this);
      dialog.setTitle(this.getString(R.string.title_settings_dialog));
      dialog.setRationale(this.getString(R.string.rationale_ask_again));
      dialog.setPositiveButton(this.getString(R.string.menu_item_settings_title));
      dialog.setNegativeButton(this.getString(R.string.cancel));
      dialog.setRequestCode(123);
      dialog.build().show();
    }
  }

  @Override
  public String getBackStackName() {
    return LabReportDetailPageDoctorFragment.class.getSimpleName();
  }

  protected void setupRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    adapter = new LabReportTestAdapter(new BaseRecyclerAdapter.ItemActionListener<LabDetail>() {
      @Override
      public void onItemAction(LabDetail data, View view, String action) {
        // Any tap on a row whose flag is "0" (case-insensitive) marks it read before acting on the
        // tapped view, so tapping download on an unread test does both.
        if (data != null && data.getIsDoctorViewed() != null && data.getIsDoctorViewed().equalsIgnoreCase("0")) {
          // Mark the test as viewed by the doctor.
          mPresenter.markTestRead(data);
        }
        switch (view.getId()) {

          case R.id.iv_download: {
            // selectedDetail is set before any download so enqueueDownload can name the file. One
            // document downloads directly at index 0, several open a chooser, and none does
            // nothing.
            selectedDetail = data;
            if (data.getDocuments() != null && data.getDocuments().size() > 0) {
              if (data.getDocuments().size() == 1) {
                checkPermissionAndDownload(data.getDocuments().get(0), 0);
              } else {
                showDownloadChoiceDialog(data);
              }
            }
          }
          break;

          case R.id.iv_update_comment: {
            showEditDocNotesDialog(data);
          }
          break;

          case R.id.iv_comment: {
            showDocNoteDialog(data);
          }
          break;


          case R.id.ll_view_holder: {

            // The detail dialog opens only when the test has a non-empty lab id.
            if (!TextUtils.isEmpty(data.getLabId())) {
              showLabDetailDialog(data);
            }
          }
          break;


          default: {
          }
        }
      }
    }, labReport.getIs_lab_added());
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public int getTitleResId() {
    return R.string.test_detials;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_lab_report_detial_page_customer;
  }

  @Override
  public String getScreenName() {
    return "drug_index";
  }
}
