// Stand-in for the ads SDK's pending task type; no registry serves that SDK.
package tasks;

public final class PendingTask {
}
