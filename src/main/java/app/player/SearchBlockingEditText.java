/*
 * An EditText whose focusSearch returns null while onCreateInputConnection is running, so no
 * neighbouring view is reported during that call. The flag is set before delegating to the
 * superclass and cleared in a finally block, so it resets even if creation throws. Outside that
 * window, focus search behaves as in EditText.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class SearchBlockingEditText extends EditText {
   // Set while the input connection is created, so focus search returns nothing meanwhile.
   public boolean inConnectionCreation;

   public SearchBlockingEditText(Context context) {
      super(context);
   }

   @Override
   public final View focusSearch(int direction) {
      View next;
      if (this.inConnectionCreation) {
         next = null;
      } else {
         next = super.focusSearch(direction);
      }

      return next;
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      k4.h_2.e(outAttrs, "outAttrs");
      this.inConnectionCreation = true;

      InputConnection connection;
      try {
         connection = super.onCreateInputConnection(outAttrs);
      } finally {
         this.inConnectionCreation = false;
      }

      return connection;
   }
}
