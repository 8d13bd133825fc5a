/*
 * Drives call signalling over a Socket.IO connection. The outgoing methods send start, accept,
 * reject, cancel, busy and end events, each carrying the event id plus, depending on the method,
 * the peer's user id and type and the access token. connect() creates the socket only when
 * TokenManager holds an access token, then registers handlers that turn incoming reject, busy and
 * cancel events into call notifications and close the video call screen on end_call. acceptCall,
 * cancelCall and notifyBusy call connect() first when socket is null; startCall and endCall return
 * at once when there is no socket.
 */
package com.fenmetor.livia.model.managers;

import android.app.Activity;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.fenmetor.livia.App;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.utils.DeviceUtils;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.view.activity.VideoCallActivity;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class SocketConnection {

    /**
     * Stays null until connect() finds an access token; endCall disconnects the socket but keeps
     * the reference, so later calls see a non-null socket that may not be connected.
     */
    private Socket socket;

    @Inject
    TokenManager mTokenManager;

    public SocketConnection() {
        BaseApplication.getAppComponent().inject(this);
        // Runs after injection so that connect() can read the token; no socket is created at
        // construction when AppConfig.currentType is 3.
        if (socket == null && AppConfig.currentType != 3) {
            connect(true, 2); //to create socket
        }
    }

    /**
     * Returns without sending, and without trying to connect, when there is no socket.
     */
    public void startCall(Long eventID, Long userID) {
        if (socket == null) return;
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventId", eventID);
            payload.put("toUserId", userID);
            // toUserType is 1 when currentType is 8 and 2 otherwise, the reverse of the userType
            // that getUserType puts in the connection query.
            payload.put("toUserType", AppConfig.currentType == 8 ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the payload; the on() call that follows only logs any start_call payload that
        // arrives.
        socket.emit("start_call", payload);

        socket.on(
                "start_call",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        Log.d("startEventListener", payload.toString());
                    }
                });
    }

    /**
     * Sent as userType in the connection query: "2" when currentType is 8, otherwise "1".
     */
    private String getUserType() {
        if (AppConfig.currentType == 8) {
            return "2";
        } else {
            return "1";
        }
    }

    /**
     * Called by connect() right after each new socket is created, so every socket it creates gets
     * these five handlers.
     */
    private void registerListeners() {
        socket.on(
                "start_call",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        if (payload != null) {
                            Log.d("startEventListener", payload.toString());
                            try {
                                // Expects the event under result.eventData; if either object is
                                // missing, getJSONObject throws a JSONException, which is only
                                // printed. For start_call the mapped event is only logged, and any
                                // mapping error is read and dropped.
                                DoctorEventDTO doctorEventDTO = new Gson().fromJson(String.valueOf(payload.getJSONObject("result").getJSONObject("eventData")), DoctorEventDTO.class);
                                Observable.just(doctorEventDTO)
                                        .map(DoctorEventDTO.MAP)
                                        .subscribe(event -> {
                                            Log.d("jdoe_call_reject", "socket_call_reject");
                                        }, e -> e.getMessage());
                            } catch (JSONException je) {
                                je.printStackTrace();
                            }
                        }
                        Log.d("startEventListenerAcc", payload.toString());
                    }
                });

        //REGISTER FOR REJECT EVENT
        socket.on(
                "reject_call",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        if (payload != null) {
                            Log.d("startEventListenerRej", payload.toString());
                            try {
                                // Parses the event the same way as start_call; a rejected call is
                                // passed to NotificationHelper as CALL_REJECT with 1 as the last
                                // argument.
                                DoctorEventDTO doctorEventDTO = new Gson().fromJson(String.valueOf(payload.getJSONObject("result").getJSONObject("eventData")), DoctorEventDTO.class);
                                Observable.just(doctorEventDTO)
                                        .map(DoctorEventDTO.MAP)
                                        .subscribe(event -> {
                                            Log.d("jdoe_call_reject", "socket_call_reject_reject");
                                            NotificationHelper.handleCallEvent(FacebookSdk.getApplicationContext(), "", NotificationType.CALL_REJECT, event, "", 1);
                                        }, e -> e.getMessage());
                            } catch (JSONException je) {
                                je.printStackTrace();
                            }
                        }
                        Log.d("startEventListenerRej", payload.toString());
                    }
                });

        //REGISTER FOR BUSY EVENT
        socket.on(
                "call_busy",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        if (payload != null) {
                            Log.d("startEventListener", payload.toString());
                            try {
                                DoctorEventDTO doctorEventDTO = new Gson().fromJson(String.valueOf(payload.getJSONObject("result").getJSONObject("eventData")), DoctorEventDTO.class);
                                Observable.just(doctorEventDTO)
                                        .map(DoctorEventDTO.MAP)
                                        .subscribe(event -> {
                                            Log.d("jdoe_call_reject", "socket_call_reject");
                                            // Busy uses NotificationType.CALL_BUSY with 2 as the
                                            // last argument, unlike reject and cancel, which pass
                                            // 1.
                                            NotificationHelper.handleCallEvent(FacebookSdk.getApplicationContext(), "", NotificationType.CALL_BUSY, event, "", 2);
                                        }, e -> e.getMessage());
                            } catch (JSONException je) {
                                je.printStackTrace();
                            }
                        }
                        Log.d("startEventListenerCan", payload.toString());
                    }
                });

        //REGISTER FOR CANCEL EVENT
        socket.on(
                "cancel_call",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        Log.d("fromSocketCancel", "true");
                        if (payload != null) {
                            Log.d("startEventListener", payload.toString());
                            try {
                                DoctorEventDTO doctorEventDTO = new Gson().fromJson(String.valueOf(payload.getJSONObject("result").getJSONObject("eventData")), DoctorEventDTO.class);
                                Observable.just(doctorEventDTO)
                                        .map(DoctorEventDTO.MAP)
                                        .subscribe(event -> {
                                            Log.d("jdoe_call_reject", "socket_call_reject");
                                            // A cancel from the peer is reported exactly like a
                                            // reject: CALL_REJECT with 1 as the last argument.
                                            NotificationHelper.handleCallEvent(FacebookSdk.getApplicationContext(), "", NotificationType.CALL_REJECT, event, "", 1);
                                        }, e -> e.getMessage());
                            } catch (JSONException je) {
                                je.printStackTrace();
                            }
                        }
                        Log.d("startEventListenerCan", payload.toString());
                    }
                });



        //REGISTER FOR END CALL
        socket.on(
                "end_call",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];

                        // Casts the application context to App; the call screen is closed only
                        // when the activity App reports as current is a VideoCallActivity, and the
                        // payload is not read.
                        Activity currentActivity = ((App) FacebookSdk.getApplicationContext()).getActivity();
                        if (currentActivity instanceof VideoCallActivity) {
                            ((VideoCallActivity)currentActivity).leaveCallScreen();
                        }
                    }
                });
    }

    /**
     * Tries to connect first when there is no socket; the payload is still built, but nothing is
     * sent if connect() could not create a socket for lack of a token.
     */
    public void acceptCall(Long eventID) {
        if(socket == null) {
            connect(true, 2); //to create socket
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventId", eventID);
            // The access token is added only when TokenManager has one; otherwise the payload
            // carries only eventId.
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                payload.put("accessToken", mTokenManager.getToken().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("callACCEPT_CALL", "eventId=" + eventID);
        if (socket != null) {
            socket.emit("accept_call", payload);

            socket.on(
                    "accept_call",
                    new Emitter.Listener() {

                        @Override
                        public void call(Object... args) {
                            JSONObject payload = (JSONObject) args[0];
                            Log.d("startEventListener", payload.toString());
                        }
                    });
        }
    }

    /**
     * Sends reject_call for the same event before cancel_call, so two events go out for one
     * cancellation; nothing is sent when no socket exists after the connect attempt.
     */
    public void cancelCall(Long eventID, Long userID) {
        if (socket == null) {
            connect(true, 2); //to create socket
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventId", eventID);
            payload.put("toUserId", userID);
            payload.put("toUserType", AppConfig.currentType == 8 ? 1 : 2);
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                payload.put("accessToken", mTokenManager.getToken().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Checked after the payload is built because connect() above may still have left socket
        // null.
        if (socket == null) return;
        rejectCall(eventID);

        Log.d("callCancelCALL", "eventId=" + eventID);

        socket.emit("cancel_call", payload);

        socket.on(
                "cancel_call",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        Log.d("startEventListener", payload.toString());
                    }
                });
    }

    /**
     * Sends call_busy with the same fields as cancelCall, but without sending reject_call first.
     */
    public void notifyBusy(Long eventID, Long userID) {
        if (socket == null) {
            connect(true, 2); //to create socket
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventId", eventID);
            payload.put("toUserId", userID);
            payload.put("toUserType", AppConfig.currentType == 8 ? 1 : 2);
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                payload.put("accessToken", mTokenManager.getToken().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("callCancelCALL", "eventId=" + eventID);

        if (socket == null) return;
        socket.emit("call_busy", payload);

        socket.on(
                "call_busy",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        Log.d("startEventListener", payload.toString());
                    }
                });
    }

    /**
     * Creates a new client and assigns it to socket each time a token is present; without a token,
     * socket keeps whatever value it had.
     */
    public void connect(boolean timeout, int papiVersion) {
        Log.d("createSocket", "" + papiVersion);
        try {
            IO.Options options = new IO.Options();
            // For example, access token abc, currentType 8 and device id d1 give the query
            // authorization=abc&userType=2&phone_id=d1.
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null) {
                // query carries the access token, user type and device id
                options.query = "authorization=" + mTokenManager.getToken().getAccessToken() + "&userType=" + getUserType() + "&phone_id=" + DeviceUtils.getDeviceId(FacebookSdk.getApplicationContext());

                socket = IO.socket("https://socket.example/", options);

                // The connected() check just after connect() reflects only the state at that
                // moment; listeners are registered whether or not the socket has connected yet.
                socket.connect();
                if (socket.connected()) {
                    Log.d("startEventListener", "connected");
                }
                registerListeners();
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends end_call and then disconnects; the socket field is kept, so
     * ensureConnectedAndStartCall can reconnect it later, while startCall alone would emit on the
     * disconnected socket.
     */
    public void endCall(Long eventID, Long userID) {
        if (socket == null) return;
        if (socket.connected()) {
            Log.d("startEventListener", "connected");
        }

        // Carries eventId, toUserId and toUserType but no access token, like startCall.
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventId", eventID);
            payload.put("toUserId", userID);
            payload.put("toUserType", AppConfig.currentType == 8 ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        socket.emit("end_call", payload);

        socket.on(
                "end_call",
                new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject payload = (JSONObject) args[0];
                        Log.d("startEventListener", payload.toString());
                    }
                });

        socket.disconnect();
    }

    /**
     * Sends reject_call with eventId and, when TokenManager has one, the access token; cancelCall
     * also calls this before sending cancel_call.
     */
    public void rejectCall(Long eventID) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("eventId", eventID);
            if (mTokenManager != null && mTokenManager.getToken() != null && mTokenManager.getToken().getAccessToken() != null)
                payload.put("accessToken", mTokenManager.getToken().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("callCancelCALL", "eventId=" + eventID);

        socket.emit("reject_call", payload);

        socket.on("reject_call", args -> Log.d("startEventListener", ((JSONObject) args[0]).toString()));
    }

    /**
     * startCall runs in both branches. socket.connect() is called first only for an existing socket that
     * reports not connected.
     */
    public void ensureConnectedAndStartCall(Long eventID, Long userID) {
        // If connect() finds no token, socket stays null and neither branch below runs, so nothing
        // is sent.
        if (socket == null)
            connect(true, 2);

        // This branch covers, for example, a socket left disconnected by endCall.
        if (socket != null && !socket.connected()) {
            socket.connect();
            startCall(eventID, userID);
        } else if (socket != null) {
            startCall(eventID, userID);
            Log.d("startEventListener", "connected");
        }
    }
}
