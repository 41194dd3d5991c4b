// Stand-in for the ads SDK's obfuscated render-scope graph base; no registry serves that SDK.
package app.render;

/** What a render-scope graph hands out. */
public abstract class jl0 {
    public abstract up1 g();

    public abstract mh0 a(zy1 request, el0 callback);

    public abstract lo0 b();

    public abstract iq0 c();

    public abstract at1 e();

    public abstract eo1 i();
}
