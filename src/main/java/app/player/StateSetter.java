/*
 * Turns a one-argument Consumer into writes to a single MutableState, with kind choosing how the
 * incoming value is checked or transformed first. Most kinds store the value unchanged, and many
 * reject null first. Three kinds ignore empty strings, three add a status prefix, four store a
 * focus flag read from a ClickEvent, and one clears the state. Every call returns Unit and never
 * reads the state.
 */
package app.player;

import kotlin.Unit;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import ui.ClickEvent;

import java.util.Set;

public final class StateSetter implements Consumer {
   // Chooses which setter accept() performs
   public final int kind;
   public final MutableState state;

   public StateSetter(int kind, MutableState state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object accept(final Object value) {
      // Nothing checks types at construction, so a value of the wrong type for the kind fails with
      // a ClassCastException at its cast. Any kind not listed, including 29, takes the default
      // branch.
      switch (this.kind) {
         case 0:
            Set selected = (Set)value;
            // Null-checked kinds throw before touching the state, so a null leaves the previous
            // value in place.
            Intrinsics.checkNotNullParameter(selected, "it");
            this.state.setValue(selected);
            return Unit.INSTANCE;
         case 1:
            String text = (String)value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.state.setValue(text);
            return Unit.INSTANCE;
         case 2:
            String input = (String)value;
            // Empty input is dropped rather than clearing the state, so the last non-empty value
            // survives. A null input throws at length().
            if (input.length() > 0) {
               this.state.setValue(input);
            }

            return Unit.INSTANCE;
         case 3:
            // Unlike kinds 4 and 5, empty names are not skipped here: "" yields "Update playlist:
            // " and null yields "Update playlist: null" through string concatenation.
            String message = "Update playlist: " + (String)value;
            this.state.setValue(message);
            return Unit.INSTANCE;
         case 4:
            String name = (String)value;
            // For "Movies" the state becomes "Update playlist: Movies", and an empty name leaves
            // it unchanged.
            if (name.length() > 0) {
               String playlistMessage = "Update playlist: ".concat(name);
               this.state.setValue(playlistMessage);
            }

            return Unit.INSTANCE;
         case 5:
            String guideName = (String)value;
            if (guideName.length() > 0) {
               // This follows the same rule as kind 4, but with the TV guide prefix.
               String guideMessage = "Update TV guide: ".concat(guideName);
               this.state.setValue(guideMessage);
            }

            return Unit.INSTANCE;
         case 6:
            Set items = (Set)value;
            Intrinsics.checkNotNullParameter(items, "it");
            this.state.setValue(items);
            return Unit.INSTANCE;
         case 7:
            String label = (String)value;
            Intrinsics.checkNotNullParameter(label, "it");
            this.state.setValue(label);
            return Unit.INSTANCE;
         case 8:
            ClickEvent event = (ClickEvent)value;
            Intrinsics.checkNotNullParameter(event, "it");
            // Stores isFocused(). Kind 28 does the same, while kind 27 and the default branch
            // store hasFocus() instead.
            Boolean flag = event.isFocused();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         case 9:
            String newText = (String)value;
            // There is no null check, so a null string is stored as is. Kinds 10, 17 and 22 to 26
            // behave the same way.
            this.state.setValue(newText);
            return Unit.INSTANCE;
         case 10:
            String newValue = (String)value;
            this.state.setValue(newValue);
            return Unit.INSTANCE;
         case 11:
            Tile channel = (Tile)value;
            // Tiles for kinds 11 and 12 may be null, whereas kinds 19 to 21 reject null.
            this.state.setValue(channel);
            return Unit.INSTANCE;
         case 12:
            Tile other = (Tile)value;
            this.state.setValue(other);
            return Unit.INSTANCE;
         case 13:
            VodPlayData selection = (VodPlayData)value;
            Intrinsics.checkNotNullParameter(selection, "it");
            this.state.setValue(selection);
            return Unit.INSTANCE;
         case 14:
            VodPlayData picked = (VodPlayData)value;
            Intrinsics.checkNotNullParameter(picked, "it");
            this.state.setValue(picked);
            return Unit.INSTANCE;
         case 15:
            VodPlayData chosen = (VodPlayData)value;
            Intrinsics.checkNotNullParameter(chosen, "it");
            this.state.setValue(chosen);
            return Unit.INSTANCE;
         case 16:
            ((Integer)value).intValue();
            this.state.setValue(null);
            return Unit.INSTANCE;
         case 17:
            String result = (String)value;
            this.state.setValue(result);
            return Unit.INSTANCE;
         case 18:
            String key = (String)value;
            Intrinsics.checkNotNullParameter(key, "it");
            this.state.setValue(key);
            return Unit.INSTANCE;
         case 19:
            Tile entry = (Tile)value;
            Intrinsics.checkNotNullParameter(entry, "it");
            this.state.setValue(entry);
            return Unit.INSTANCE;
         case 20:
            entry = (Tile)value;
            Intrinsics.checkNotNullParameter(entry, "it");
            this.state.setValue(entry);
            return Unit.INSTANCE;
         case 21:
            entry = (Tile)value;
            Intrinsics.checkNotNullParameter(entry, "it");
            this.state.setValue(entry);
            return Unit.INSTANCE;
         case 22:
            String update = (String)value;
            this.state.setValue(update);
            return Unit.INSTANCE;
         case 23:
            update = (String)value;
            this.state.setValue(update);
            return Unit.INSTANCE;
         case 24:
            update = (String)value;
            this.state.setValue(update);
            return Unit.INSTANCE;
         case 25:
            update = (String)value;
            this.state.setValue(update);
            return Unit.INSTANCE;
         case 26:
            update = (String)value;
            this.state.setValue(update);
            return Unit.INSTANCE;
         case 27:
            event = (ClickEvent)value;
            Intrinsics.checkNotNullParameter(event, "it");
            flag = event.hasFocus();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         case 28:
            event = (ClickEvent)value;
            Intrinsics.checkNotNullParameter(event, "it");
            flag = event.isFocused();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         default:
            // Reached for kind 29 and for any other kind not listed above.
            event = (ClickEvent)value;
            Intrinsics.checkNotNullParameter(event, "it");
            flag = event.hasFocus();
            this.state.setValue(flag);
            return Unit.INSTANCE;
      }
   }
}
