// Stand-in for the ads SDK's obfuscated app component; no registry serves that SDK.
package app.render;

/** The app-wide providers a render-scope graph reads. */
public final class lh0 {
    public cn2 A, B, C, D, J, L, M, N, P, Q, W, X, Y, Z, a0, c0, d0, e0, f0, g, g0, h, h0, i0, k,
            k0, l, l0, m, m0, n, n0, o, o0, p, q, s, s0, t, u, y;
}
