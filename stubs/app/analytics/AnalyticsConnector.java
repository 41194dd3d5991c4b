// Stand-in for Firebase Crashlytics' analytics event receiver; no registry serves Firebase here.
package app.analytics;

import android.os.Bundle;

public interface AnalyticsConnector {
    void onEventReceived(Bundle params, String eventName);
}
