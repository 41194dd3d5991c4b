/*
 * Builds request options that start from the default options proto, whichever constructor is used.
 */
package app.render;

public final class EmptyRequestOptions extends ProtoBuilder implements ProtoAccessor {
    public EmptyRequestOptions() {
        super(RequestOptionsProto.defaultInstance());
    }

    public EmptyRequestOptions(int i) {
        super(RequestOptionsProto.defaultInstance());
    }
}
