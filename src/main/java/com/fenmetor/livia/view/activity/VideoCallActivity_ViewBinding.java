/*
 * Binds VideoCallActivity's views from a layout root. The constructor looks up each view by
 * resource id and assigns it to the activity's field, then attaches one debounced click listener
 * per clickable view; every listener forwards to the activity's single onViewClicked(View).
 * Clickable views are also kept in this binder's own fields so that unbind can later detach their
 * listeners. unbind clears every field it set on the activity and every listener it attached, and
 * a second call throws.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.antalika.pharmacy.R;

public class VideoCallActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private VideoCallActivity target;

  /**
   * This and the following View fields hold the clickable views so unbind can remove their
   * listeners. Three of them (pause/resume, end call, disconnect notification) have no matching
   * activity field and are reachable only here.
   */
  private View viewDisconnect;

  private View viewMute;

  private View viewNotes;

  private View viewCamera;

  private View viewConnectNotification;

  private View viewCameraChange;

  private View viewChangeSpeaker;

  private View viewPauseResume;

  private View viewEndCall;

  private View viewDisconnectNotification;

  /**
   * source is the view hierarchy searched for every id. Each lookup is a required one, so a layout
   * lacking any of these ids makes construction throw an exception rather than leave a field null.
   */
  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, store it in
    // a binder field and attach its listener.
    View view;
    // The quoted string only names the field in the exception message, used when the id is missing
    // or the view has the wrong type.
    target.mVideoSender = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'mVideoSender'", DefaultVideoRenderView.class);
    // mBlurView is kept as a plain View, so no type check is made for it.
    target.mBlurView = Utils.findRequiredView(source, R.id.blur_video_surface, "field 'mBlurView'");
    target.mVideoReciver = Utils.findRequiredViewAsType(source, R.id.video_surface_own, "field 'mVideoReciver'", DefaultVideoRenderView.class);
    target.ivCameraOnOff = Utils.findRequiredViewAsType(source, R.id.iv_camera_show_on_off, "field 'ivCameraOnOff'", ImageView.class);
    // Clickable views are found and then cast in two steps, so the same uncast View can be kept in
    // viewDisconnect and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_disconnect, "field 'ivDisconnect' and method 'onViewClicked'");
    target.ivDisconnect = Utils.castView(view, R.id.iv_disconnect, "field 'ivDisconnect'", ImageView.class);
    viewDisconnect = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous debounced
    // click, so a fast double tap on a call control reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes only the clicked View, so onViewClicked must tell the buttons
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivMute' and method 'onViewClicked'");
    target.ivMute = Utils.castView(view, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notes, "field 'ivNotes' and method 'onViewClicked'");
    target.ivNotes = Utils.castView(view, R.id.iv_notes, "field 'ivNotes'", ImageView.class);
    viewNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The non-clickable views from here on are simply looked up, type-checked and assigned, with
    // no listener.
    target.llButtonHolder = Utils.findRequiredViewAsType(source, R.id.ll_button_holder, "field 'llButtonHolder'", LinearLayout.class);
    target.cvPublisher = Utils.findRequiredViewAsType(source, R.id.cv_publisher, "field 'cvPublisher'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.rlNotes = Utils.findRequiredViewAsType(source, R.id.rl_notes, "field 'rlNotes'", RelativeLayout.class);
    target.tvMessageWithIcon = Utils.findRequiredViewAsType(source, R.id.tv_message_with_icon, "field 'tvMessageWithIcon'", TextView.class);
    target.llNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageNetwork = Utils.findRequiredViewAsType(source, R.id.tv_message_network, "field 'tvMessageNetwork'", TextView.class);
    target.tvMessageWithIConOwn = Utils.findRequiredViewAsType(source, R.id.tv_message_with_icon_own, "field 'tvMessageWithIConOwn'", TextView.class);
    target.llUserNotOnline = Utils.findRequiredViewAsType(source, R.id.ll_user_not_online, "field 'llUserNotOnline'", LinearLayout.class);
    target.tvMessageUserNotOnline = Utils.findRequiredViewAsType(source, R.id.tv_message_user_not_online, "field 'tvMessageUserNotOnline'", TextView.class);
    target.llButtonAcceptReject = Utils.findRequiredViewAsType(source, R.id.ll_button__accept_reject_holder, "field 'llButtonAcceptReject'", LinearLayout.class);
    // The field name ivConnectCall differs from the id iv_connect_notification; the id is what
    // gets searched.
    view = Utils.findRequiredView(source, R.id.iv_connect_notification, "field 'ivConnectCall' and method 'onViewClicked'");
    target.ivConnectCall = Utils.castView(view, R.id.iv_connect_notification, "field 'ivConnectCall'", ImageView.class);
    viewConnectNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Likewise, buttonCamera is bound from the id iv_camera_change.
    view = Utils.findRequiredView(source, R.id.iv_camera_change, "field 'buttonCamera' and method 'onViewClicked'");
    target.buttonCamera = Utils.castView(view, R.id.iv_camera_change, "field 'buttonCamera'", ImageView.class);
    viewCameraChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change_speaker, "field 'ivChangeSpeaker' and method 'onViewClicked'");
    target.ivChangeSpeaker = Utils.castView(view, R.id.iv_change_speaker, "field 'ivChangeSpeaker'", ImageView.class);
    viewChangeSpeaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlCamerOff = Utils.findRequiredViewAsType(source, R.id.rl_camera_off, "field 'mRlCamerOff'", RelativeLayout.class);
    // This view and the next two are only click targets. Each gets a listener and a binder field
    // but no activity field, so the activity cannot reach them through this binding.
    view = Utils.findRequiredView(source, R.id.tv_pause_resume, "method 'onViewClicked'");
    viewPauseResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_call, "method 'onViewClicked'");
    viewEndCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_disconnect_notification, "method 'onViewClicked'");
    viewDisconnectNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the old activity is still used below.
    VideoCallActivity target = this.target;
    // A second unbind finds target null and fails here with a clear message instead of a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled so the activity no longer holds references
    // to the views after unbinding.
    target.mVideoSender = null;
    target.mBlurView = null;
    target.mVideoReciver = null;
    target.ivCameraOnOff = null;
    target.ivDisconnect = null;
    target.ivMute = null;
    target.ivNotes = null;
    target.ivCamera = null;
    target.llButtonHolder = null;
    target.cvPublisher = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvPhoneNumber = null;
    target.rlNotes = null;
    target.tvMessageWithIcon = null;
    target.llNetwork = null;
    target.ivMessageIcon = null;
    target.tvMessageTitle = null;
    target.tvMessageNetwork = null;
    target.tvMessageWithIConOwn = null;
    target.llUserNotOnline = null;
    target.tvMessageUserNotOnline = null;
    target.llButtonAcceptReject = null;
    target.ivConnectCall = null;
    target.buttonCamera = null;
    target.llView = null;
    target.ivChangeSpeaker = null;
    target.mRlCamerOff = null;

    // Listeners are detached before the references are dropped, so later clicks on these views no
    // longer call into the activity.
    viewDisconnect.setOnClickListener(null);
    viewDisconnect = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
    viewNotes.setOnClickListener(null);
    viewNotes = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewConnectNotification.setOnClickListener(null);
    viewConnectNotification = null;
    viewCameraChange.setOnClickListener(null);
    viewCameraChange = null;
    viewChangeSpeaker.setOnClickListener(null);
    viewChangeSpeaker = null;
    viewPauseResume.setOnClickListener(null);
    viewPauseResume = null;
    viewEndCall.setOnClickListener(null);
    viewEndCall = null;
    viewDisconnectNotification.setOnClickListener(null);
    viewDisconnectNotification = null;
  }
}
