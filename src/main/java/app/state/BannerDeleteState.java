package app.state;

/**
 * Set when a banner has been deleted from the full-screen view, so My Gallery reloads on resume.
 */
public final class BannerDeleteState {
    /**
     * This is static, so it lasts until the process ends. Nothing here clears it; whoever reacts
     * to it has to reset it.
     */
    public static boolean deleted;
}
