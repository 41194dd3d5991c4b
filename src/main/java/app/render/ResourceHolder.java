/*
 * Pairs a resource provider and a request id with a slot for a pending task.
 */
package app.render;

import javax.annotation.concurrent.GuardedBy;

import tasks.PendingTask;

public final class ResourceHolder {
    /**
     * Reads and writes of pending must hold this holder's lock.
     */
    @GuardedBy("this")
    public PendingTask pending;
    public final ResourceProvider source;
    public final String requestId;

    public ResourceHolder(DefaultResourceProvider source, String requestId) {
        this.source = source;
        this.requestId = requestId;
    }
}
