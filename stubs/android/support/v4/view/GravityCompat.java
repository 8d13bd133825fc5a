// Stand-in for the pre-AndroidX support class that com.daimajia.swipe 1.2.0 calls.
package android.support.v4.view;

public final class GravityCompat {
    private GravityCompat() {
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
