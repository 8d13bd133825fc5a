// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), which no registry serves:
// instrument() hands the connection back unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object urlConnection) {
        return urlConnection;
    }
}
