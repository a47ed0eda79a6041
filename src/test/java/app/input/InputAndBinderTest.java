/*
 * Robolectric tests of two pieces. The first is ContentInputConnection, which turns an input
 * method's image commit into a ContentInfoCompat for the View's receive-content listener and
 * forwards it to the wrapped connection only when the listener hands it back. The second is
 * TransactionStub, which checks the interface token and dispatches a transaction. Helpers build a
 * View with a recording listener, an image InputContentInfo, and a result Parcel holding the
 * token, the int 1 and a Bundle.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import app.ipc.TransactionStub;
import app.ipc.callback.ResultListener;
import app.quran.handlers.LanguageResultHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A keyboard's image commit reaching a View, and the Binder result stub. */
@RunWith(RobolectricTestRunner.class)
public class InputAndBinderTest {
    private static final String DESCRIPTOR = "app.test.Result";
    private static final Uri CONTENT = Uri.parse("content://images/1");
    private static final Uri LINK = Uri.parse("https://example.org/1.png");

    /** The wrapped connection: records the content it gets. */
    static final class Target extends InputConnectionWrapper {
        InputContentInfo received;

        Target() {
            // It has no inner connection and is not mutable; any commitContent that reaches it
            // stops in the override below, so received shows whether the call got through.
            super(null, false);
        }

        @Override
        public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
            received = info;
            return true;
        }
    }

    /** The caller's part: a mode 1 stub that keeps the delivered Bundle. */
    static final class Callback extends TransactionStub implements ResultListener {
        Bundle result;

        @Override
        public String getInterfaceDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void deliverResult(Bundle bundle) {
            result = bundle;
        }
    }

    /**
     * One-slot holder written by the lambda in connectionTo; JUnit makes a new instance per test,
     * so it starts null each time.
     */
    private final ContentInfoCompat[] seen = new ContentInfoCompat[1];

    private ContentInputConnection connectionTo(Target target, boolean consume) {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            seen[0] = payload;
            // Returning null consumes the payload; returning it unchanged declines it, which the
            // connection takes as the cue to forward it.
            return consume ? null : payload;
        });
        return new ContentInputConnection(target, new LanguageResultHandler(view));
    }

    private static InputContentInfo image() {
        return new InputContentInfo(CONTENT, new ClipDescription("picture", new String[]{"image/png"}), LINK);
    }

    @Test
    public void viewReceivesCommittedImage() {
        Target target = new Target();
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        // The extras, link and MIME type must all survive into the payload the View sees, and
        // consumed content never reaches the wrapped connection.
        assertTrue(connectionTo(target, true).commitContent(image(), 0, extras));
        ContentInfoCompat payload = seen[0];
        assertEquals(CONTENT, payload.getClip().getItemAt(0).getUri());
        assertEquals("image/png", payload.getClip().getDescription().getMimeType(0));
        assertEquals(LINK, payload.getLinkUri());
        assertEquals("value", payload.getExtras().getString("key"));
        assertNull(target.received);
    }

    @Test
    public void declinedImageGoesToWrappedConnection() {
        Target target = new Target();
        InputContentInfo info = image();
        // Even a declined image is seen by the listener first; then the same InputContentInfo
        // object, not a copy, reaches the wrapped connection.
        assertTrue(connectionTo(target, false).commitContent(info, 0, null));
        assertEquals(CONTENT, seen[0].getClip().getItemAt(0).getUri());
        assertSame(info, target.received);
    }

    @Test
    public void resultStubDeliversBundleAndRejectsTrailingBytes() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("language", "fr");
        Callback callback = new Callback();
        Parcel data = resultParcel(bundle);
        Parcel reply = Parcel.obtain();
        assertTrue(callback.transact(1, data, reply, 0));
        // readException throws if the stub wrote an error into the reply; returning normally means
        // the call succeeded.
        reply.readException();
        assertEquals("fr", callback.result.getString("language"));

        Callback strict = new Callback();
        Parcel longer = resultParcel(bundle);
        // One extra int follows the Bundle; the stub must refuse the whole parcel rather than
        // deliver the Bundle and ignore the rest.
        longer.writeInt(7);
        Parcel rejected = Parcel.obtain();
        try {
            // Robolectric's Binder writes the exception into the reply, as a remote call would.
            strict.transact(1, longer, rejected, 0);
            rejected.readException();
            fail("trailing bytes accepted");
        } catch (BadParcelableException expected) {
            // The refused parcel delivers nothing, so result stays null.
            assertNull(strict.result);
        }
    }

    private static Parcel resultParcel(Bundle bundle) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        return data;
    }

    @Test
    public void namedStubForwardsToDispatchTransaction() throws Exception {
        int[] got = new int[2];
        TransactionStub stub = new TransactionStub(DESCRIPTOR) {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
                got[0] = code;
                got[1] = data.readInt();
                return true;
            }
        };
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(42);
        assertTrue(stub.transact(5, data, Parcel.obtain(), 0));
        assertEquals(5, got[0]);
        assertEquals(42, got[1]);
        // A stub that does not override dispatchTransaction reports the code as not handled.
        assertFalse(new TransactionStub(DESCRIPTOR) { }.transact(5, data, Parcel.obtain(), 0));
    }
}
