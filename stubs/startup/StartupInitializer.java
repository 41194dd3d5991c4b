// Stand-in for Firebase's start-up initializer; no registry serves Firebase here.
package startup;

import android.content.Context;

public final class StartupInitializer {

    private static Context appContext;

    private StartupInitializer() {
    }

    /** Keeps the application context, which is all the start needs without a backend. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
