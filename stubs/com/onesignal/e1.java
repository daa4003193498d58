// Stand-in for the push notification SDK (a push service is not rebuilt here): set-up does nothing.
package com.onesignal;

import android.content.Context;

public class e1 {
    // starts the set-up
    public static n o(Context context) {
        return new n();
    }

    // how a notification shows while the app is open
    public enum z {
        Notification
    }

    // the set-up builder
    public static class n {
        // how notifications show while the app is open
        public n a(z display) {
            return this;
        }

        // whether unsubscribing follows disabled notifications
        public n a(boolean unsubscribe) {
            return this;
        }

        // ends the set-up
        public void a() {
        }
    }
}
