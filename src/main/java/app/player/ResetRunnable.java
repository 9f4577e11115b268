/*
 * Runs one of two resets chosen by variant. Variant 0 clears the shared guide holder and installs
 * constant suppliers in three GuideManager hooks; any other variant writes -1 into
 * LocalDefaults.defaultState.
 */
package app.player;

public final class ResetRunnable implements J.J_2 {
   public final int variant;

   public ResetRunnable(int variant) {
      this.variant = variant;
   }

   @Override
   public final void a() {
      switch(this.variant) {
      case 0:
         GuideKt.sharedHolder = null;
         GuideManager.enabledCheck = ConstantSupplier.FALSE_SUPPLIER;
         GuideManager.flushAction = ConstantSupplier.UNIT_SUPPLIER;
         GuideManager.backgroundCheck = ConstantSupplier.NULL_SUPPLIER;
         return;
      default:
         A.u_2.A(LocalDefaults.defaultState, -1);
         return;
      }
   }
}
