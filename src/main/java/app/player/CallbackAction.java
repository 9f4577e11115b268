/*
 * Dispatches a one-argument callback on kind, mostly by writing a value into the shared integer
 * state target, and returns kotlin Unit so it fits a Unit-returning function slot. Kinds 0 to 2
 * unpack a packed long, 3 and 4 derive a value from a node and its parent, 7 and 11 read the state
 * to set a player resize mode, and 6, 8 and 12 also call other helpers.
 */
package app.player;

import k4.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.List;

public final class CallbackAction implements j4.c_2 {
    public final int kind;
    public final J.i0_2 target;

    public CallbackAction(J.i0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        J.i0_2 intState = this.target;
        switch (this.kind) {
            case 0:
                // Keeps only the low 32 bits of the long a, e.g. a = 0x0000000A_00000014 stores
                // 20; kinds 1 and 2 do the same.
                intState.f((int) (((N0.i_2) obj).a & 4294967295L));
                return unit;
            case 1:
                intState.f((int) (((N0.i_2) obj).a & 4294967295L));
                return unit;
            case 2:
                intState.f((int) (((N0.i_2) obj).a & 4294967295L));
                return unit;
            case 3: {
                s0.p_2 node = (s0.p_2) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                s0.p_2 parent = node.l();
                // A node without a parent yields 0L; otherwise the parent's g(node, 0L) goes
                // through b0.c_2.e and is narrowed to int, which drops any high bits.
                intState.f((int) b0.c_2.e(parent != null ? parent.g(node, 0L) : 0L));
                return unit;
            }
            case 4: {
                s0.p_2 node = (s0.p_2) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                s0.p_2 parent = node.l();
                intState.f((int) b0.c_2.e(parent != null ? parent.g(node, 0L) : 0L));
                return unit;
            }
            case 5: {
                int value = (Integer) obj;
                SimpleDateFormat formatter = DateFormats.dayFormat;
                intState.f(value);
                return unit;
            }
            case 6: {
                ((Long) obj).getClass();
                // The Long argument is only dereferenced, which throws NullPointerException on
                // null; its value is not used, and the two helper calls receive intState and the
                // download manager's state, each with 1.
                A.u_2.t(intState, 1);
                DownloadManager downloadManager = DownloadManager.INSTANCE;
                A.u_2.A(DownloadManager.state, 1);
                return unit;
            }
            case 7: {
                G2.C_2 playerView = (G2.C_2) obj;
                Intrinsics.checkNotNullParameter(playerView, "it");
                List modes = AspectModes.modes;
                // The resize mode is derived from the state's current value, so the state must
                // already hold the wanted value before this runs.
                playerView.setResizeMode(AspectModes.mapAspect(intState.e()));
                return unit;
            }
            case 8:
                SoundSyncPrefs.applySoundOffset((Integer) obj);
                // The slot count is set from the state as read after applySoundOffset, one above
                // its current value, e.g. 3 becomes 4.
                ChannelMenus.setSlotCount(intState, intState.e() + 1);
                return unit;
            case 9:
                intState.f((Integer) obj);
                return unit;
            case 10: {
                int value = (Integer) obj;
                SimpleDateFormat formatter = DateFormats.dayFormat;
                intState.f(value);
                return unit;
            }
            case 11: {
                G2.C_2 playerControls = (G2.C_2) obj;
                Intrinsics.checkNotNullParameter(playerControls, "it");
                List modes = AspectModes.modes;
                playerControls.setResizeMode(AspectModes.mapAspect(intState.e()));
                return unit;
            }
            case 12:
                SoundSyncPrefs.applySoundOffset((Integer) obj);
                A.u_2.t(intState, 1);
                return unit;
            default:
                // Any kind above 12 stores the Integer argument, like kind 9; a null argument
                // throws when unboxed.
                intState.f((Integer) obj);
                return unit;
        }
    }
}
