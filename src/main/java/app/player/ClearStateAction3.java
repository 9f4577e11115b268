/*
 * Clears parental-lock state for one provider, choosing the work by kind. Kind 0 unlocks the "l"
 * kind for provider.id and, when ParentalLockStore.pendingKey is set, clears it and passes
 * X3.G_2.c0 of the locked-key set and that key to updateLockedKeys. Kind 1 only unlocks "l". Any
 * other kind unlocks "m" and then "s".
 */
package app.player;

import app.guide.Provider;

public final class ClearStateAction3 implements J.J_2 {

    public final int kind;
    public final Provider owner;

    public ClearStateAction3(Provider provider, int kind) {
        this.kind = kind;
        this.owner = provider;
    }

    @Override
    public final void a() {
        Provider provider = this.owner;
        switch (this.kind) {
            case 0:
                ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
                ParentalLockStore.unlockKind(provider.id, "l");
                String pendingKey = ParentalLockStore.pendingKey;
                // The static is set to null before the update, so a second run of kind 0 finds no
                // pending key and skips this branch.
                if (pendingKey != null) {
                    ParentalLockStore.pendingKey = null;
                    ParentalLockStore.updateLockedKeys(X3.G_2.c0(ParentalLockStore.getLockedKeySet(), pendingKey));
                    return;
                }
                return;
            case 1:
                ParentalLockStore lockStore2 = ParentalLockStore.INSTANCE;
                ParentalLockStore.unlockKind(provider.id, "l");
                return;
            // Every kind other than 0 and 1 ends up here, negative values included.
            default:
                ParentalLockStore lockStore3 = ParentalLockStore.INSTANCE;
                ParentalLockStore.unlockKind(provider.id, "m");
                ParentalLockStore.unlockKind(provider.id, "s");
                return;
        }
    }
}
