package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.events.EventLogger;
import app.logging.Logger;

/**
 * Logs app exception events and blocks until the Analytics listener reports them back.
 */
public final class CrashlyticsAnalyticsListener implements AnalyticsConnector, AnalyticsEventListener {

    public CountDownLatch latch;
    public final Object lock = new Object();
    public final EventLogger eventLogger;
    public final TimeUnit timeUnit;

    public CrashlyticsAnalyticsListener(EventLogger eventLogger, TimeUnit timeUnit) {
        this.eventLogger = eventLogger;
        this.timeUnit = timeUnit;
    }


    /**
     * Called when an Analytics event has been logged.
     *
     * @param params the parameters of the logged event
     * @param eventName the name of the logged event
     */
    @Override
    public final void onEventReceived(Bundle params, String eventName) {
        // Read once into a local because logEvent may set the field to null concurrently.
        CountDownLatch currentLatch = this.latch;
        if (currentLatch == null) {
            return;
        }

        // Only the app exception event releases the waiting logger.
        if ("_ae".equals(eventName)) {
            currentLatch.countDown();
        }
    }

    /**
     * Logs an app exception event through Firebase Analytics.
     */
    @Override
    public final void logEvent(Bundle extraParams) {
        // The lock serializes callers so only one latch is outstanding; a second caller waits
        // until the first finishes or times out.
        synchronized (lock) {
            Logger logger = Logger.DEFAULT;
            logger.log("Logging event _ae to Firebase Analytics with params " + extraParams);

            // Created before logging so a callback arriving during logEvent still finds a latch to
            // release.
            latch = new CountDownLatch(1);

            eventLogger.logEvent(extraParams);

            logger.log("Awaiting app exception callback from Analytics...");
            try {
                // Waits at most 500 units of the supplied time unit, so the wait length depends on
                // the unit passed at construction.
                if (latch.await(500, timeUnit)) {
                    logger.log("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                // An interrupt is logged but the thread's interrupt flag is not restored.
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            // Cleared so late callbacks after a timeout are ignored by onEventReceived.
            latch = null;
        }
    }

}
