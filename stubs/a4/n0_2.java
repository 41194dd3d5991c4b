// Stand-in for the ads SDK's obfuscated null check; no registry serves that SDK.
package a4;

public final class n0_2 {
    /** Returns the value, or throws when a provider handed out null. */
    public static <T> T m(T value) {
        if (value == null) {
            throw new NullPointerException("A provider handed out null where a value is required");
        }
        return value;
    }
}
