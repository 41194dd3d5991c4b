// Stand-in for the ads SDK's channel handler transformer, which the renderer maker takes; no registry serves that SDK.
package app.render;

public final class ChannelHandlerTransformer {
}
