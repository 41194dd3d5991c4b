// Stand-in for the ads SDK's pipeline runner that owns the render stages; no registry serves that SDK.
package app.render;

public final class PipelineConfig {
}
