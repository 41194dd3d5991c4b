// Stand-in for the ads SDK's renderer thread executor, which the renderer maker takes; no registry serves that SDK.
package app.render;

public final class ThreadExecutor {
}
