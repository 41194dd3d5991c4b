// Stand-in for Firebase Crashlytics' analytics event logger; no registry serves Firebase here.
package app.events;

import android.os.Bundle;

/** Logs an app exception event to analytics, which reports it back to its listeners as "_ae". */
public interface EventLogger {
    void logEvent(Bundle params);
}
