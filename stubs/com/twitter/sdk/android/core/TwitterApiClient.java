// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): the REST client of a session.
// Twitter is not reachable through the stand-in, so every call fails with a TwitterException.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

public class TwitterApiClient {

    public TwitterApiClient(TwitterSession session) {
    }

    public AccountService getAccountService() {
        return (includeEntities, skipStatus, includeEmail) -> new UnavailableCall<>();
    }

    private static final class UnavailableCall<T> implements Call<T> {
        private boolean executed;
        private boolean canceled;

        @Override public Response<T> execute() throws IOException {
            executed = true;
            throw new IOException("Twitter is not available");
        }

        /**
         * The failure comes at once on the caller's thread, inside enqueue; Retrofit's own calls
         * report later, on the main thread on Android, and refuse a second execute or enqueue.
         */
        @Override public void enqueue(retrofit2.Callback<T> callback) {
            executed = true;
            callback.onFailure(this, new IOException("Twitter is not available"));
        }

        @Override public boolean isExecuted() {
            return executed;
        }

        @Override public void cancel() {
            canceled = true;
        }

        @Override public boolean isCanceled() {
            return canceled;
        }

        @Override public Call<T> clone() {
            return new UnavailableCall<>();
        }

        @Override public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }

        @Override public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
