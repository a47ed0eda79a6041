/*
 * Wraps an editor's InputConnection so that content an input method commits through commitContent,
 * such as an image, is offered first to a LanguageResultHandler. Only when the handler returns
 * false does the wrapped connection receive the same call.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.common.TaggedValue;
import app.quran.handlers.LanguageResultHandler;

public final class ContentInputConnection extends InputConnectionWrapper {
   public final LanguageResultHandler callback;

   public ContentInputConnection(InputConnection connection, LanguageResultHandler handler) {
      super(connection, false);
      this.callback = handler;
   }

   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      TaggedValue content;
      // On API 25 and later, a non-null info is wrapped in a TaggedValue for the handler. Below
      // that level, or when info is null, the handler receives null.
      if (info != null && Build.VERSION.SDK_INT >= 25) {
         content = new TaggedValue(new InputContentInfoWrapper(info), 15);
      } else {
         content = null;
      }

      // A true result means the handler consumed the content, so the editor behind this wrapper
      // never sees it.
      if (this.callback.commitImageContent(content, flags, opts)) {
         return true;
      } else {
         return super.commitContent(info, flags, opts);
      }
   }
}
