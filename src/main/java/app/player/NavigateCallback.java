/*
 * A one-argument callback that runs the navigate callback, stores its argument as the selected id
 * and then sets the route: kind 0 goes to "home", and any other kind goes to "settings".
 */
package app.player;

import kotlin.Unit;
import functions.Callback;
import functions.Consumer;
import snapshots.MutableState;

public final class NavigateCallback implements Consumer {

    public final int kind;
    public final Callback onNavigate;
    public final MutableState selectedId;
    public final MutableState route;

    public NavigateCallback(Callback callback, MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.onNavigate = callback;
        this.selectedId = mutableState;
        this.route = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The navigate callback runs before either state changes, so if it throws, neither
                // the selection nor the route is updated.
                this.onNavigate.invoke();
                this.selectedId.setValue(obj);
                this.route.setValue("home");
                return Unit.INSTANCE;
            default:
                this.onNavigate.invoke();
                this.selectedId.setValue(obj);
                this.route.setValue("settings");
                return Unit.INSTANCE;
        }
    }
}
