/*
 * Base Binder for an IPC endpoint that runs in one of two modes, fixed by which constructor is
 * used. With a descriptor, the interface is attached, each call transaction is checked against it
 * and passed to dispatchTransaction, which subclasses override. Without one, the stub answers only
 * transaction code 1, by reading an optional Bundle and handing it to the subclass as a
 * ResultListener. In both modes, codes above LAST_CALL_TRANSACTION go first to Binder's own
 * handling.
 */
package app.ipc;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.ipc.callback.ResultListener;
import app.ipc.callback.TransactionCodes;

public abstract class TransactionStub extends Binder implements IInterface {
   // 0: hands transactions to dispatchTransaction, 1: delivers a Bundle result
   public final int mode;

   public TransactionStub() {
      super();
      this.mode = 1;
   }

   /**
    * Subclass hook for mode 0; returning false reports the code as unhandled to the caller.
    */
   public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      return false;
   }

   @Override
   public final IBinder asBinder() {
      switch (this.mode) {
         default: {
            return this;
         }
      }
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (this.mode) {
         default: {
            // System codes are left to Binder, while ordinary codes must start with the expected
            // interface token or enforceInterface throws SecurityException.
            if (code > IBinder.LAST_CALL_TRANSACTION) {
               if (super.onTransact(code, data, reply, flags)) {
                  return true;
               }
            } else {
               data.enforceInterface(this.getInterfaceDescriptor());
            }

            // Code 1 needs the subclass to implement ResultListener, or the cast below throws
            // ClassCastException.
            if (code == 1) {
               Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
               int transactionCode = TransactionCodes.code;
               Bundle bundle;
               // The sender writes an int first: 0 stands for a null Bundle, and any other value
               // means a Bundle follows.
               if (data.readInt() == 0) {
                  bundle = null;
               } else {
                  bundle = creator.createFromParcel(data);
               }

               // Leftover bytes mean the sender wrote more than this code reads, so the call is
               // rejected instead of silently ignoring them.
               int unreadSize = data.dataAvail();
               if (unreadSize > 0) {
                  throw new BadParcelableException(new StringBuilder(56).append("Parcel data not fully consumed, unread size: ").append(unreadSize).toString());
               }

               ((ResultListener) this).deliverResult(bundle);
               reply.writeNoException();
               return true;
            }

            // Any other code in this mode is reported as unhandled.
            return false;
         }
         case 0: {
            if (code > IBinder.LAST_CALL_TRANSACTION) {
               if (super.onTransact(code, data, reply, flags)) {
                  return true;
               }
            } else {
               data.enforceInterface(this.getInterfaceDescriptor());
            }

            return this.dispatchTransaction(code, data, reply);
         }
      }
   }

   /**
    * Mode 0 constructor; attaching the descriptor lets queryLocalInterface return this object to
    * callers in the same process.
    */
   public TransactionStub(String descriptor) {
      super();
      this.mode = 0;
      this.attachInterface(this, descriptor);
   }
}
