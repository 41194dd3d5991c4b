// Stand-in for the Google Mobile Ads SDK's full-screen content callback; no registry serves that SDK.
package i;

public abstract class d_2 {
    /** The ad was shown. */
    public void g() {
    }

    /** The ad failed to show. */
    public void e() {
    }

    /** The ad was dismissed. */
    public void c() {
    }
}
