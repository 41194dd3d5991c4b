// Stand-in for Firebase's app, whose start the home screen calls; no registry serves Firebase here.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static Context appContext;

    private FirebaseApp() {
    }

    /** Keeps the application context, which is all the start needs without a backend. */
    public static void initializeApp(Context context) {
        // Returns nothing, unlike Firebase, whose initializeApp returns the app.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
