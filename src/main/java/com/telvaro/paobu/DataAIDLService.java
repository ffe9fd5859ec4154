package com.telvaro.paobu;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of DataSaveService (in the form the aidl tool gives): the outdoor sport's
 * state (running flag, elapsed second, state JSON) and the step count, kept by the service so they
 * outlive the sport screens.
 */
public interface DataAIDLService extends IInterface {

    void setCurrentSecond(int s) throws RemoteException;

    int getCurrentSecond() throws RemoteException;

    void setRunning(boolean running, String userId) throws RemoteException;

    boolean getRunning() throws RemoteException;

    void setSportStates(String s) throws RemoteException;

    String getSportStates() throws RemoteException;

    long getCursteps() throws RemoteException;

    void startLoc(boolean str) throws RemoteException;

    int plus(int num1, int num2) throws RemoteException;

    abstract class Stub extends Binder implements DataAIDLService {
        private static final String DESCRIPTOR = "com.telvaro.paobu.DataAIDLService";
        static final int TRANSACTION_setCurrentSecond = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getCurrentSecond = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setRunning = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getRunning = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setSportStates = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getSportStates = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getCursteps = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_startLoc = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_plus = IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service itself when in the same process, otherwise a proxy that calls it. */
        public static DataAIDLService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DataAIDLService) {
                return (DataAIDLService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_setCurrentSecond || code > TRANSACTION_plus) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_setCurrentSecond:
                    setCurrentSecond(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getCurrentSecond:
                    int second = getCurrentSecond();
                    reply.writeNoException();
                    reply.writeInt(second);
                    return true;
                case TRANSACTION_setRunning:
                    boolean running = data.readInt() != 0;
                    setRunning(running, data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getRunning:
                    boolean isRunning = getRunning();
                    reply.writeNoException();
                    reply.writeInt(isRunning ? 1 : 0);
                    return true;
                case TRANSACTION_setSportStates:
                    setSportStates(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSportStates:
                    String states = getSportStates();
                    reply.writeNoException();
                    reply.writeString(states);
                    return true;
                case TRANSACTION_getCursteps:
                    long steps = getCursteps();
                    reply.writeNoException();
                    reply.writeLong(steps);
                    return true;
                case TRANSACTION_startLoc:
                    startLoc(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                default:
                    int sum = plus(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(sum);
                    return true;
            }
        }

        private static class Proxy implements DataAIDLService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends one call: args writes its arguments; the reply is returned, to be recycled by the caller. */
            private Parcel call(int code, java.util.function.Consumer<Parcel> args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (args != null) {
                        args.accept(data);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setCurrentSecond(int s) throws RemoteException {
                call(TRANSACTION_setCurrentSecond, p -> p.writeInt(s)).recycle();
            }

            @Override
            public int getCurrentSecond() throws RemoteException {
                Parcel reply = call(TRANSACTION_getCurrentSecond, null);
                int result = reply.readInt();
                reply.recycle();
                return result;
            }

            @Override
            public void setRunning(boolean running, String userId) throws RemoteException {
                call(TRANSACTION_setRunning, p -> {
                    p.writeInt(running ? 1 : 0);
                    p.writeString(userId);
                }).recycle();
            }

            @Override
            public boolean getRunning() throws RemoteException {
                Parcel reply = call(TRANSACTION_getRunning, null);
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            }

            @Override
            public void setSportStates(String s) throws RemoteException {
                call(TRANSACTION_setSportStates, p -> p.writeString(s)).recycle();
            }

            @Override
            public String getSportStates() throws RemoteException {
                Parcel reply = call(TRANSACTION_getSportStates, null);
                String result = reply.readString();
                reply.recycle();
                return result;
            }

            @Override
            public long getCursteps() throws RemoteException {
                Parcel reply = call(TRANSACTION_getCursteps, null);
                long result = reply.readLong();
                reply.recycle();
                return result;
            }

            @Override
            public void startLoc(boolean str) throws RemoteException {
                call(TRANSACTION_startLoc, p -> p.writeInt(str ? 1 : 0)).recycle();
            }

            @Override
            public int plus(int num1, int num2) throws RemoteException {
                Parcel reply = call(TRANSACTION_plus, p -> {
                    p.writeInt(num1);
                    p.writeInt(num2);
                });
                int result = reply.readInt();
                reply.recycle();
                return result;
            }
        }
    }
}
