// Stand-in for the ads SDK's message builder; no registry serves that SDK.
package app.render;

public abstract class ProtoBuilder implements ProtoAccessor {
    private final RequestOptionsProto message;

    /** Starts from the given message. */
    protected ProtoBuilder(RequestOptionsProto message) {
        this.message = message;
    }

    @Override
    public final RequestOptionsProto getMessage() {
        return message;
    }
}
