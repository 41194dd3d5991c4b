// Stand-in for the ads SDK's executor type; no registry serves that SDK.
package app.render;

import java.util.concurrent.Executor;

public interface AppExecutor extends Executor {
}
