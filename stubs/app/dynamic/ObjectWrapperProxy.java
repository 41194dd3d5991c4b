// Stand-in for Play services' object wrapper proxy; no registry serves Play services here.
package app.dynamic;

import android.os.IBinder;

/** An ObjectWrapper over a binder of another process. */
public final class ObjectWrapperProxy implements ObjectWrapper {
    private final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
