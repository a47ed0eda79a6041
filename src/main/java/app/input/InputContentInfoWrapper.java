/*
 * Adapts the platform InputContentInfo to the InputContentSource interface by forwarding each call
 * to one held instance. That instance is either built from URIs and a description or taken from an
 * existing object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {
   public final InputContentInfo info;

   public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.info = new InputContentInfo(contentUri, description, linkUri);
   }

   /**
    * Takes an untyped object and casts it, so anything but an InputContentInfo fails at once with
    * ClassCastException.
    */
   public InputContentInfoWrapper(Object info) {
      this.info = (InputContentInfo) info;
   }

   @Override
   public final ClipDescription getDescription() {
      return this.info.getDescription();
   }

   @Override
   public final Uri getContentUri() {
      return this.info.getContentUri();
   }

   @Override
   public final Uri getLinkUri() {
      return this.info.getLinkUri();
   }

   @Override
   public final void requestPermission() {
      this.info.requestPermission();
   }

   @Override
   public final Object unwrap() {
      return this.info;
   }
}
