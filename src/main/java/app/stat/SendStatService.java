/*
 * Binder interface for sending statistics items and monitoring settings to another process. A
 * client calls SendStatStub.asInterface to get either the local stub or a SendStatProxy. The proxy
 * writes each call into a Parcel and transacts it, and the stub's onTransact reads it back in the
 * same order and calls the real implementation. Both sides must agree on the descriptor and on the
 * two transaction codes.
 */
package app.stat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SendStatService extends IInterface {

    /**
     * Implementations extend this class and supply reportStat and reportConfig; the constructor
     * registers the object under the descriptor so same-process lookups find it.
     */
    abstract class SendStatStub extends Binder implements SendStatService {
        public static class SendStatProxy implements SendStatService {
            public IBinder remote;

            public SendStatProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * Writes the interface token, then 1 plus the item, or 0 for a null item, so
             * onTransact can rebuild null. readException rethrows an exception sent back by the
             * remote side, and any non-zero reply int maps to true. Both parcels are recycled in
             * finally even when transact throws.
             */
            public boolean reportStat(StatItem item) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (item != null) {
                        _data.writeInt(1);
                        item.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                 this.remote.transact(TRANSACTION_reportStat, _data, _reply, 0);
                 _reply.readException();
                 _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public void reportConfig(StatParams params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // params must be non-null here: the presence flag is always written as 1 and
                    // writeToParcel is called directly on it.
                    _data.writeInt(1);
                    params.writeToParcel(_data, 0);
                    this.remote.transact(TRANSACTION_reportConfig, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        private static final String DESCRIPTOR = "com.netease.cloud.nos.yidun.monitor.ISendStat";
        /**
         * Transaction codes start at FIRST_CALL_TRANSACTION; proxy and stub must use the same
         * values or calls land in the default branch.
         */
        static final int TRANSACTION_reportStat = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_reportConfig = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public SendStatStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. If the binder lives in this process, queryLocalInterface
         * returns the stub itself and calls skip marshalling; otherwise a proxy wraps the binder.
         */
        public static SendStatService asInterface(IBinder binder) {
            IInterface iInterface;
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SendStatService)) {
                iInterface = new SendStatProxy(binder);
            } else {
                iInterface = (SendStatService) queryLocalInterface;
            }
            return (SendStatService) iInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Mirrors the proxy's write order: enforceInterface checks the token, then the presence
         * flag decides between CREATOR and null. Unknown codes fall through to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            StatParams statParams;
            switch (code) {
                case 1598968902:
                    // This code only answers with the descriptor string and reads no arguments.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_reportStat /*1*/:
                    boolean _result;
                    data.enforceInterface(DESCRIPTOR);
                    StatItem statItem;
                    if (data.readInt() != 0) {
                        statItem = (StatItem) StatItem.CREATOR.createFromParcel(data);
                    } else {
                        statItem = null;
                    }
                    _result = reportStat(statItem);
                    reply.writeNoException();
                    // The result is written as 1 or 0, matching the proxy's non-zero test.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_reportConfig /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        statParams = (StatParams) StatParams.CREATOR.createFromParcel(data);
                    } else {
                        statParams = null;
                    }
                    reportConfig(statParams);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    boolean reportStat(StatItem item) throws RemoteException;

    void reportConfig(StatParams params) throws RemoteException;
}
