// Stand-in for Firebase Crashlytics' logger; no registry serves Firebase here.
package app.logging;

import android.util.Log;

public final class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public void warn(String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
