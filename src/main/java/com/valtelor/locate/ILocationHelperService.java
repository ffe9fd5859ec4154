/*
 * Binder interface in the shape the Android AIDL tool produces, with one call, setMode(int). Stub
 * is the receiving side: a subclass implements setMode, and onTransact unpacks incoming parcels
 * into it. asInterface gives callers the local Stub when the binder lives in the same process, or
 * else a Proxy that packs mode into a parcel and sends it through the remote binder. Stub and
 * Proxy must agree on DESCRIPTOR and transactionCode for a call to arrive.
 */
package com.valtelor.locate;

public interface ILocationHelperService extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements com.valtelor.locate.ILocationHelperService {
        private static final String DESCRIPTOR="com.valtelor.locate.ILocationHelperServiceAIDL";

        static final int transactionCode=1;
        public static com.valtelor.locate.ILocationHelperService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public Stub(){
            this.attachInterface(this,DESCRIPTOR);
        }
        /**
         * A fallback can be registered only once: after one is set, every later call throws, and
         * passing null before then returns false and leaves nothing set.
         */
        public static boolean setDefaultImpl2(com.valtelor.locate.ILocationHelperService defaultImpl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (defaultImpl != null) {
                Stub.Proxy.sDefaultImpl = defaultImpl;
                return true;
            } else {
                return false;
            }
        }

        public static com.valtelor.locate.ILocationHelperService asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A local object under this descriptor that is not of this interface type is still
            // wrapped in a Proxy rather than cast.
            if (iInterface == null || !(iInterface instanceof ILocationHelperService)) {
                return new Proxy(binder);
            }
            return (com.valtelor.locate.ILocationHelperService) iInterface;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {

            switch (code) {
                case transactionCode:
                    // Throws unless the caller wrote the matching DESCRIPTOR token first, so the
                    // int read next comes from a correctly framed parcel.
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    setMode(mode);
                    reply.writeNoException();
                    return true;

            }
            // Codes other than transactionCode reach here; INTERFACE_TRANSACTION answers with the
            // descriptor, and the rest go to Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
        private static class Proxy implements ILocationHelperService {
            public static com.valtelor.locate.ILocationHelperService sDefaultImpl;
            private android.os.IBinder remote;
            Proxy(android.os.IBinder remote){
                this.remote=remote;
            }
            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override
            public void setMode(int mode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {

                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    // Synchronous call with flags 0; a false status means the remote did not
                    // handle the code, and only then is a registered fallback called locally.
                    boolean _status = this.remote.transact(transactionCode, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setMode(mode);
                        return;
                    }
                    // Throws if the reply carries an exception recorded by the remote side.
                    _reply.readException();

                } finally {
                    // Both parcels return to the pool on every path, including the early fallback
                    // return.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    void setMode(int mode) throws android.os.RemoteException;
    /**
     * No-op implementation whose asBinder is null; it fits the setDefaultImpl2 argument.
     */
    class DefaultImpl implements ILocationHelperService {


        public DefaultImpl(){

        }

        @Override
        public void setMode(int mode) throws android.os.RemoteException {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
