/*
 * Declares the callback that receives an analytics event's parameter bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(Bundle params);
}
