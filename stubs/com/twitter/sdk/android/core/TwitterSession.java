// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): a signed-in user's session.
// The stand-in never signs anyone in, so no session is ever created by it.
package com.twitter.sdk.android.core;

public class TwitterSession {
}
