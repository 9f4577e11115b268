/*
 * Implements a three-argument function whose behavior is chosen by type. Type 0 searches programs
 * in a PlayerDatabase target. Type 1 forwards a tap to a PlayerModel target's onRunTap and returns
 * its Boolean. Any other type appends one tab-separated row to a BufferedWriter target. target
 * must be of the class the chosen type casts it to, or a ClassCastException follows.
 */
package app.player;

import player.PlayerModel;
import android.os.CancellationSignal;

import app.guide.Candidate;
import app.guide.PlayerDatabase;

import java.io.BufferedWriter;
import java.io.IOException;

public final class MultiFunction implements j4.f_2 {
    public final int type;
    public final Object target;

    public MultiFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                long longValue = (Long) obj;
                String query = (String) obj2;
                CancellationSignal cancellationSignal = (CancellationSignal) obj3;
                k4.h_2.e(query, "s");
                k4.h_2.e(cancellationSignal, "sig");
                Object database = this.target;
                // The search also receives the cancellation signal, so the caller can cancel it.
                return PlayerDatabase.searchPrograms((PlayerDatabase) database, longValue, query, cancellationSignal, 12);
            case 1:
                Float position = (Float) obj;
                // Unboxing throws a NullPointerException for a null argument before onRunTap is
                // reached.
                position.floatValue();
                ((Float) obj2).floatValue();
                Long time = (Long) obj3;
                time.longValue();
                // onRunTap receives only the position and the time.
                Boolean bool = (Boolean) ((PlayerModel) this.target).onRunTap.i(position, time);
                bool.booleanValue();
                return bool;
            default:
                String channel = (String) obj;
                String feed = (String) obj2;
                Candidate candidate = (Candidate) obj3;
                k4.h_2.e(channel, "ch");
                k4.h_2.e(feed, "feed");
                k4.h_2.e(candidate, "cd");
                String candidateId = candidate.id;
                // Rows are tab separated, so values holding tabs or line breaks are skipped.
                if ((!s4.j.Z(channel, '\t') && !s4.j.Z(channel, '\n') && !s4.j.Z(feed, '\t') && !s4.j.Z(feed, '\n') && !s4.j.Z(candidateId, '\t')) && !s4.j.Z(candidateId, '\n')) {
                    try {
                        ((BufferedWriter) this.target).append(channel).append('\t').append(feed).append('\t').append(candidate.code).append('\t').append(candidateId).append('\n');
                    } catch (IOException e) {
                        // The IOException leaves this method unchecked, so callers see it without
                        // a declared throws clause.
                        throw sneakyThrow(e);
                    }
                }
                return W3.n_2.a;
        }
    }

    // Rethrows a checked exception unchanged from a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
