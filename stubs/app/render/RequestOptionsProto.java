// Stand-in for the ads SDK's request options message; no registry serves that SDK.
package app.render;

public final class RequestOptionsProto {
    private static final RequestOptionsProto DEFAULT_INSTANCE = new RequestOptionsProto();

    private RequestOptionsProto() {
    }

    public static RequestOptionsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
