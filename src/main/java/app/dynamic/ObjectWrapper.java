package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseBinder;

public interface ObjectWrapper extends IInterface {
    public static abstract class ObjectWrapperStub extends BaseBinder implements ObjectWrapper {
        /**
         * Returns null for a null binder; a same-process binder yields its local object directly,
         * otherwise calls go through a proxy.
         */
        public static ObjectWrapper asInterface(IBinder iBinderParam) {
            if (iBinderParam == null) {
                return (ObjectWrapper) null;
            }
            IInterface queryLocalInterface = iBinderParam.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinderParam);
        }

        public ObjectWrapperStub() {
            // This descriptor must match the one used in asInterface so local lookup finds this
            // stub.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
