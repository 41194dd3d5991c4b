// Stand-in for the ads SDK's shared executors; no registry serves that SDK.
package app.render;

public final class AppExecutors {
    /** Runs each task right away on the thread that hands it over. */
    public static final AppExecutor SHARED = Runnable::run;

    private AppExecutors() {
    }
}
