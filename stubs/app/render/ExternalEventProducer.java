// Stand-in for the ads SDK's external event producer, which the renderer maker takes; no registry serves that SDK.
package app.render;

public final class ExternalEventProducer {
}
