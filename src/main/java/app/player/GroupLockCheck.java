package app.player;

import android.content.SharedPreferences;
import app.guide.Channel;
import com.google.android.gms.internal.cast.n_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import ui.StateCounters;

public final class GroupLockCheck extends SuspendLambda implements Function2 {
    public final List channels;
    public final long profileId;

    public GroupLockCheck(List list, long j, Continuation continuation) {
        super(2, continuation);
        this.channels = list;
        this.profileId = j;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GroupLockCheck(this.channels, this.profileId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GroupLockCheck) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        n_2.V(obj);
        SelfTestChecks selfTestChecks = SelfTestChecks.INSTANCE;
        Iterable iterable = this.channels;
        long j = this.profileId;
        Intrinsics.checkNotNullParameter(iterable, "chans");
        ParentalLockStore parentalLockStore = ParentalLockStore.instance;
        if (!ParentalLockStore.hasPin()) {
            return new SelfResult(4, "No parental PIN set — nothing can be locked (set one under Settings → Parental to test this)", "group_lock", null, "No parental PIN set — nothing can be locked (set one under Settings → Parental to test this)", 56);
        }
        Iterator it = iterable.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((Channel) found).group.length() > 0) {
                break;
            }
        }
        Channel channel = (Channel) found;
        if (channel == null) {
            return new SelfResult(4, "No channel in a group to try", "group_lock", null, "No channel in a group to try", 56);
        }
        ParentalLockStore store = ParentalLockStore.instance;
        Set<String> lockKeys = ParentalLockStore.getLockKeys(j);
        String chid = channel.id;
        String gid = channel.group;
        Intrinsics.checkNotNullParameter(chid, "chid");
        Intrinsics.checkNotNullParameter(gid, "gid");
        if (!ParentalLockStore.hasPin()) {
            str = "no pin";
        } else {
            long botId = -998L;
            try {
                store.setKeyLocked(botId, "l", gid, true);
                if (!ParentalLockStore.isItemLocked(botId, "l", gid, chid)) {
                    str = "channel in a locked group not locked";
                } else if (ParentalLockStore.isItemLocked(botId, "l", gid + "\u0000other", chid + "\u0000other")) {
                    str = "a channel of another group got locked";
                } else {
                    ParentalLockStore.unlockGroup(botId, "l", gid);
                    if (!ParentalLockStore.isItemLocked(botId, "l", gid, chid)) {
                        ParentalLockStore.unlockKind(botId, "l");
                        if (ParentalLockStore.isItemLocked(botId, "l", gid, chid)) {
                            str = "";
                        } else {
                            str = "leaving the group didn't lock it again";
                        }
                    } else {
                        str = "opening the group with the PIN didn't open the channel";
                    }
                }
            } catch (Throwable th) {
                ParentalLockStore.unlockKind(botId, "l");
                synchronized (store) {
                    SharedPreferences sharedPreferences = ParentalLockStore.prefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor removed = editor.remove(ParentalLockStore.lockedKeysKey(botId));
                            if (removed != null) {
                                removed.commit();
                            }
                        }
                    }
                }
                StateCounters.increment(ParentalLockStore.revision, 1);
                throw th;
            }
            ParentalLockStore.unlockKind(botId, "l");
            synchronized (store) {
                SharedPreferences sharedPreferences2 = ParentalLockStore.prefs;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    if (editor2 != null) {
                        SharedPreferences.Editor removed2 = editor2.remove(ParentalLockStore.lockedKeysKey(botId));
                        if (removed2 != null) {
                            removed2.commit();
                        }
                    }
                }
            }
            StateCounters.increment(ParentalLockStore.revision, 1);
        }
        Set<String> lockKeys2 = ParentalLockStore.getLockKeys(j);
        boolean locksRestored = lockKeys2.equals(lockKeys) && ParentalLockStore.getLockKeys(-998L).isEmpty();
        boolean z = str.length() == 0 && locksRestored;
        StringBuilder sb = new StringBuilder("Problem: ");
        sb.append(str.length() == 0 ? "locks not put back" : str);
        return GuideManager.buildNoticeDefaults("group_lock", z, z ? "Locked without the PIN · opened with it · closed again on leaving · your locks unchanged" : sb.toString(), null, str.length() == 0 ? locksRestored ? "" : "locks changed" : str, 8);
    }
}
