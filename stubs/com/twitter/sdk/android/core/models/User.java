// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): the Twitter user model.
package com.twitter.sdk.android.core.models;

public class User {
    public final String idStr;
    public final String email;
    public final String name;

    public User(String idStr, String email, String name) {
        this.idStr = idStr;
        this.email = email;
        this.name = name;
    }
}
