/*
 * Drives CrashlyticsAnalyticsListener with a logger lambda that echoes each event back on a new
 * thread. It reads Robolectric's captured log for tag FirebaseCrashlytics to see how logEvent
 * ended: released by an echoed "_ae", timed out with a warning for any other name, or interrupted.
 */
package app.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsAnalyticsListenerTest {

    /** Plays Analytics: every logged event is reported back to the listener as the given name from another thread. */
    private CrashlyticsAnalyticsListener listenerEchoing(String name) {
        // The lambda has to call back a listener that does not exist yet when the lambda is built,
        // so it reads the reference on its own thread, after set has run.
        AtomicReference<CrashlyticsAnalyticsListener> ref = new AtomicReference<>();
        ref.set(new CrashlyticsAnalyticsListener(
                params -> new Thread(() -> ref.get().onEventReceived(params, name)).start(),
                TimeUnit.MILLISECONDS));
        return ref.get();
    }

    private static boolean logged(int priority, String start) {
        List<LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        return logs.stream().anyMatch(l -> l.type == priority && l.msg.startsWith(start));
    }

    @Test
    public void appExceptionEchoReleasesTheWait() {
        listenerEchoing("_ae").logEvent(new Bundle());
        assertTrue(logged(Log.DEBUG, "App exception callback received"));
        assertFalse(logged(Log.WARN, "Timeout exceeded"));
    }

    @Test
    public void otherEventTimesOutWithWarningAndInterruptIsLogged() {
        CrashlyticsAnalyticsListener listener = listenerEchoing("_e");
        long start = System.nanoTime();
        listener.logEvent(new Bundle());
        // logEvent blocks for the whole timeout before warning, and with TimeUnit.MILLISECONDS
        // that is at least 500 ms of wall time.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(500));
        assertTrue(logged(Log.WARN, "Timeout exceeded"));
        assertFalse(logged(Log.DEBUG, "App exception callback received"));
        // a late "_ae" after the timeout finds no latch
        listener.onEventReceived(new Bundle(), "_ae");

        // With the interrupt flag already set, the await inside the next logEvent throws
        // InterruptedException, which the listener logs at ERROR level.
        Thread.currentThread().interrupt();
        listener.logEvent(new Bundle());
        assertTrue(logged(Log.ERROR, "Interrupted while awaiting"));
    }
}
