/*
 * Converts a raw binder into the wrapper interface, preferring an in-process implementation over a
 * remote proxy.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseBinder;

public interface ObjectWrapper extends IInterface {
    public static abstract class ObjectWrapperStub extends BaseBinder implements ObjectWrapper {
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // If the binder lives in this process under the matching descriptor, its local object
            // is returned directly.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            // Otherwise calls cross the process boundary through a proxy.
            return new ObjectWrapperProxy(binder);
        }

        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
