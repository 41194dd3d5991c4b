// Stand-in for the ads SDK's ad signals, which the renderer maker takes; no registry serves that SDK.
package app.render;

public final class Signals {
}
