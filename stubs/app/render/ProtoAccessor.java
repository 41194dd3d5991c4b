// Stand-in for the ads SDK's message-or-builder view; no registry serves that SDK.
package app.render;

public interface ProtoAccessor {
    RequestOptionsProto getMessage();
}
