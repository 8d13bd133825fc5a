/*
 * Runs one video consultation over a meeting SDK session for the appointment passed in the intent.
 * The appointment's meetingInfo JSON is parsed with Gson into a join response, turned into a
 * session configuration and started in startMeeting, after which local and remote video tiles are
 * bound to two render views. A call opened from a notification shows accept and reject buttons
 * first, and hideSplash starts the meeting once it is answered. The two sides exchange short
 * string codes on the "chat" data topic for pause, resume and camera on or off, and the handlers
 * merge those with mute events into one status line. Static receivers forward phone-state and
 * connectivity broadcasts to static listeners, and closeCallScreen and endCall stop the session
 * and hand flags back to the caller.
 */
package com.fenmetor.livia.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeUpdate;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoScalingType;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultCameraCaptureSource;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultSurfaceTextureCaptureSourceFactory;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType;
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse;
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse;
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel;
import com.amazonaws.services.chime.sdkdemo.data.JoinMeetingResponse;
import com.amazonaws.services.chime.sdkdemo.data.VideoCollectionTile;
import com.antalika.pharmacy.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenmetor.livia.App;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SplashStateView;
import com.fenmetor.livia.model.DeviceListViewModel;
import com.fenmetor.livia.model.MeetingSessionViewModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.VideoCallDoctorPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.CallStateSchedulerService;
import com.fenmetor.livia.utils.CpuVideoProcessor;
import com.fenmetor.livia.utils.ForegroundService;
import com.fenmetor.livia.utils.GpuVideoProcessor;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.NetworkSchedulerService;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.utils.events.IndexCallback;
import com.fenmetor.livia.utils.events.NavigationBus;
import com.fenmetor.livia.utils.events.ResultBus;
import com.fenmetor.livia.view.activity.abstracts.BaseMainActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.AudioDeviceAdapter;
import com.fenmetor.livia.view.fragment.CancelDialog;
import com.fenmetor.livia.view.fragment.EndAppointmentDialogCallDuration;
import com.fenmetor.livia.view.fragment.NetworkMessageDialog;

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Screen for one video call, tied to the appointment passed in the "appintment_detail" extra. Most
 * methods use that appointment without a null check, so the extra must be present and non-null.
 * The string codes passed with dataTopic to audioVideo.realtimeSendDataMessage(...) here are the same codes that onDataMessageReceived
 * handles.
 */
public class VideoCallActivity extends AppCompatActivity implements SplashStateView, AudioVideoObserver, DataMessageObserver
        , VideoTileObserver, RealtimeObserver, EasyPermissions.PermissionCallbacks {

    /**
     * Static, so all instances and other classes share it. onCreate and onStart set it true, and
     * the last step of onStop sets it false. finishOrOpenAppointment opens the appointment screen
     * only while it is true.
     */
    public static boolean activityVisible = false;
    /**
     * Written only in onCreate, from appointment.id() when that id is non-null. This class never
     * resets it, so it keeps the last appointment's id after the screen closes.
     */
    public static long currentAppointmentId = 0;
    /**
     * Static seconds counter fed by startCallTimer. It rises by one each second and is reset to 0
     * each time it reaches 10, so between ticks it holds 0 to 9, the part not yet reported.
     * endCall and onProceedClicked pass that leftover on. Because it is static and onCreate does
     * not clear it, a new instance starts from the old value.
     */
    public static int callTimerSeconds = 0;
    private static final String TAG = VideoCallActivity.class.getSimpleName();
    /**
     * onCreate assigns phoneStateListener and networkStateListener, and the receiver constructors
     * assign callStateListener and networkListener. Each receiver calls both fields of its pair
     * when they are non-null, so one broadcast can reach two listeners.
     */
    public static CallStateListener phoneStateListener;
    public static CallStateListener callStateListener;
    public static NetworkStateListener networkListener,networkStateListener;
    /**
     * isConnected holds the value from the last network callback and is read by
     * onReconnectTimeout. When ignoreNetworkChange is true, the next callback only clears it and
     * skips the banner and video handling.
     */
    private boolean isConnected, ignoreNetworkChange;
    /**
     * Holds more call state than its name says. isLoading() means the local camera is on and
     * isEnabled() that the camera capture source is in use. isRefreshing() and isEmpty() choose
     * the GPU or CPU processor, isExpanded() drives the mute button and isError() gates the audio
     * device dialog. It also keeps the device list and the local and remote tiles.
     */
    private DeviceListViewModel callMediaState;
    private AudioDeviceAdapter deviceAdapter;
    @BindView(R.id.cv_publisher)
    RelativeLayout cvPublisher;
    @BindView(R.id.iv_connect_notification)
    ImageView ivConnectCall;
    @BindView(R.id.ll_button__accept_reject_holder)
    LinearLayout llButtonAcceptReject;
    @BindView(R.id.message_icon)
    ImageView ivMessageIcon;
    /**
     * Toggled by the pause/resume button, which sends "1" when resuming and "2" when pausing.
     */
    private boolean paused;
    /**
     * Set in onAttendeesDropped. Its runnable closes the call if no rejoin arrives within 40000
     * ms, and onAttendeesJoined and onDestroy remove it.
     */
    private Handler networkTimeoutHandler;
    private Runnable networkTimeoutRunnable;
    /**
     * Set by scheduleCallTimeout when the meeting starts, for the 120-second no-answer check.
     * onDestroy removes the pending runnable.
     */
    private Handler callTimeoutHandler;
    private Runnable callTimeoutRunnable;
    /**
     * The application object. onResume registers this activity with it, and stopAlerts reads the
     * registered activity back.
     */
    private App app;
    @BindView(R.id.tv_message_network)
    TextView tvMessageNetwork;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_message_user_not_online)
    TextView tvMessageUserNotOnline;
    @BindView(R.id.iv_camera_show_on_off)
    ImageView ivCameraOnOff;
    @BindView(R.id.tv_message_with_icon)
    TextView tvMessageWithIcon;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message_with_icon_own)
    TextView tvMessageWithIConOwn;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.ll_network)
    LinearLayout llNetwork;
    @BindView(R.id.ll_button_holder)
    LinearLayout llButtonHolder;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_notes)
    RelativeLayout rlNotes;
    @BindView(R.id.rl_camera_off)
    RelativeLayout mRlCamerOff;
    @BindView(R.id.iv_disconnect)
    ImageView ivDisconnect;
    @BindView(R.id.ll_user_not_online)
    LinearLayout llUserNotOnline;
    @BindView(R.id.iv_camera_change)
    ImageView buttonCamera;
    @BindView(R.id.iv_change_speaker)
    ImageView ivChangeSpeaker;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.video_surface)
    DefaultVideoRenderView mVideoSender;
    @BindView(R.id.video_surface_own)
    DefaultVideoRenderView mVideoReciver;
    @BindView(R.id.blur_video_surface)
    View mBlurView;
    @BindView(R.id.iv_mute)
    ImageView ivMute;
    @BindView(R.id.iv_notes)
    ImageView ivNotes;
    /**
     * Receives the doctor-event bus subscription through addSubscription.
     */
    rx.subscriptions.CompositeSubscription mCompositeSubscription;
    VideoCallDoctorPresenter mPresenter;
    private AlertDialog.Builder audioDialogBuilder;
    /**
     * Parsed from appointment.meetingInfo() in onCreate. It stays null when the appointment or its
     * id is missing, and createSessionConfiguration then returns null.
     */
    private JoinMeetingResponse meetingResponse;
    /**
     * Null until startMeeting takes it from the session model, so several handlers check it before
     * use.
     */
    private AudioVideoFacade audioVideo;
    /**
     * Every signal is sent on this topic, and startMeeting registers the data-message observer for
     * this topic alone, so messages on other topics never reach onDataMessageReceived.
     */
    private String dataTopic = "chat";
    /**
     * 5 * 60 * 1000 = 300000 ms, passed as the lifetime of every data message this screen sends.
     */
    private Integer dataLifetime = 5 * 60 * 1000;
    private MeetingSessionViewModel meetingSessionModel;
    private MeetingSessionConfiguration sessionConfiguration;
    private ConsoleLogger meetingLogger;
    /**
     * Created in startMeeting around audioVideo. Each place that calls chooseAudioDevice also sets
     * the same device here, so the two stay in step.
     */
    private com.amazonaws.services.chime.sdkdemo.device.AudioDeviceManager audioDeviceRouter;
    private DoctorEvent appointment;
    private final String logTag = VideoCallActivity.class.getName();
    /**
     * The camera capture source taken from meetingSessionModel in startMeeting. It is started,
     * stopped or given a video sink only when callMediaState.isEnabled() is true.
     */
    private CameraCaptureSource localVideoSource;
    /**
     * Set when nobody joins within the 120-second window. finishWithResult reports it as
     * showDialogUserNotOnline.
     */
    private boolean userNotOnline = false;
    /**
     * reconnecting is true from onAttendeesDropped until the next onAttendeesJoined. callFinished stops the per-second timer loop
     * and blocks the two-minute incoming-call rejection.
     */
    private boolean reconnecting = false, selfAttendeeJoined = false, callFinished = false;
    /**
     * Becomes 1 on a ringing or off-hook broadcast and returns to 0 on the next idle one. The idle
     * branch acts only when it is 1, so an idle broadcast with no phone call before it sends
     * nothing.
     */
    private int phoneCallState;
    /**
     * Built by scheduleCallStateJob and scheduleNetworkJob, with job ids 2 and 1.
     */
    private JobInfo callStateJobInfo,networkJobInfo;
    /**
     * Read from the IS_FROM_NOTIFICATION extra, defaulting to false. It chooses the branch of
     * finishWithResult: true writes the flags into the appointment and may open the appointment
     * screen, and false returns them in a result intent.
     */
    private boolean fromNotification = false;
    /**
     * The call-ended dialog and its builder. onDestroy dismisses the dialog when both are set.
     */
    private AlertDialog.Builder dialogBuilder;
    private AppCompatDialog alertDialog;
    /**
     * Scheduled when the network listener reports a loss. After 60 seconds onReconnectTimeout ends
     * the call if the device is still disconnected, and a reconnect removes it.
     */
    private Handler reconnectHandler;
    private Runnable reconnectRunnable;
    /**
     * Read from the CALL_ACCEPT extra, defaulting to false. When it is true, onCreate accepts
     * through the presenter instead of showing the accept and reject buttons.
     */
    private boolean callAccepted = false;
    /**
     * Cleared by onAttendeesDropped and set by onAttendeesJoined while reconnecting. The 40-second
     * runnable closes the call only if it is still false.
     */
    private boolean attendeeRejoined;
    /**
     * Set by hideSplash. Once it is true, the two-minute auto-reject in onCreate skips the
     * rejection.
     */
    private boolean callAnswered = false;
    /**
     * Starts as "0" and becomes "1" when a remote attendee joins (onAttendeesJoined) or a non-local tile is bound.
     * It is always compared as a string.
     */
    private String callStarted = "0";
    /**
     * proceeded, callEnded, showDialog and callRejected go into both result forms that
     * finishWithResult writes, while callBusy goes only into the result intent.
     */
    private boolean proceeded = false;
    private boolean callEnded = false;
    private boolean showDialog = false;
    public boolean callRejected = false;
    private boolean callBusy = false;
    /**
     * Set before the notes screen opens, so onPause neither sends "4" nor stops local video.
     * onResume checks it before sending "5" and clears it after those checks.
     */
    private boolean notesOpen = false;
    /**
     * Guards startCallTimer, so repeated binds of a remote tile start only one timer loop.
     */
    private boolean timerStarted = false;
    /**
     * The three remote flags together choose one status text. For example, remote mute plus camera
     * off shows "turned camera and microphone off" instead of either message alone.
     */
    private boolean remoteAudioMuted = false;
    private boolean remoteVideoPaused = false;
    private boolean remoteCameraOff = false;
    /**
     * Empty at start, "0" after onPause and "1" after the next onResume, and it stays "1" until
     * the next pause. The network listener sends "5" again on reconnect only when it is "1".
     */
    private String resumeState = "";
    /**
     * endCall sets this before the session stops, so onAttendeesLeft skips the call-ended dialog for a call
     * this side ended.
     */
    private boolean callLeaving = false;

    /**
     * The built-in speaker shows the speaker_off icon, and every other device type shows
     * speaker_on.
     */
    private void updateSpeakerIcon(MediaDeviceType type) {
        if (type == MediaDeviceType.AUDIO_BUILTIN_SPEAKER) {
            ivChangeSpeaker.setImageResource(R.drawable.speaker_off);
        } else {
            ivChangeSpeaker.setImageResource(R.drawable.speaker_on);
        }
    }


    /**
     * Most of the session-state callbacks that follow only log. onConnectionRecovered is the one
     * that also changes the screen.
     */
    @Override
    public void onVideoSessionStarted(@NotNull MeetingSessionStatus meetingSessionStatus) {
        Log.d(logTag, "onVideoSessionStarted");
    }

    @Override
    public void onConnectionBecamePoor() {
        Log.d(logTag, "onConnectionBecamePoor");
    }

    @Override
    public void onConnectionRecovered() {
        Log.d(logTag, "onConnectionRecovered");
        // Hides the same network banner that onAttendeesDropped and the network listener show.
        llNetwork.setVisibility(View.GONE);
    }

    @Override
    public void onAudioSessionCancelledReconnect() {
        Log.d(logTag, "onAudioSessionCancelledReconnect");
    }

    @Override
    public void onAudioSessionStartedConnecting(boolean isReconnecting) {
        Log.d(logTag, "onAudioSessionStartedConnecting " + isReconnecting);
    }

    @Override
    public void onAudioSessionStarted(boolean isReconnecting) {
        Log.d(logTag, "onAudioSessionStarted " + isReconnecting);
    }

    @Override
    public void onAudioSessionDropped() {
        Log.d(logTag, "onAudioSessionDropped");
    }

    @Override
    public void onVideoSessionStartedConnecting() {
        Log.d(logTag, "onVideoSessionStartedConnecting");
    }

    @Override
    public void onAudioSessionStopped(@NotNull MeetingSessionStatus status) {
        Log.d(logTag, "onAudioSessionStopped " + status);
    }

    @Override
    public void onVideoSessionStopped(@NotNull MeetingSessionStatus status) {
        Log.d(logTag, "onVideoSessionStopped " + status);
    }

    /**
     * The SplashStateView methods with empty bodies do nothing on this screen. Of that contract,
     * only showLoadingIndicator, goBack and hideSplash act here.
     */
    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void clearList() {

    }

    @Override
    public void onDoctorNotInCityError(BaseDTO data) {

    }

    @Override
    public void showErrorText(String message) {

    }

    @Override
    public void showLoadingIndicator() {
        // A presenter request to show loading ends the call on this screen rather than showing
        // progress.
        closeCallScreen();
    }

    public void closeCallScreen() {
        // Stops the session before finishWithResult. On the notification path, finishWithResult
        // calls stopMeetingSession again, still guarded only by audioVideo being non-null.
        stopMeetingSession();
        finishWithResult();

    }

    @Override
    public void showAddPayoutDialog(BaseDTO data) {

    }

    @Override
    public void showNotRegisteredDialog() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showActionSnackbar(String title, String message, int iconResId, View.OnClickListener clickListener) {

    }

    @Override
    public void onDoctorOnCallError(BaseDTO data) {

    }

    @Override
    public void setToolbarBottomTitle(String title, int privateFlag, int mode) {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    @Override
    public void openModerationScreen(boolean showWaiting) {

    }

    @Override
    public void onAddConsultationFeesError(BaseDTO data) {

    }

    @Override
    public void dismissSnackbar() {

    }

    @Override
    public void goBack() {
        closeCallScreen();
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void openSplashScreen() {

    }

    @Override
    public void showSplashLoading() {

    }

    @Override
    public void hideSoftKeyboard() {

    }

    @Override
    public void showAlertDialog(String message) {

    }

    @Override
    public void showSnackbarMessage(String titleText) {

    }

    @Override
    public void openMainScreen(boolean enabled) {

    }

    @Override
    public void showSplashError() {

    }

    @Override
    public void hideSplash() {
        // Runs once the call is answered. callAnswered stops the two-minute auto-reject, the
        // accept button disabled on tap is enabled again, and the accept/reject row and message
        // are hidden. The meeting then starts through the permission check before tiles are bound.
        callAnswered = true;
        ivConnectCall.setEnabled(true);
        llButtonAcceptReject.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
        checkPermissionsAndStart();
        bindAttendeeVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A result of 123 that carries the
        // appintment_detail extra replaces appointment with the returned object, and without the
        // extra the old one stays.
        if (resultCode == 123) {
            if (data != null) {
                if (data.hasExtra("appintment_detail")) {
                    appointment = (DoctorEvent) data.getSerializableExtra("appintment_detail");
                }
            }
        }
    }


    // Mirror the local preview when the front camera is in use
    private void updateMirror() {
        // The preview is mirrored only when an active camera exists and it is the front camera.
        mVideoReciver.setMirror(audioVideo.getActiveCamera() != null && audioVideo.getActiveCamera().getType() == MediaDeviceType.VIDEO_FRONT_CAMERA);
    }

    // Let the user choose the audio output device
    private void showAudioDeviceDialog() {
        // The device list is refreshed from the session each time. The dialog is shown only while
        // isError() is true: the speaker button sets that flag just before calling this, and
        // choosing a device or cancelling clears it.
        if (callMediaState != null && audioVideo != null) {
            callMediaState.setDevices(audioVideo.listAudioDevices());
            deviceAdapter = new AudioDeviceAdapter(this, android.R.layout.simple_list_item_1, callMediaState.getDevices(), audioVideo, audioDeviceRouter);
            audioDialogBuilder = new AlertDialog.Builder(this);
            audioDialogBuilder.setTitle(R.string.alert_title_choose_audio);
            audioDialogBuilder.setAdapter(deviceAdapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The device is applied to both audioVideo and audioDeviceRouter so the two
                    // agree, and then the icon follows the chosen type.
                    audioVideo.chooseAudioDevice(callMediaState.getDevices().get(which));
                    audioDeviceRouter.setActiveAudioDevice(callMediaState.getDevices().get(which));
                    callMediaState.setError(false);
                    updateSpeakerIcon(callMediaState.getDevices().get(which).getType());
                }
            });
            audioDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelAudioDialog(dialog, which));
            audioDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    callMediaState.setError(false);
                }
            });
            if (callMediaState.isError())
                audioDialogBuilder.create().show();
        }
    }

    private void handleUserNotOnline() {
        // Does nothing before a session exists. Otherwise it marks the user as not online, which
        // finishWithResult reports, and closes the screen.
        if (null != audioVideo) {
            userNotOnline = true;
            closeCallScreen();
        }
    }

    // Create meeting configuration using join meeting response
    private MeetingSessionConfiguration createSessionConfiguration(JoinMeetingResponse meetingResponse) {
        // Returns null for a null response or when construction throws, and the exception is only
        // logged. The third argument is a Kotlin Function1 whose invoke casts its argument to
        // String and returns it unchanged through echoSession.
        MeetingSessionConfiguration sessionConfig = null;
        if (meetingResponse == null) return null;
        try {
            sessionConfig = new MeetingSessionConfiguration(
                    new CreateMeetingResponse(meetingResponse.getMeeting()),
                    new CreateAttendeeResponse(meetingResponse.getAttendee()),
                    new kotlin.jvm.functions.Function1() {
                        public String echoSession(String sessionId) {
                            echoSessionId(sessionId);
                            return sessionId;
                        }

                        @Override
                        public Object invoke(Object o) {
                            return echoSession((String) o);
                        }
                    }
            );
        } catch (Exception ex) {
            Log.d(logTag, ex.getLocalizedMessage());
        }
        return sessionConfig;
    }

    private String echoSessionId(String sessionId) {
        return sessionId;
    }


    @Override
    public void onAttendeesMuted(@NotNull AttendeeInfo[] attendeeInfo) {
        // Only the first attendee in the array is checked, by comparing its external user id with
        // the presenter's current user id as text. The local user's own mute sets
        // selfAttendeeJoined. A remote mute sets remoteAudioMuted, and the message gives priority
        // to paused video, then camera off, then plain mute.
        if (attendeeInfo.length > 0) {
            if (attendeeInfo[0].getExternalUserId().equals(String.valueOf(mPresenter.getCurrentUserId())))
                selfAttendeeJoined = true;
            else {
                remoteAudioMuted = true;
                if (remoteVideoPaused) {
                    showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"video is paused and microphone is off"));
                } else if (remoteCameraOff){
                    showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"turned camera and microphone off"));
                } else {
                    showMessageWithIcon(R.drawable.ic_videocall_callmuted, String.format("%s %s",appointment.userName(),getString(R.string.muted_the_call)));
                }
            }
        }
    }

    @Override
    public void onAttendeesUnmuted(@NotNull AttendeeInfo[] attendeeInfo) {
        // The counterpart of onAttendeesMuted for the opposite state. When the remote user has neither paused
        // video nor turned the camera off, the message is set and then hidden at once.
        if (attendeeInfo != null && attendeeInfo.length > 0) {
            if (attendeeInfo[0].getExternalUserId().equals(String.valueOf(mPresenter.getCurrentUserId())))
                selfAttendeeJoined = false;
            else {
                remoteAudioMuted = false;
                if (remoteVideoPaused) {
                    showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"video is paused"));
                } else if (remoteCameraOff) {
                    showMessageWithIcon(R.drawable.ic_baseline_videocam_off_10, String.format("%s %s",appointment.userName(),"turned camera off"));
                } else {
                    showMessageWithIcon(R.drawable.ic_unmute, String.format("%s %s",appointment.userName(),getString(R.string.un_muted_the_call)));
                    tvMessageWithIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAttendeesLeft(@NotNull AttendeeInfo[] attendeeInfo) {
        Log.d(logTag, "onAttendeesLeft");
        // Both flags are set even when this side is leaving. callFinished makes the timer loop
        // stop at its next tick, and callEnded is reported by finishWithResult.
        callEnded = true;
        callFinished = true;
        if(!callLeaving) {
            leaveCallScreen();
        }
    }

    @Override
    public void onAttendeesDropped(@NotNull AttendeeInfo[] attendeeInfo) {
        Log.d(logTag, "onAttendeesDropped");
        // Opens a 40000 ms (40 s) window. If onAttendeesJoined has not set attendeeRejoined by then, the call
        // closes with showDialog set, and finishWithResult passes that on.
        reconnecting = true;
        attendeeRejoined = false;
        llNetwork.setVisibility(View.VISIBLE);
        ivMessageIcon.setVisibility(View.VISIBLE);
        tvMessageTitle.setText(getString(R.string.reconnecting_lost_text));
        tvMessageNetwork.setText(getString(R.string.net_connecting_text));
        Glide.with(this).asGif().load(R.raw.connecting).into(ivMessageIcon);
        // Each drop makes a new handler and runnable and replaces the stored references, which
        // onAttendeesJoined and onDestroy use to cancel.
        networkTimeoutHandler = new Handler();
        networkTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (!attendeeRejoined) {
                    tvMessageWithIcon.setVisibility(View.GONE);
                    llNetwork.setVisibility(View.VISIBLE);
                    showDialog = true;
                    closeCallScreen();
                }
            }
        };
        networkTimeoutHandler.postDelayed(networkTimeoutRunnable, 40000);
    }

    public void leaveCallScreen() {
        // Returns at once when this side is ending the call.
        if (callLeaving) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // In picture-in-picture the screen finishes without a dialog. Outside it, and below
            // API 24 where the check is unavailable, the call-ended dialog goes through
            // runOnUiThread, which runs it at once on the main thread and posts it otherwise.
            if (isInPictureInPictureMode()) {
                // Pip mode.
                finish();
            } else {
                // Non-pip mode.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCallEndedDialog();
                    }
                });
            }
        } else {
            // Pip mode not available.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showCallEndedDialog();
                }
            });
        }
    }

    @Override
    public void onAttendeesJoined(@NotNull AttendeeInfo[] attendeeInfo) {
        Log.d(logTag, "onAttendeesJoined");
        // Only the first attendee is checked. A remote join marks the call started. When the local
        // camera is off (isLoading() false), "6" is also sent so the newcomer shows the camera-off
        // state, but only if the session and state exist.
        if (attendeeInfo.length > 0) {
            if (!attendeeInfo[0].getExternalUserId().equals(String.valueOf(mPresenter.getCurrentUserId()))) {
                callStarted = "1";
                if (null != audioVideo && callMediaState != null && !callMediaState.isLoading()) {
                    audioVideo.realtimeSendDataMessage(dataTopic, "6", dataLifetime);
                }
            }
        }

        // A rejoin after onAttendeesDropped cancels the 40-second timeout and hides the reconnecting banner.
        if (reconnecting) {
            attendeeRejoined = true;
            if (null != networkTimeoutHandler && null != networkTimeoutRunnable)
                networkTimeoutHandler.removeCallbacks(networkTimeoutRunnable);
            tvMessageWithIcon.setVisibility(View.GONE);
            llNetwork.setVisibility(View.GONE);
            reconnecting = false;
        }
    }

    @Override
    public void onVolumeChanged(@NotNull VolumeUpdate[] volumeUpdate) {
        Log.d(logTag, "onVolumeChanged");
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, @NotNull Configuration newConfig) {
        // The buttons become INVISIBLE and keep their space, while llView becomes GONE and frees
        // it. Leaving picture-in-picture restores both.
        if(inPictureInPicture) {
            Log.d("isInPicture",""+inPictureInPicture);
            llButtonHolder.setVisibility(View.INVISIBLE);
            llView.setVisibility(View.GONE);
        } else {
            Log.d("isInPicture",""+inPictureInPicture);
            llButtonHolder.setVisibility(View.VISIBLE);
            llView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSignalStrengthChanged(@NotNull SignalUpdate[] signalUpdates) {

    }

    @Override
    public void onDataMessageReceived(@NotNull DataMessage dataMessage) {
        Log.d(logTag, "onDataMessageReceived" + dataMessage);
        // The observer is registered only in startMeeting, so audioVideo and callMediaState are
        // set whenever this runs. Texts "4" to "7" are handled, and any other text falls to the
        // default and is ignored.
        if (dataMessage.text() != null) {
            switch (dataMessage.text()) {
                case "4":
                    // This screen sends "4" from onPause and on ringing or off-hook. On receipt,
                    // the blur covers the remote view, and the message adds the microphone state
                    // when the remote user is also muted.
                    remoteVideoPaused = true;
                    mBlurView.setVisibility(View.VISIBLE);
                    if (remoteAudioMuted) {
                        showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"video is paused and microphone off"));
                    } else {
                        showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),getString(R.string.video_is_paused)));
                    }
                    break;
                case "5":
                    // This screen sends "5" from onResume, after a phone call ends, and on
                    // reconnect after a pause. Remote tiles are resumed here only when the remote
                    // camera is not off.
                    Log.d(logTag, "SignalTypeAppResumedFromBackground" + dataMessage.text());
                    remoteVideoPaused = false;
                    if(!remoteCameraOff) {
                        for (VideoCollectionTile tile : callMediaState.getAllItems()) {
                            audioVideo.resumeRemoteVideoTile(tile.getVideoTileState().getTileId());
                        }
                    }
                    if (selfAttendeeJoined)
                        audioVideo.realtimeLocalMute();
                    // startLocalVideo() runs only while isLoading() is true, the state in which toggleCamera
                    // treats the local camera as on.
                    if (callMediaState.isLoading())
                        audioVideo.startLocalVideo();
                    mBlurView.setVisibility(View.GONE);
                    // After a resume, the status follows the two remaining flags. Neither set
                    // calls resetVideoState, and both set shows camera and microphone off. Mute
                    // alone shows the muted text, and camera off alone shows "turned off the
                    // camera".
                    if(!remoteAudioMuted && !remoteCameraOff)
                        resetVideoState();
                    else if (remoteAudioMuted && remoteCameraOff) {
                        showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"turned camera and microphone off"));
                    } else if(remoteAudioMuted) {
                        showMessageWithIcon(R.drawable.ic_videocall_callmuted, String.format("%s %s",appointment.userName(),getString(R.string.muted_the_call)));
                    } else {
                        showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"turned off the camera"));
                    }
                    break;
                case "6":
                    // "6" is sent by toggleCamera when the camera goes off, and by
                    // onAttendeesJoined when a remote attendee joins while the local camera is
                    // off.
                    showCameraOff();
                    break;
                case "7":
                    // "7" clears the camera-off flag and removes the blur. With nothing else
                    // pending, the enabled text is set and hidden at once. Otherwise the message
                    // falls back to whichever of mute and pause remains.
                    remoteCameraOff = false;
                    if (!remoteAudioMuted && !remoteVideoPaused) {
                        showMessageWithIcon(R.drawable.ic_baseline_videocam_10, String.format("%s %s",appointment.userName(),getString(R.string.enable_the_camera)));
                        tvMessageWithIcon.setVisibility(View.GONE);
                    } else if (remoteAudioMuted && remoteVideoPaused) {
                        showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"video is paused and microphone off"));
                    } else if (remoteAudioMuted) {
                        showMessageWithIcon(R.drawable.ic_videocall_callmuted, String.format("%s %s",appointment.userName(),getString(R.string.muted_the_call)));
                    } else {
                        showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"video is paused"));
                    }
                    mBlurView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    private void showCameraOff() {
        // Called by the "6" handler. The blur hides the remote picture, and the message includes
        // the microphone when remoteAudioMuted is already set.
        remoteCameraOff = true;
        mBlurView.setVisibility(View.VISIBLE);
        if (remoteAudioMuted) {
            showMessageWithIcon(R.drawable.ic_videocall_onhold, String.format("%s %s",appointment.userName(),"turned camera and microphone off"));
        } else {
            showMessageWithIcon(R.drawable.ic_baseline_videocam_off_10, String.format("%s %s",appointment.userName(),"turned camera off"));
        }
        resetVideoState();
    }

    private void resetVideoState() {
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into onPermissionsGranted or onPermissionsDenied. It
        // also re-runs any method annotated with the matching @AfterPermissionGranted code, here
        // checkPermissionsAndStart for 124.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        activityVisible = true;
        app = (App) getApplicationContext();
        BaseApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole call, for as long as this window lives.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_call_chime);
        // Must come after setContentView, since ButterKnife looks the views up in the inflated
        // layout. Every @BindView field is null before this call.
        ButterKnife.bind(this);
        mPresenter.setView(this);
        // Events are delivered through observeOn(mainThread), so the id filter runs after onCreate
        // has read appointment further down.
        subscribeToDoctorEvents();
        // On a loss, the banner is shown and a 60-second reconnect timeout starts. On recovery,
        // the banner is hidden, that timeout is cancelled and local video restarts when the camera
        // is on.
        networkStateListener = new NetworkStateListener() {
            @Override
            public void onNetworkChanged(boolean isConnected) {
                VideoCallActivity.this.isConnected = isConnected;
                if (!ignoreNetworkChange) {
                    if (!VideoCallActivity.this.isConnected) {
                        showNetworkStatus(false, R.drawable.ic_videocall_connectionlost, getString(R.string.net_disconnecting_text), getString(R.string.connection_lost_text));
                        // Each loss stores a fresh handler and runnable, and recovery removes the
                        // pair stored last.
                        reconnectHandler = new Handler();
                        reconnectRunnable = () -> onReconnectTimeout();
                        reconnectHandler.postDelayed(reconnectRunnable, 60 * 1000);
                    } else {
                        llNetwork.setVisibility(View.GONE);
                        if (null != reconnectHandler && null != reconnectRunnable) {
                            reconnectHandler.removeCallbacks(reconnectRunnable);
                        }
                        if (audioVideo != null) {
                            // After a pause/resume cycle, "5" is sent again on reconnect. With the
                            // camera on (isLoading()), startLocalVideo() is called and the local view is hidden,
                            // then shown again 1 ms later.
                            if (resumeState.equalsIgnoreCase("1")) {
                                audioVideo.realtimeSendDataMessage(dataTopic, "5", dataLifetime);
                                mVideoReciver.setVisibility(View.INVISIBLE);
                            }
                            if (audioVideo != null && callMediaState != null && callMediaState.isLoading()) {
                                audioVideo.startLocalVideo();
                                new android.os.Handler().postDelayed(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mVideoReciver.setVisibility(View.VISIBLE);
                                                    }
                                                },
                                                1);
                            }
                        }
                    }
                } else {
                    ignoreNetworkChange = false;
                }
            }

            @Override
            public void onNetworkReset() {

            }
        };
        phoneStateListener = new CallStateListener() {
            @Override
            public void onCallStateChanged(Intent intent) {
                String state =
                        intent.getStringExtra(
                                TelephonyManager.EXTRA_STATE
                        );

                // Ringing and off-hook are handled the same way: "4" goes out, every remote tile
                // gets pauseRemoteVideoTile(), then stopLocalVideo(). phoneCallState = 1 records that this happened.
                if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    phoneCallState = 1;
                    if (audioVideo != null) {
                        audioVideo.realtimeSendDataMessage(dataTopic, "4", dataLifetime);
                        for (VideoCollectionTile tile : callMediaState.getAllItems()) {
                            audioVideo.pauseRemoteVideoTile(tile.getVideoTileState().getTileId());
                        }
                        audioVideo.stopLocalVideo();
                    }
                }
                if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    phoneCallState = 1;
                    if (audioVideo != null) {
                        audioVideo.realtimeSendDataMessage(dataTopic, "4", dataLifetime);
                        for (VideoCollectionTile tile : callMediaState.getAllItems()) {
                            audioVideo.pauseRemoteVideoTile(tile.getVideoTileState().getTileId());
                        }
                        audioVideo.stopLocalVideo();
                    }
                }

                // Idle acts only after a ringing or off-hook state was seen. It sends "5", resumes
                // the remote tiles and restarts local video. An idle broadcast with phoneCallState
                // 0 changes nothing.
                if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    if (phoneCallState == 1) {
                        phoneCallState = 0;
                        if (audioVideo != null) {
                            audioVideo.realtimeSendDataMessage(dataTopic, "5", dataLifetime);
                            for (VideoCollectionTile tile : callMediaState.getAllItems()) {
                                audioVideo.resumeRemoteVideoTile(tile.getVideoTileState().getTileId());
                            }
                            audioVideo.startLocalVideo();
                        }
                    }
                }
                Logger.debugObject(this, state);
            }

            @Override
            public void onCallStateReset() {

            }
        };
        // JobScheduler exists from API 21, so both jobs are scheduled only there. Each job targets
        // a service that onStart also starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scheduleCallStateJob();
            scheduleNetworkJob();
        }
        // meetingResponse is parsed only when the appointment and its id are non-null, and the
        // same id becomes currentAppointmentId.
        if (getIntent() != null && getIntent().hasExtra("appintment_detail")) {
            appointment = (DoctorEvent) getIntent().getSerializableExtra("appintment_detail");
            if(appointment != null && appointment.id() != null) {
                currentAppointmentId = appointment.id();
                Log.d("mDocEvent", appointment.toString());
                meetingResponse = parseMeetingResponse(appointment.meetingInfo());
            }

        }
        // Both view models must exist before checkPermissionsAndStart below, whose startMeeting
        // fills them.
        meetingSessionModel = new MeetingSessionViewModel();
        callMediaState = new DeviceListViewModel();
        if(getIntent() != null && getIntent().hasExtra("IS_FROM_NOTIFICATION")){
            fromNotification = getIntent().getBooleanExtra("IS_FROM_NOTIFICATION",false);
        } else {
            fromNotification = false;
        }
        if(getIntent() != null && getIntent().hasExtra("CALL_ACCEPT")){
            callAccepted = getIntent().getBooleanExtra("CALL_ACCEPT",false);
        } else {
            callAccepted = false;
        }
        // A notification call not yet accepted is recorded as missed at once. Answering later goes
        // through the accept button, which calls updateMissedCalls with 2 for the same id.
        if(fromNotification && !callAccepted) {
            MissedCallModel model = new MissedCallModel();
            model.setId(appointment.id());
            model.setUserAvatar(appointment.userAvatar());
            model.setUserName(appointment.userName());
            mPresenter.addMissedCall(model);
        }
        // Type 8 shows the notes area and the phone number prefixed with "+", so "123" becomes
        // "+123", and an empty or null number hides the field. Other types hide both and show only
        // the name.
        if (AppConfig.currentType == 8) {
            rlNotes.setVisibility(View.VISIBLE);
            tvName.setText(appointment.userName());
            if(!TextUtils.isEmpty(appointment.userPhone())){
                tvPhoneNumber.setText(String.format("+%s", appointment.userPhone()));
                tvPhoneNumber.setVisibility(View.VISIBLE);
            } else {
                tvPhoneNumber.setVisibility(View.GONE);
            }
        } else {
            tvPhoneNumber.setVisibility(View.GONE);
            rlNotes.setVisibility(View.GONE);
            tvName.setText(appointment.userName());
        }
        // There are three starts. An unaccepted notification call shows accept and reject, and is
        // rejected with code 1 after 2 * 60 * 1000 = 120000 ms unless answered or finished. An
        // accepted call is accepted through the presenter, and any other call starts the meeting
        // directly. The ringtone is stopped in the last two cases.
        if(fromNotification && !callAccepted) {
            tvMessage.setVisibility(View.VISIBLE);
            llButtonAcceptReject.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!callAnswered && !callFinished) {
                        mPresenter.rejectCallWithToken(appointment, 1, false);
                    }
                }
            },2 * 60 * 1000);
        } else {
            if(callAccepted) {
                mPresenter.acceptCall(appointment);
            } else {
                tvMessage.setVisibility(View.GONE);
                llButtonAcceptReject.setVisibility(View.GONE);
                tvMessage.setVisibility(View.GONE);
                stopAlerts();
                checkPermissionsAndStart();
            }
            stopRingtone();
        }
        // Calls not opened from a notification update the missed-call record with 2 right away.
        if(!fromNotification) {
            MissedCallModel model = new MissedCallModel();
            model.setId(appointment.id());
            model.setUserAvatar(appointment.userAvatar());
            model.setUserName(appointment.userName());
            mPresenter.updateMissedCalls(model,2);
        }
    }

    @Override
    protected void onDestroy() {
        // callFinished ends the timer loop at its next tick. The pending 40-second and 120-second
        // runnables are removed so they cannot close a destroyed screen. The dialog is dismissed
        // so its window does not outlive the activity.
        callFinished = true;
        if (null != networkTimeoutHandler && null != networkTimeoutRunnable)
            networkTimeoutHandler.removeCallbacks(networkTimeoutRunnable);
        if (null != callTimeoutHandler && null != callTimeoutRunnable)
            callTimeoutHandler.removeCallbacks(callTimeoutRunnable);
        if (null != dialogBuilder && alertDialog != null) {
            alertDialog.dismiss();
        }

        // The foreground service started in startMeeting on API 26+ is stopped here on every
        // version. Stopping a service that is not running has no effect.
        stopService(new Intent(this, ForegroundService.class));
        Log.d(logTag, "onDestroy");
        stopMeetingSession();
        super.onDestroy();
    }

    private void stopMeetingSession() {
        if (audioVideo != null) {
            // The selected tile is stopped by its index first, then every tile in both lists by
            // the value from getVideoTileState().getTileId(). The stopLocalVideo(), stopRemoteVideo() and stop() calls come after all the tiles.
            if (callMediaState.getSelectedItem() != null)
                audioVideo.unbindVideoView(callMediaState.getSelectedIndex());
            for (VideoCollectionTile it : callMediaState.getAllItems()) {
                audioVideo.unbindVideoView(it.getVideoTileState().getTileId());
            }

            for (VideoCollectionTile videoCollectionTile : callMediaState.getFilteredItems()) {
                audioVideo.unbindVideoView(videoCollectionTile.getVideoTileState().getTileId());
            }

            audioVideo.stopLocalVideo();
            audioVideo.stopRemoteVideo();
            audioVideo.stop();
        }
    }

    @Override
    protected void onPause() {
        // "0" marks a pause, so the next onResume can turn resumeState into "1".
        resumeState = "0";
        // Skipped while the notes screen is open. Otherwise the other side is sent "4" and local
        // video stops. With the camera on, the capture source is also stopped when in use, and
        // auto-scroll is turned off.
        if (null != audioVideo && !notesOpen) {
            audioVideo.realtimeSendDataMessage(dataTopic, "4", dataLifetime);
            audioVideo.stopLocalVideo();
            if (callMediaState.isLoading()) {
                if(callMediaState.isEnabled())
                    localVideoSource.stop();
                callMediaState.setAutoScroll(false);
            }
            audioVideo.stopLocalVideo();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Before anyone joins, back rejects the call with code 1 and false. After that, it asks
        // for confirmation.
        if (callStarted.equalsIgnoreCase("1")) {
            showEndCallDialog();
        } else {
            mPresenter.rejectCallWithToken(appointment, 1, false);
        }
    }

    @Override
    protected void onResume() {
        // Registers this activity so stopAlerts can find it through the application.
        app.setActivity(this);
        if (resumeState.equalsIgnoreCase("0"))
            resumeState = "1";
        // With network, a session and no return from notes, "5" is sent to the other side. Remote
        // tiles are resumed only if the remote user has neither paused video nor turned the camera
        // off, and only tiles in the Unpaused state.
        if (BaseMainActivity.isNetworkAvailable(this) && null != audioVideo && !notesOpen) {
            audioVideo.realtimeSendDataMessage(dataTopic, "5", dataLifetime);
            if (!remoteCameraOff && !remoteVideoPaused) {
                for (VideoCollectionTile tile : callMediaState.getAllItems()) {
                    if (tile.getVideoTileState().getPauseState() == VideoPauseState.Unpaused) {
                        audioVideo.resumeRemoteVideoTile(tile.getVideoTileState().getTileId());
                    }
                }
            }
        }
        // Local video restarts only when the camera was on.
        if (null != audioVideo && null != callMediaState && callMediaState.isLoading()) {
            startLocalVideo();
        }
        // The local view is made invisible and shown again 1 ms later on the main looper, the same
        // step used after binds and reconnects.
        mVideoReciver.setVisibility(View.INVISIBLE);
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        mVideoReciver.setVisibility(View.VISIBLE);
                    }
                },
                1);
        // Cleared after the checks above, so a return from the notes screen skips "5" exactly
        // once.
        notesOpen = false;
        super.onResume();
    }

    private void startLocalVideo() {
        callMediaState.setAutoScroll(true);
        // The camera source starts only when isEnabled() is true. isRefreshing() picks the GPU
        // processor and isEmpty() the CPU one; the chosen processor goes to localVideoSource.addVideoSink()
        // and audioVideo.startLocalVideo(). With neither flag set, the raw source goes to startLocalVideo(source).
        if (callMediaState.isEnabled()) {
            if (callMediaState.isRefreshing()) {
                localVideoSource.addVideoSink(meetingSessionModel.gpuVideoProcessor);
                audioVideo.startLocalVideo(meetingSessionModel.gpuVideoProcessor);
            } else if (callMediaState.isEmpty()) {
                localVideoSource.addVideoSink(meetingSessionModel.cpuVideoProcessor);
                audioVideo.startLocalVideo(meetingSessionModel.cpuVideoProcessor);
            } else {
                audioVideo.startLocalVideo(localVideoSource);
            }
            localVideoSource.start();
        } else {
            audioVideo.startLocalVideo();
        }
        // The camera-on icon is set on every path, including the plain startLocalVideo() one.
        buttonCamera.setImageResource(R.drawable.ic_camera_on);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both services run only while the screen is started, and onStop stops them.
        activityVisible = true;
        startService(new Intent(this, NetworkSchedulerService.class));
        startService(new Intent(this, CallStateSchedulerService.class));
    }

    private void startCallTimer() {
        // Each tick runs 1000 ms after the previous one and schedules the next, so the loop lasts
        // until callFinished is seen. At 10 seconds, type 8 reports the duration, the 10 is added
        // as elapsed time and the counter resets. For example, after 25 seconds
        // addElapsedSeconds(10) has run twice and callTimerSeconds is 5.
        timerStarted = true;
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        callTimerSeconds++;
                        Log.d("startHandler", callTimerSeconds + "");
                        if (callTimerSeconds == 10) {
                            if (AppConfig.currentType == 8) {
                                mPresenter.reportCallDuration(appointment.id(), callTimerSeconds);
                            }
                            int timerSeconds = callTimerSeconds;
                            callTimerSeconds = 0;
                            mPresenter.addElapsedSeconds(timerSeconds);
                        }
                        // If callFinished is set between ticks, the loop stops at the next tick.
                        // timerStarted stays true, so the loop never restarts in this instance.
                        if (!callFinished)
                            startCallTimer();
                    }
                },
                1000);
    }

    @Override
    protected void onStop() {
        Log.d("callStarted", "onStop");
        stopService(new Intent(this, NetworkSchedulerService.class));
        stopService(new Intent(this, CallStateSchedulerService.class));
        // These are the static listeners that the receiver constructors set, and they are called
        // without a null check. A receiver must therefore have been created before the screen
        // stops.
        callStateListener.onCallStateReset();
        networkListener.onNetworkReset();
        super.onStop();
        // When the device is locked, the screen finishes as soon as it stops, and activityVisible
        // is cleared after that.
        if (isKeyguardLocked()) {
            finish();
        }
        activityVisible = false;
    }

    /**
     * Used by onStop, finishWithResult and both end-of-call dialogs to choose their lock-screen
     * behaviour.
     */
    public boolean isKeyguardLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    private void scheduleCallStateJob() {
        // Job 2 runs CallStateSchedulerService between 1000 ms and 2000 ms after scheduling. It
        // needs charging and any network, and persists across reboots, which requires the
        // RECEIVE_BOOT_COMPLETED permission. Because a deadline is set, the system runs it by 2000
        // ms even when the other conditions do not hold.
        callStateJobInfo = new JobInfo.Builder(2, new ComponentName(this, CallStateSchedulerService.class))
                .setRequiresCharging(true)
                .setMinimumLatency(1000)
                .setOverrideDeadline(2000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build();

        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(callStateJobInfo);
    }

    private void scheduleNetworkJob() {
        // Uses the same settings as the call-state job, with id 1 for NetworkSchedulerService.
        // Scheduling an id again replaces its pending job, so the distinct ids keep the two jobs
        // apart.
        networkJobInfo = new JobInfo.Builder(1, new ComponentName(this, NetworkSchedulerService.class))
                .setRequiresCharging(true)
                .setMinimumLatency(1000)
                .setOverrideDeadline(2000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build();

        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(networkJobInfo);
    }

    private void finishWithResult() {
        // callFinished stops the timer loop. With fromNotification, alerts are cleared, the
        // session is stopped and the flags are written into appointment, and that path makes no
        // setResult call. Otherwise the flags go into a result intent with code 123.
        callFinished = true;
        if (fromNotification) {
            stopAlerts();
            stopMeetingSession();
            appointment.setCallStarted(callStarted);
            appointment.setProced(proceeded);
            appointment.setCallEAnded(callEnded);
            if (showDialog) {
                appointment.setShowDialog(true);
            }
            if (userNotOnline) {
                appointment.setShowDialogUserNotOnline(true);
            }
            if (callRejected) {
                appointment.setCallRejected(true);
            }
            Log.d("direct_open_appointment", "setResult");
            // On the lock screen, the window flags are cleared and, on API 27+, show-when-locked
            // is turned off. The screen then finishes without opening the appointment.
            if(isKeyguardLocked()) {
                getWindow().clearFlags(268992640);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setShowWhenLocked(false);
                }
                finish();
            } else {
                finishOrOpenAppointment();
            }
        } else {
            // Example: an outgoing call rejected before anyone joined returns call_start "0",
            // isProced false, callEnded false and call_rejected true. showDialog,
            // showDialogUserNotOnline and call_busy are absent.
            Intent intent = new Intent();
            intent.putExtra("call_start", callStarted);
            intent.putExtra("isProced",proceeded);
            intent.putExtra("callEnded", callEnded);
            if (showDialog) {
                intent.putExtra("showDialog", true);
            }
            if (userNotOnline) {
                intent.putExtra("showDialogUserNotOnline", true);
            }
            if (callRejected) {
                intent.putExtra("call_rejected", true);
            }
            if (callBusy) {
                intent.putExtra("call_busy", true);
            }
            setResult(123, intent);
            isKeyguardLocked();
            finish();
        }

    }

    private void finishOrOpenAppointment() {
        // The appointment screen opens only while this screen is visible; otherwise the screen
        // just finishes.
        if (activityVisible) {
            BaseMainActivity.openAppointmentDirectly(VideoCallActivity.this, true, appointment);
        }
        finish();
    }

    @Override
    public void onVideoTileSizeChanged(@NotNull VideoTileState videoTile) {
        Log.d(logTag, "onVideoTileSizeChanged " + videoTile);
    }

    private VideoCollectionTile createAttendeeItem(VideoTileState videoTile) {
        // Every tile, local or remote, is labelled with the appointment's user name.
        return new VideoCollectionTile(appointment.userName(), videoTile);
    }

    @Override
    public void onVideoTilePaused(@NotNull VideoTileState videoTile) {
        Log.d(logTag, "onVideoTilePaused " + videoTile);
    }

    @Override
    public void onVideoTileAdded(@NotNull VideoTileState videoTile) {
        Log.d(logTag, "onVideoTileAdded " + videoTile);
        addVideoTile(videoTile);
    }

    @Override
    public void onVideoTileRemoved(@NotNull VideoTileState videoTile) {
        Log.d(logTag, "onVideoTileRemoved " + videoTile);
    }

    @Override
    public void onVideoTileResumed(@NotNull VideoTileState videoTile) {
        Log.d(logTag, "onVideoTileResumed " + videoTile);
    }

    private void addVideoTile(VideoTileState videoTile) {
        VideoCollectionTile attendeeItem = createAttendeeItem(videoTile);
        // A tile with isLocalTile() true becomes the selected item and is not added to getAllItems(), so
        // loops over getAllItems() skip it.
        if (videoTile.isLocalTile()) {
            callMediaState.setSelectedItem(attendeeItem);
        } else {
            callMediaState.getAllItems().add(attendeeItem);
        }

        // Every add rebinds all visible tiles, not only the new one.
        bindAttendeeVideos();
    }

    private void startMeeting() {
        // Order matters here. The session is built from the configuration, and the capture source
        // and both processors are attached to the model. The observers and the data-topic observer
        // are then added before start(), so no early event is missed. After start, the local
        // camera is marked on, devices are listed, local video starts, the controls appear and the
        // 120-second no-answer check begins.
        showNetworkMessageDialog();
        // Requires a non-null meetingResponse, because createSessionConfiguration returns null
        // otherwise and the next line calls a method on the result.
        sessionConfiguration = createSessionConfiguration(meetingResponse);
        sessionConfiguration.createContentShareMeetingSessionConfiguration();
        meetingLogger = new ConsoleLogger(LogLevel.DEBUG);
        final DefaultMeetingSession meetingSession = new DefaultMeetingSession(sessionConfiguration,
                meetingLogger, getApplicationContext(), meetingSessionModel.getGlVideoSource());
        meetingSessionModel.setMeetingSession(meetingSession);
        DefaultSurfaceTextureCaptureSourceFactory surfaceTextureCaptureSourceFactory =
                new DefaultSurfaceTextureCaptureSourceFactory(meetingLogger, meetingSessionModel.getGlVideoSource());
        DefaultCameraCaptureSource defaultCameraCaptureSource = new DefaultCameraCaptureSource(getApplicationContext(),
                meetingLogger, surfaceTextureCaptureSourceFactory, (CameraManager)
                getSystemService(Context.CAMERA_SERVICE));
        meetingSessionModel.cameraCaptureSource = defaultCameraCaptureSource;
        meetingSessionModel.cpuVideoProcessor = new CpuVideoProcessor(meetingLogger, meetingSessionModel.getGlVideoSource());
        meetingSessionModel.gpuVideoProcessor = new GpuVideoProcessor(meetingLogger, meetingSessionModel.getGlVideoSource());
        localVideoSource = meetingSessionModel.getCameraCaptureSource();
        Log.d("mMeetingSessionModel", meetingSessionModel.cameraCaptureSource + "");
        audioVideo = meetingSessionModel.getAudioVideo();
        audioVideo.addAudioVideoObserver(this);
        audioVideo.addRealtimeObserver(this);
        audioVideo.addVideoTileObserver(this);
        audioVideo.realtimeSetVoiceFocusEnabled(true);
        audioDeviceRouter =  new com.amazonaws.services.chime.sdkdemo.device.AudioDeviceManager(audioVideo);
        audioVideo.addRealtimeDataMessageObserver(dataTopic, this);
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        serviceIntent.putExtra("inputExtra", "Foreground Service Example in Android");
        // The foreground service is started only on API 26+, where startForegroundService is
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, serviceIntent);
        }
        audioVideo.start();
        audioVideo.startRemoteVideo();
        // Flips isLoading(), which toggleCamera, onAttendeesJoined and onResume read as the local camera being
        // on.
        callMediaState.setLoading(!callMediaState.isLoading());
        callMediaState.setDevices(audioVideo.listAudioDevices());
        startLocalVideo();
        cvPublisher.setVisibility(View.VISIBLE);
        llButtonHolder.setVisibility(View.VISIBLE);
        ivDisconnect.setVisibility(View.VISIBLE);
        ivChangeSpeaker.setVisibility(View.VISIBLE);
        scheduleCallTimeout();
    }

    private void showMessageWithIcon(int resource, String message) {
        // One shared status line. Each call replaces the previous icon and text, so the last
        // handler to run decides what is shown.
        tvMessageWithIcon.setVisibility(View.VISIBLE);
        tvMessageWithIcon.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
        tvMessageWithIcon.setText(message);
    }

    private void showCallEndedDialog() {
        // Type 4 shows a plain "has ended the call" dialog whose Ok ends the call. Other types
        // show the same dialog on the lock screen. Otherwise the message follows insurance and
        // claim status, with Proceed and End call buttons. None of these dialogs is cancelable, so
        // a button must be chosen.
        String message;
        dialogBuilder = new AlertDialog.Builder(this);
        if(4 == AppConfig.currentType) {
            dialogBuilder.setMessage(appointment.userName() + " has ended the call.");
            dialogBuilder.setNegativeButton("Ok", (dialog, which) -> onCallEndedConfirmed(dialog, which));
            dialogBuilder.setCancelable(false);
            try {
                // Any earlier dialog is dismissed first. A BadTokenException, thrown when the
                // window is no longer valid, is ignored.
                if (!isFinishing() && null != dialogBuilder) {
                    if (null != alertDialog) {
                        alertDialog.dismiss();
                    }
                    alertDialog = dialogBuilder.show();
                }
            }catch (android.view.WindowManager.BadTokenException e) {

            }
        } else {
            if (isKeyguardLocked()){
                dialogBuilder.setMessage(appointment.userName() + " has ended the call.");
                dialogBuilder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        endCall();
                        dialog.cancel();
                    }
                });
                dialogBuilder.setCancelable(false);
                alertDialog = dialogBuilder.show();
            } else {
                // A null flag counts as not 1. For example, insured 1 and claimOrRxDone 1 give
                // call_message_insureence_view, and insured null with claimOrRxDone 0 gives
                // call_message_online.
                if (appointment.isInsurened() != null && appointment.isInsurened() == 1) {
                    if (appointment.claimOrRxDone() != null && appointment.claimOrRxDone() == 1) {
                        message = appointment.userName() + " " + getString(R.string.call_message_insureence_view);
                    } else {
                        message = appointment.userName() + " " + getString(R.string.call_message_insureence);
                    }
                } else {
                    if (appointment.claimOrRxDone() != null && appointment.claimOrRxDone() == 1) {
                        message = appointment.userName() + " " + getString(R.string.call_message_online_view);
                    } else {
                        message = appointment.userName() + " " + getString(R.string.call_message_online);
                    }
                }
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(getString(R.string.proceed_txt), (dialog, which) -> onProceedClicked(dialog, which));
                dialogBuilder.setNegativeButton(getString(R.string.end_call_txt), (dialog, which) -> onCallEndDismissed(dialog, which));
                dialogBuilder.setCancelable(false);
                alertDialog = dialogBuilder.show();
            }
        }
    }

    private void onCallEndedConfirmed(DialogInterface dialogInterface, int which) {
        endCall();
        dialogInterface.cancel();
    }

    private void onProceedClicked(DialogInterface dialogInterface, int which) {
        // Unlike endCall, this sends no "10" and does not stop the session. The presenter's
        // finishCall gets 1 as its last argument, where endCall passes 0.
        proceeded = true;
        callEnded = true;
        mPresenter.finishCall(appointment, appointment.id(), callTimerSeconds, true, 1);
        dialogInterface.cancel();
    }
    private void onCallEndDismissed(DialogInterface dialogInterface, int which) {
        endCall();
        dialogInterface.cancel();
    }

    private void onCancelAudioDialog(DialogInterface dialog, int which) {
        callMediaState.setError(false);
    }

    private void onEndCallClicked(DialogInterface dialog, int which) {
        endCall();
        dialog.cancel();
    }

    private void onEndCallConfirmed(DialogInterface dialog, int which) {
        endCall();
        dialog.cancel();
    }

    @AfterPermissionGranted(124)
    private void checkPermissionsAndStart() {
        // The waiting message appears before the check, so it shows even while permissions are
        // being requested. Request code 124 matches @AfterPermissionGranted(124), so
        // EasyPermissions calls this method again once all permissions are granted, and the
        // meeting starts then. INTERNET is a normal permission granted at install, so only camera
        // and microphone are asked for.
        showMessageWithIcon(R.drawable.ic_work,   getString(R.string.wait_for_customer) + " " + appointment.userName());
        String[] perms = new String[]{Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            startMeeting();

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again),
                    124, perms);
        }
    }

    private void showNetworkMessageDialog(){
        // The dialog's callback ignores the selection.
        NetworkMessageDialog.show(getSupportFragmentManager(), index -> {

        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + list.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + list.size());
        // Only a permanent denial opens the settings dialog, with request code 123. A plain denial
        // leaves the screen waiting with no meeting started.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.title_settings_dialog))
                    .setRationale(getString(R.string.rationale_ask_again))
                    .setPositiveButton(getString(R.string.menu_item_settings_title))
                    .setNegativeButton(getString(R.string.cancel))
                    .setRequestCode(123)
                    .build()
                    .show();
        }
    }

    private void showNetworkStatus(boolean changeAnimation, int resId, String message, String title) {
        // With changeAnimation false, as the network listener passes, a static icon is shown. True
        // loads the connecting GIF instead.
        llNetwork.setVisibility(View.VISIBLE);
        if (changeAnimation) {
            Glide.with(this).asGif().load(R.raw.connecting).into(ivMessageIcon);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                        }
                    },
                    5000);
            ConnectivityManager connMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            connMgr.getActiveNetworkInfo();

        } else {
            ivMessageIcon.setImageResource(resId);
        }
        tvMessageTitle.setText(title);
        tvMessageNetwork.setText(message);
    }

    private void onReconnectTimeout() {
        // Runs 60 seconds after a loss and does nothing if the network has come back. Otherwise
        // the call closes through finishCallSession and finishWithResult.
        if (!isConnected) {
            finishCallSession();
            finishWithResult();
        }
    }

    /**
     * Static, so it can be created without an activity instance. Its constructor stores the
     * listener in the static networkListener field.
     */
    public static class NetworkChangeReceiver extends BroadcastReceiver {

        public NetworkChangeReceiver(NetworkStateListener networkListener) {
            VideoCallActivity.networkListener = networkListener;
        }

        public boolean isNetworkConnected(Context context) {
            android.net.ConnectivityManager cm =
                    (android.net.ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);

            android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Connecting counts as connected, so a network that is still coming up is reported to
            // the listeners as true.
            return activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("CallStateReciver", "CallStateRecivercontext");


            // Both static listeners receive the same value. Either may be null, in which case it
            // is skipped.
            if (VideoCallActivity.networkListener != null) {
                VideoCallActivity.networkListener.onNetworkChanged(isNetworkConnected(context));
            }
            if (VideoCallActivity.networkStateListener != null) {
                VideoCallActivity.networkStateListener.onNetworkChanged(isNetworkConnected(context));
            }
        }
    }

    public static class CallStateReceiver extends BroadcastReceiver {
        /**
         * Constructing it sets the static callStateListener. Each broadcast is then passed to that
         * listener and to phoneStateListener.
         */
        public CallStateReceiver(CallStateListener callStateListener) {
            VideoCallActivity.callStateListener = callStateListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("CallStateReciver", "CallStateReciver");


            if (VideoCallActivity.callStateListener != null) {
                VideoCallActivity.callStateListener.onCallStateChanged(intent);
            }
            if (VideoCallActivity.phoneStateListener != null) {
                VideoCallActivity.phoneStateListener.onCallStateChanged(intent);
            }
        }
    }

    public interface NetworkStateListener {
        void onNetworkReset();

        void onNetworkChanged(boolean isConnected);
    }

    public interface CallStateListener {
        void onCallStateReset();

        void onCallStateChanged(Intent intent);
    }

    public void stopRingtone() {
        // Both are static fields of NotificationHelper and may be null when no alert has played.
        if (NotificationHelper.ringtone != null)
            NotificationHelper.ringtone.stop();
        if (NotificationHelper.vibrator != null) {
            NotificationHelper.vibrator.cancel();
        }
    }

    private void stopAlerts() {
        // The notification id is the appointment id parsed as an int through its text. Id 42
        // cancels notification 42, and an id above Integer.MAX_VALUE throws NumberFormatException.
        Integer callId = Integer.parseInt(appointment.id() + "");
        NotificationManagerCompat.from(this).cancel(callId);
        // Clears the app-wide call flag and refreshes the toolbar's start-call button when the
        // registered activity is a ToolbarActivity. A null is then posted on ResultBus.
        ToolbarActivity.isCallInProgress = false;
        Activity activity = ((App) getApplicationContext()).getActivity();
        if (activity instanceof ToolbarActivity) {
            ((ToolbarActivity) activity).updateStartCallVisibility();
        }
        ResultBus.getInstance().post(null);
        // Failures while stopping the ringtone or vibration are ignored.
        try {
            if (NotificationHelper.ringtone != null)
                NotificationHelper.ringtone.stop();
            if (NotificationHelper.vibrator != null)
                NotificationHelper.vibrator.cancel();
        } catch (Exception e) {

        }
    }

    private void scheduleCallTimeout() {
        callTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs 120 * 1000 = 120000 ms after the meeting starts. If no remote attendee has
                // joined, an online device marks the user not online, rejects with code 2 and
                // true, and sends the call-start notice. An offline device closes the screen
                // through handleUserNotOnline.
                if (!callStarted.equalsIgnoreCase("1")) {
                    if (BaseMainActivity.isNetworkAvailable(VideoCallActivity.this)) {
                        userNotOnline = true;
                        mPresenter.rejectCallWithToken(appointment, 2, true);
                        mPresenter.sendCallStart(appointment);
                    } else {
                        handleUserNotOnline();
                    }
                }
            }
        };

        callTimeoutHandler = new Handler();
        callTimeoutHandler.postDelayed(callTimeoutRunnable, 120 * 1000);
    }

    private void finishCallSession() {
        closeCallScreen();
    }

    private void showEndCallDialog() {
        // Type 8 off the lock screen gets a CancelDialog whose text and action follow insurance
        // and claim status. Both choices end the call, the proceed choice also sets proceeded when
        // a session exists, and any other position is ignored. Every other case gets a Rejoin/End
        // call dialog where Rejoin only closes it.
        if (AppConfig.currentType == 8) {
            if (isKeyguardLocked()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getString(R.string.are_you_sure_want_to_end_call));
                builder.setPositiveButton("Rejoin", (dialog, which) -> dialog.cancel());
                builder.setNegativeButton(getString(R.string.end_call_txt), (dialog, which) -> onEndCallClicked(dialog, which));
                builder.setCancelable(false);
                builder.show();
            } else {
                String message;
                String actionText;
                if (appointment.isInsurened() != null && appointment.isInsurened() == 1) {
                    if (appointment.claimOrRxDone() != null && appointment.claimOrRxDone() == 1) {
                        message = getString(R.string.end_call_and_view_e_claim);
                        actionText = getString(R.string.view_e_claim);
                    } else {
                        message = getString(R.string.end_call_and_create_a_claim);
                        actionText = getString(R.string.create_a_claim);
                    }
                } else if (appointment.claimOrRxDone() != null && appointment.claimOrRxDone() == 1) {
                    message = getString(R.string.end_call_and_view_e_prescription);
                    actionText = getString(R.string.view_e_prescription);
                } else {
                    message = getString(R.string.end_call_and_write_a_prescription);
                    actionText = getString(R.string.write_a_precription);
                }
                CancelDialog.showDialog(getSupportFragmentManager(), message, actionText, new IndexCallback() {
                    @Override
                    public void onIndexSelected(int position) {
                        if (position != R.id.tv_end_call) {
                            if (position == R.id.tv_proceed) {
                                if (audioVideo != null) {
                                    proceeded = true;
                                }
                                endCall();
                            }
                        } else {
                            endCall();
                        }
                    }
                });
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.are_you_sure_want_to_end_call));
            builder.setPositiveButton("Rejoin", (dialog, which) -> dialog.cancel());
            builder.setNegativeButton(getString(R.string.end_call_txt), (dialog, which) -> onEndCallConfirmed(dialog, which));
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Requires audioVideo, since "10" is sent before stopMeetingSession. callLeaving is set first,
     * so onAttendeesLeft skips the ended dialog. The duration dialog shows the leftover callTimerSeconds (0 to
     * 9) through addSecondsAndFormat and closes the screen on any selection.
     */
    private void endCall() {
        callFinished = true;
        callLeaving = true;
        audioVideo.realtimeSendDataMessage(dataTopic, "10", dataLifetime);
        stopMeetingSession();
        // Type 8 reports the end with 0 as the last argument. Type 4 notifies the end and adds the
        // leftover seconds, the part below 10 that startCallTimer has not yet added.
        if (AppConfig.currentType == 8) {
            callEnded = true;
            mPresenter.finishCall(appointment, appointment.id(), callTimerSeconds, true, 0);
        }
        if (4 == AppConfig.currentType) {
            mPresenter.notifyCallEnded(appointment);
            mPresenter.addElapsedSeconds(callTimerSeconds);
        }
        EndAppointmentDialogCallDuration.showWithCallback(getSupportFragmentManager(),
                "Duration of Consultation: " + mPresenter.addSecondsAndFormat(callTimerSeconds), new IndexCallback() {
                    @Override
                    public void onIndexSelected(int position) {
                        closeCallScreen();
                    }
                });

    }

    private void subscribeToDoctorEvents() {
        Log.d("subscribeToNotification", "subscribeToNotification");

        // An event passes only if it is a DoctorEvent with a non-null id equal to this
        // appointment's id, so an update for another appointment is dropped.
        addSubscription(
                NavigationBus.getInstance()
                        .observe()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(item -> item instanceof DoctorEvent)
                        .filter(new Func1<Object, Boolean>() {
                            @Override
                            public Boolean call(Object item) {
                                DoctorEvent event = (DoctorEvent) item;
                                return event.id() != null && event.id().equals(appointment.id());
                            }
                        })
                        .subscribe(new Action1<Object>() {
                               @Override
                               public void call(Object item) {
                                   Log.d("callStarted", callStarted + "value");
                                   try {
                                       // Before the call starts, a busy event sets callBusy and
                                       // any other sets callRejected from isShowUSerUnavilabe, and
                                       // the screen then closes with those flags. After it starts,
                                       // the lock-screen and keep-on flags are cleared. A busy
                                       // event then shows a dialog, and any other stops the
                                       // session and finishes.
                                       if (!callStarted.equalsIgnoreCase("1")) {
                                           if (item instanceof DoctorEvent) {
                                               if (((DoctorEvent) item).isShowCallBusy()) {
                                                   callBusy = true;
                                               } else {
                                                   callRejected = ((DoctorEvent) item).isShowUSerUnavilabe();
                                               }
                                               closeCallScreen();
                                           }
                                       } else {
                                           getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                                   WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                           if (((DoctorEvent) item).isShowCallBusy()) {
                                               AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
                                               builder
                                                       .setMessage(getString(R.string.user_is_busy_on_another_call))
                                                       .setNegativeButton(getString(R.string.okay_text), (dialog, which) -> onOkClicked(dialog, which))
                                               ;
                                               builder
                                                       .setCancelable(false)
                                                       .show();

                                           } else {
                                               stopMeetingSession();
                                               finish();
                                           }
                                       }
                                   } catch (Exception e) {

                                   } finally {
                                       // The finally block calls finish() on every path, and
                                       // exceptions inside the handler are ignored.
                                       finish();
                                   }
                               }


                               private void onOkClicked(DialogInterface dialog, int which) {
                                   stopMeetingSession();
                                   finish();
                               }
                           }
                        ,
                                throwable -> throwable.printStackTrace()));
    }

    protected void addSubscription(@NotNull Subscription subscription) {
        // Requires mCompositeSubscription to be non-null when onCreate subscribes.
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.iv_disconnect, R.id.iv_camera, R.id.iv_connect_notification
            , R.id.tv_end_call, R.id.iv_camera_change, R.id.iv_disconnect_notification
            , R.id.iv_change_speaker, R.id.iv_mute, R.id.iv_notes, R.id.tv_pause_resume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_connect_notification:
                // Records the missed-call update and stops the alerts. Then, only when online, the
                // button disables itself so a second tap cannot accept twice, and the presenter is
                // asked to accept. hideSplash enables the button again.
                MissedCallModel model = new MissedCallModel();
                model.setId(appointment.id());
                model.setUserAvatar(appointment.userAvatar());
                model.setUserName(appointment.userName());
                mPresenter.updateMissedCalls(model,2);
                stopRingtone();
                stopAlerts();
                if(BaseMainActivity.isNetworkAvailable(this)) {
                    ivConnectCall.setEnabled(false);
                    mPresenter.acceptCall(appointment);
                } else {
                    Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_disconnect_notification:
                // Rejecting from the notification stops the ringtone, updates the missed-call
                // record, sends the call-start notice and rejects with code 1 before closing.
                stopRingtone();
                MissedCallModel model1 = new MissedCallModel();
                model1.setId(appointment.id());
                model1.setUserAvatar(appointment.userAvatar());
                model1.setUserName(appointment.userName());
                mPresenter.updateMissedCalls(model1,2);
                mPresenter.sendCallStart(appointment);
                mPresenter.rejectCallWithToken(appointment, 1, false);
                closeCallScreen();
                break;
            case R.id.iv_disconnect:
                // Set here only before the call has started; after that, endCall sets it once the
                // end is confirmed.

                MissedCallModel model2 = new MissedCallModel();
                model2.setId(appointment.id());
                model2.setUserAvatar(appointment.userAvatar());
                model2.setUserName(appointment.userName());
                mPresenter.updateMissedCalls(model2,2);
                if (callStarted.equalsIgnoreCase("1")) {
                    showEndCallDialog();
                } else {
                    callFinished = true;
                    mPresenter.rejectCallWithToken(appointment, 1, true);
                    mPresenter.sendCallStart(appointment);
                }
                break;
            case R.id.tv_end_call:
                llUserNotOnline.setVisibility(View.GONE);
                break;
            case R.id.iv_camera_change:
                toggleCamera();
                break;
            case R.id.iv_change_speaker:
                // Setting the error flag first is what lets showAudioDeviceDialog show the dialog.
                callMediaState.setError(true);
                showAudioDeviceDialog();
                break;
            case R.id.iv_camera:
                // With an active camera the facade switches it, and otherwise the capture source
                // does. The mirror then follows the new camera.
                if (audioVideo.getActiveCamera() != null) {
                    audioVideo.switchCamera();
                } else {
                    localVideoSource.switchCamera();
                }
                updateMirror();
                break;
            case R.id.iv_mute:
                // isExpanded() serves as the mute flag here: true calls realtimeLocalMute() and shows ic_mute,
                // false calls realtimeLocalUnmute(). The flag is flipped afterwards.
                if (callMediaState.isExpanded()) {
                    audioVideo.realtimeLocalMute();
                    ivMute.setImageResource(R.drawable.ic_mute);
                } else {
                    audioVideo.realtimeLocalUnmute();
                    ivMute.setImageResource(R.drawable.ic_unmut);
                }
                callMediaState.setExpanded(!callMediaState.isExpanded());
                break;
            case R.id.iv_notes:
                // notesOpen stops onPause and onResume from signalling the other side while the
                // notes screen covers this one. The notes result comes back through
                // onActivityResult with code 123.
                notesOpen = true;
                Intent intent = new Intent(this, AddNotesActivity.class);
                intent.putExtra("appintment_detail", appointment);
                startActivityForResult(intent, 123);
                break;
            case R.id.tv_pause_resume:
                // paused starts false, so the first tap stops local video and sends "2", and the
                // next tap restarts it and sends "1".
                if (paused) {
                    audioVideo.startLocalVideo();
                    audioVideo.realtimeSendDataMessage(dataTopic, "1", dataLifetime);
                    paused = false;
                } else {
                    audioVideo.stopLocalVideo();
                    paused = true;
                    audioVideo.realtimeSendDataMessage(dataTopic, "2", dataLifetime);
                }
                break;
            default:
                break;
        }
    }

    private void toggleCamera() {
        // isLoading() true means the camera is on. Turning it off stops the capture source when in
        // use and stops local video, shows the camera-off overlay and sends "6". Turning it on
        // restarts local video and sends "7". The flag is flipped last, so both branches see the
        // old state.
        if (callMediaState.isLoading()) {
            callMediaState.setAutoScroll(false);
            ivCameraOnOff.setVisibility(View.VISIBLE);
            mRlCamerOff.setVisibility(View.VISIBLE);
            if(callMediaState.isEnabled())
                localVideoSource.stop();
            audioVideo.stopLocalVideo();
            buttonCamera.setImageResource(R.drawable.ic_camera_off);
            audioVideo.realtimeSendDataMessage(dataTopic, "6", dataLifetime);
        } else {
            startLocalVideo();
            audioVideo.realtimeSendDataMessage(dataTopic, "7", dataLifetime);
            ivCameraOnOff.setVisibility(View.GONE);
            mRlCamerOff.setVisibility(View.GONE);
        }
        callMediaState.setLoading(!callMediaState.isLoading());
    }

    private void bindAttendeeVideos() {
        // Recomputes the visible tiles from the stored ones before binding.
        callMediaState.updateVisibleItems();
        // Route audio to the built-in speaker before the call has started
        if (callStarted.equalsIgnoreCase("0") && callMediaState.getDevices().size() > 0) {
            for (MediaDevice device : callMediaState.getDevices()) {
                if (device.getType().equals(MediaDeviceType.AUDIO_BUILTIN_SPEAKER)) {
                    audioVideo.chooseAudioDevice(device);
                    audioDeviceRouter.setActiveAudioDevice(device);
                    updateSpeakerIcon(device.getType());
                }
            }
        }

        // Binding a non-local tile marks the call started and starts the timer once; for type 8,
        // markCallInitiated is called on every bind. An Unpaused tile clears remoteVideoPaused and
        // hides the blur when the blur is visible.
        for (VideoCollectionTile tile : callMediaState.getVisibleItems()) {
            // Before the call starts, the local preview gets AspectFit, software scaling and
            // mirroring. After that it is only resized and rebound, keeping those settings.
            if (tile.getVideoTileState().isLocalTile()) {
                if (callStarted.equalsIgnoreCase("0")) {
                    mVideoReciver.setScalingType(VideoScalingType.AspectFit);
                    mVideoReciver.setHardwareScaling(false);
                    mVideoReciver.setMirror(true);
                    resizeReceiverView();
                    audioVideo.bindVideoView(mVideoReciver, tile.getVideoTileState().getTileId());
                } else {
                    resizeReceiverView();
                    audioVideo.bindVideoView(mVideoReciver, tile.getVideoTileState().getTileId());
                }

            } else {
                // The remote tile always goes to mVideoSender and fills it with AspectFill,
                // unmirrored.
                audioVideo.bindVideoView(mVideoSender, tile.getVideoTileState().getTileId());
                mVideoSender.setScalingType(VideoScalingType.AspectFill);
                mVideoSender.setHardwareScaling(false);
                mVideoSender.setMirror(false);
                mVideoSender.setVisibility(View.VISIBLE);
                if (!remoteAudioMuted && !remoteVideoPaused && !remoteCameraOff) {
                    tvMessageWithIcon.setVisibility(View.GONE);
                }
                callStarted ="1";
                mVideoReciver.setVisibility(View.INVISIBLE);
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                mVideoReciver.setVisibility(View.VISIBLE);
                            }
                        },
                        1);
                if (tile.getVideoTileState().getPauseState() == VideoPauseState.Unpaused) {
                    if (mBlurView.getVisibility() == View.VISIBLE) {
                        remoteVideoPaused = false;
                        mBlurView.setVisibility(View.GONE);
                    }
                }
                if (AppConfig.currentType == 8) {
                    mPresenter.markCallInitiated(appointment.id());
                }
                if (!timerStarted) {
                    startCallTimer();
                }
            }
        }
    }

    private void resizeReceiverView() {
        ViewGroup.LayoutParams layoutParams = mVideoReciver.getLayoutParams();
        // Copies the raw height value, so a MATCH_PARENT or WRAP_CONTENT constant is copied as
        // that constant, not as a pixel size.
        layoutParams.height = cvPublisher.getLayoutParams().height;
        mVideoReciver.setLayoutParams(layoutParams);
    }

    private JoinMeetingResponse parseMeetingResponse(String meetingInfo) {
        Gson gson = new Gson();
        // Gson returns null for a null string and throws JsonSyntaxException on malformed JSON.
        return gson.fromJson(meetingInfo, JoinMeetingResponse.class);
    }

}
