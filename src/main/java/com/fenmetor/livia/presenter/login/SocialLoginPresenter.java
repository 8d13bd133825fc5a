/*
 * Extends the phone login presenter with sign-in through Facebook, Google, Twitter, Truecaller and
 * a social link fetched from the data repository. Each provider's callback builds a
 * SocialNetworksProfileDTO from whatever profile fields it returns, and loginWithSocialProfile
 * sends it with the device id to exchange for tokens. The resulting UserStatus goes to the
 * abstract onSocialStatusResolved, so subclasses decide what follows. The loading indicator is
 * shown before each network step and hidden when tokens or a link arrive, or on the handled
 * Facebook error path.
 */
package com.fenmetor.livia.presenter.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.antalika.pharmacy.R;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.truecaller.android.sdk.TrueClient;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;
import com.fenmetor.livia.constants.Gender;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.UserStatus;
import com.fenmetor.livia.mvp.view.phone.SocialLoginView;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.AppInfoProvider;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;

public abstract class SocialLoginPresenter extends BaseLoginPresenter implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Checked for null before each use; without it Truecaller login only shows an error and its
     * activity results are reported as not handled.
     */
    private TrueClient truecallerClient;
    /**
     * Created once by attachGoogleClient and reused on later calls.
     */
    private GoogleApiClient googleClient;

    /**
     * Asks the Graph API for email, gender and birthday; the names come separately from Profile in
     * the callback. The indicator shown here is hidden once the tokens arrive or building the
     * profile fails.
     */
    public void loadFacebookProfile(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                (graphObject, nativeResponse) -> onFacebookProfileLoaded(graphObject, nativeResponse));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email,gender,birthday");
        request.setParameters(parameters);
        getView().showLoadingIndicator();
        request.executeAsync();
    }

    public void startTruecallerLogin(Activity activity){
        if (truecallerClient != null) {
            truecallerClient.getTruecallerUserProfile(activity);
        } else {
            getView().showSnackbarMessage(mContext.getString(R.string.truecaller_error));
        }
    }

    public void loadTwitterUser(final TwitterSession session) {
        TwitterApiClient twitterApiClient = new TwitterApiClient(session);
        Call<User> call = twitterApiClient.getAccountService().verifyCredentials(true, false, true);
        call.enqueue(new Callback<User>() {
            // A failure is only logged; no message reaches the view.
            @Override public void failure(TwitterException exception) {
                Log.e("Twitter", "Failed to get user data " + exception.getMessage());
            }

            @Override public void success(Result<User> result) {
                User user = result.data;

                String id = user.idStr;
                String email = user.email;
                String firstName = null, lastName = null;
                // Splits the display name on spaces. "Ann Lee" gives "Ann" and "Lee"; "Ann" has no
                // second part, so the index error is caught and gives "Ann" and ""; "Ann Mary Lee"
                // keeps only "Ann" and "Mary".
                try {
                    firstName = user.name.split(" ")[0];
                    lastName = user.name.split(" ")[1];
                } catch (Exception e) {
                    firstName = user.name;
                    lastName = "";
                }
                onTwitterUser(id, firstName, lastName, email);
                Log.e("Twitter", "SocialId: " + id +
                        "\tFirstName: " + firstName +
                        "\tLastName: " + lastName +
                        "\tEmail: " + email);
            }
        });
    }

    public void attachGoogleClient() {
        // Built here, as mContext is injected only after construction.
        if (googleClient == null) {
            googleClient = new GoogleApiClient.Builder(mContext)
                    .addOnConnectionFailedListener(this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
                    .build();
        }
        getView().connectGoogle(googleClient);
    }

    /**
     * Any connection failure of the Google client ends in a snackbar only.
     */
    @Override public void onConnectionFailed(ConnectionResult connectionResult) {
        getView().showSnackbarMessage(mContext.getString(R.string.google_plus_connecting_error));
    }

    @Override
    public abstract SocialLoginView getView();

    /**
     * A success flag without an account is treated as a failure.
     */
    public void onGoogleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess() && result.getSignInAccount() != null) {
            onGoogleAccount(result.getSignInAccount());
        } else {
            getView().showSnackbarMessage(mContext.getString(R.string.google_plus_error));
        }
    }

    /**
     * Opens the link in the view once it arrives; failures go to the presenter as error handler.
     */
    public void loadSocialLink(SocialNetworkType socialType) {
        getView().showLoadingIndicator();
        addSubscription(mDataRepository.getSocialNetworkLink(socialType)
                .observeOn(mUIThread)
                .subscribe(this::onSocialLinkReceived, this));
    }

    /**
     * Only result code 167 with data carrying a non-null profile extra continues; anything else is
     * ignored without a message.
     */
    public void onSocialProfileResult(int resultCode, Intent data) {
        if (resultCode == 167 && data != null) {
            SocialNetworksProfileDTO socialProfileDTO =
                    data.getParcelableExtra("KEY_SOCIAL_NETWORK_PROFILE");
            if (socialProfileDTO != null) {
                loginWithSocialProfile(socialProfileDTO);
            }
        }
    }

    /**
     * The analytics event embeds the network, e.g. GOOGLE gives "enterPhoneScreen_GOOGLE_get". The
     * device id is set on the profile before the token request.
     */
    private void loginWithSocialProfile(SocialNetworksProfileDTO socialProfileDTO) {
        if (socialProfileDTO != null) {
            if (socialProfileDTO.getSocialNetworkType() != null) {
                AnalyticsUtils.logAuthAction(mContext, "enterPhoneScreen_" + socialProfileDTO.getSocialNetworkType().name() + "_get");
            }
            socialProfileDTO.setPhoneId(DeviceUtils.getDeviceId(mContext));
            getView().showLoadingIndicator();
            addSubscription(mDataRepository.getTokensAfterSocialNetworks(socialProfileDTO)
                    .observeOn(mUIThread)
                    .subscribe(userStatus -> onTokensReceived(socialProfileDTO, userStatus), this));
        }
    }
    /**
     * Returns false when there is no client, so the caller sees the result as not handled.
     */
    public boolean onTruecallerResult(int requestCode, int resultCode, Intent data) {
        return truecallerClient != null && truecallerClient.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null status skips the subclass callback, but the indicator is hidden either way.
     */
    private void onTokensReceived(SocialNetworksProfileDTO profileDTO, UserStatus userStatus) {
        if (userStatus != null) {
            onSocialStatusResolved(userStatus, profileDTO);
        }
        getView().hideLoadingIndicator();
    }

    private void onSocialLinkReceived(SocialNetworkLinkDTO linkDTO) {
        getView().hideLoadingIndicator();
        getView().openSocialLink(linkDTO);
    }

    /**
     * Each field is read in its own try, so a missing field leaves just that value null instead of
     * aborting. Only a failure while building the profile is reported, with the indicator hidden
     * and a snackbar.
     */
    private void onFacebookProfileLoaded(JSONObject graphObject, GraphResponse response) {
        Profile profile = Profile.getCurrentProfile();
        String fbId = profile.getId();
        String facebookFirstName = null;
        String facebookLastName = null;
        String birthday = null;
        String email = null;
        String genderParsed = null;
        try {
            facebookFirstName = profile.getFirstName();
        } catch (Exception e) {
        }
        try {
            facebookLastName = profile.getLastName();
        } catch (Exception e) {
        }
        try {
            birthday = graphObject.getString("birthday");
        } catch (Exception e) {
        }
        try {
            email = graphObject.getString("email");
        } catch (Exception e) {
        }
        try {
            genderParsed = graphObject.getString("gender");
        } catch (Exception e) {
        }
        try {
            buildFacebookProfile(fbId, facebookFirstName, facebookLastName, birthday, email, genderParsed);
        } catch (Exception e) {
            getView().hideLoadingIndicator();
            getView().showSnackbarMessage(mContext.getString(R.string.facebook_error));
        }
    }

    private void buildFacebookProfile(String fbId, String facebookFirstName,
            String facebookLastName, String facebookBirthday, String facebookEmail,
            String gender) {
        // Facebook login supplies no phone number here; it stays null in the profile.
        String phoneNumber = null;
        String birthday = null;
        String age = null;
        // Birthday is parsed as day/month/year, e.g. "14/03/1990" becomes a formatted date plus
        // the years from then to now as age; a null or unparsable value leaves both null.
        try {
            SimpleDateFormat inputSdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date parsedDate = inputSdf.parse(facebookBirthday);
            birthday = DateUtils2.formatDate(parsedDate);
            age = String.valueOf(DateUtils2.yearsBetween(parsedDate, new Date()));
        } catch (Exception e) {
            age = null;
        }
        // Only exact lower-case "male" or "female" map to a Gender; anything else, including null,
        // gives null.
        Gender genderParsed = "male".equals(gender) ? Gender.MALE :
                "female".equals(gender) ? Gender.FEMALE : null;

        SocialNetworksProfileDTO socialProfileDTO = new SocialNetworksProfileDTO(
                facebookFirstName,
                facebookLastName,
                age,
                birthday,
                genderParsed,
                facebookEmail,
                phoneNumber,
                SocialNetworkType.FACEBOOK,
                fbId,
                AppInfoProvider.getAppInfo(mContext));
        loginWithSocialProfile(socialProfileDTO);
    }

    /**
     * Google supplies only the id, names and email; age, birthday, gender and phone stay null.
     */
    private void onGoogleAccount(GoogleSignInAccount signInAccount) {
        String socialId = signInAccount.getId();
        String firstName = signInAccount.getGivenName();
        String lastName = signInAccount.getFamilyName();
        String email = signInAccount.getEmail();
        SocialNetworksProfileDTO socialProfileDTO = new SocialNetworksProfileDTO(
                firstName,
                lastName,
                null,
                null,
                null,
                email,
                null,
                SocialNetworkType.GOOGLE,
                socialId,
                AppInfoProvider.getAppInfo(mContext));
        loginWithSocialProfile(socialProfileDTO);
    }

    /**
     * Same shape as the Google profile, tagged as Twitter with the account's string id.
     */
    private void onTwitterUser(String socialId, String firstName, String lastName, String email) {
        SocialNetworksProfileDTO socialProfileDTO = new SocialNetworksProfileDTO(
                firstName,
                lastName,
                null,
                null,
                null,
                email,
                null,
                SocialNetworkType.TWITTER,
                String.valueOf(socialId),
                AppInfoProvider.getAppInfo(mContext));
        loginWithSocialProfile(socialProfileDTO);
    }

    /**
     * Receives the non-null status from the token exchange on the UI thread, before the indicator
     * is hidden.
     */
    protected abstract void onSocialStatusResolved(UserStatus userStatus, SocialNetworksProfileDTO socialProfileDTO);

}
