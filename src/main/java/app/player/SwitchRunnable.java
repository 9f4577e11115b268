/*
 * Zero-argument action that calls SearchScreenKt.submitRecovery with the six captured values and
 * returns Unit. Both variant branches make the identical call, so variant does not change
 * behaviour.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import app.guide.PlayerDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchRunnable implements Function0 {
   public final int variant;
   public final y4.e context;
   public final MutableState pinState;
   public final MutableState emailState;
   public final Function1 onResult;
   public final PlayerDatabase database;
   public final MutableState codeState;

   /**
    * variant is the last constructor parameter but the first field assigned. The other values
    * reach submitRecovery in the order context, pinState, emailState, onResult, database,
    * codeState.
    */
   public SwitchRunnable(y4.e context, MutableState pinState, MutableState emailState, Function1 onResult, PlayerDatabase database, MutableState codeState, int variant) {
      this.variant = variant;
      this.context = context;
      this.pinState = pinState;
      this.emailState = emailState;
      this.onResult = onResult;
      this.database = database;
      this.codeState = codeState;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         y4.e context = this.context;
         MutableState emailState = this.emailState;
         PlayerDatabase database = this.database;
         MutableState codeState = this.codeState;
         // The states themselves are passed, not their current values, so submitRecovery sees
         // their contents at call time. Any return value from submitRecovery is discarded.
         SearchScreenKt.submitRecovery(context, this.pinState, emailState, this.onResult, database, codeState);
         return Unit.INSTANCE;
      }
      default: {
         y4.e context = this.context;
         MutableState pinState = this.pinState;
         MutableState emailState = this.emailState;
         PlayerDatabase database = this.database;
         MutableState codeState = this.codeState;
         SearchScreenKt.submitRecovery(context, pinState, emailState, this.onResult, database, codeState);
         return Unit.INSTANCE;
      }
      }
   }
}
