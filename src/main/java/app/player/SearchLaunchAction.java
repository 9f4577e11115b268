/*
 * Handles an integer choice for one GroupItem and always clears errorState first. Choice 0 applies
 * a channel selection through GuideActions.onChannelSelected. Any other choice launches
 * SessionResetTaskKt.runSessionReset in the captured scope, but only when the item key is
 * non-empty and has no asterisk. The handler returns Unit right after launching, so the reset's
 * outcome is not part of its return value.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SearchLaunchAction implements Function1 {
   public final GroupItem item;
   public final MutableState errorState;
   public final Provider settings;
   public final MutableState selectedState;
   public final MutableState selectionState;
   public final MutableState listState;
   public final MutableState pickState;
   public final CoroutineScope scope;
   public final PlayerDatabase database;
   public final LatestRequestGate gate;
   public final MutableState sessionState;
   public final MutableState emailState;
   public final MutableState passwordState;
   public final MutableState loadingState;
   public final MutableState visibleState;
   public final MutableState codeState;
   public final MutableState messageState;

   public SearchLaunchAction(GroupItem item, MutableState errorState, Provider settings, MutableState selectedState, MutableState selectionState, MutableState listState, MutableState pickState, CoroutineScope scope, PlayerDatabase database, LatestRequestGate gate, MutableState sessionState, MutableState emailState, MutableState passwordState, MutableState loadingState, MutableState visibleState, MutableState codeState, MutableState messageState) {
      this.item = item;
      this.errorState = errorState;
      this.settings = settings;
      this.selectedState = selectedState;
      this.selectionState = selectionState;
      this.listState = listState;
      this.pickState = pickState;
      this.scope = scope;
      this.database = database;
      this.gate = gate;
      this.sessionState = sessionState;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.loadingState = loadingState;
      this.visibleState = visibleState;
      this.codeState = codeState;
      this.messageState = messageState;
   }

   @Override
   public final Object invoke(Object value) {
      // Any Number is accepted; intValue truncates, so a value such as 1.7 counts as choice 1 and
      // takes the reset branch.
      int choice = ((Number)value).intValue();
      // The error is cleared before either branch runs, so an earlier error disappears even when
      // no reset is launched.
      this.errorState.setValue((Object)null);
      GroupItem item = this.item;
      Provider settings = this.settings;
      MutableState selectedState = this.selectedState;
      // Only 0 takes the selection path; negative and all other non-zero values fall to the reset
      // branch.
      if (choice == 0) {
         MutableState pickState = this.pickState;
         GuideActions.onChannelSelected(settings, selectedState, this.selectionState, this.listState, pickState, item.key);
      } else {
         String key = item.key;
         // Wildcard or empty keys don't start a session reset.
         if (!StringsKt.contains(key, "*", false) && key.length() != 0) {
            // These locals carry the captured references into the lambda below, which receives the
            // scope s and continuation c and passes c as the last argument.
            PlayerDatabase database = this.database;
            MutableState sessionState = this.sessionState;
            MutableState visibleState = this.visibleState;
            MutableState codeState = this.codeState;
            MutableState messageState = this.messageState;
            LatestRequestGate gate = this.gate;
            MutableState emailState = this.emailState;
            MutableState passwordState = this.passwordState;
            MutableState loadingState = this.loadingState;
            // The lambda ignores s and forwards item, database, settings, gate and eight
            // MutableStates positionally. Swapping two states would still compile but would mix up
            // their roles inside runSessionReset.
            t4.w_2.q(this.scope, null, 0, (s, c) -> SessionResetTaskKt.runSessionReset(item, database, settings, gate, sessionState, selectedState, emailState, passwordState, loadingState, visibleState, codeState, messageState, c), 3);
         }
      }

      return Unit.INSTANCE;
   }
}
