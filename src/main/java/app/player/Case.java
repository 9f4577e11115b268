/*
 * Holds one immutable record with value equality. Its nine fields are a name, an optional source,
 * a report category, free text, a connection state, optional account info, a content kind and two
 * flags. The constructor follows the Kotlin default-argument pattern: bits of its last parameter
 * replace chosen arguments before the null checks run and the fields are assigned.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class Case {
    public final String name;
    public final F1.o_2 source;
    public final ReportCategory kind;
    public final String words;
    public final ConnectionState net;
    public final AccountInfo account;
    public final ContentKind what;
    public final boolean freeze;
    public final boolean played;

    // defaultsMask selects which trailing arguments fall back to their defaults
    public Case(String name, F1.o_2 source, ReportCategory kind, String words,
                ConnectionState net, AccountInfo account, ContentKind what,
                boolean freeze, boolean played, int defaultsMask) {
        // Bit 0x10 forces net to ConnectionState.OK, 0x20 clears account and 0x40 sets what to
        // CHANNEL. With mask 0x30, net becomes OK and account null, while what keeps the passed
        // value.
        if ((defaultsMask & 0x10) != 0) {
            net = ConnectionState.OK;
        }
        if ((defaultsMask & 0x20) != 0) {
            account = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            what = ContentKind.CHANNEL;
        }
        // These checks run after the defaults are applied, so a null net or what throws only when
        // its mask bit is clear.
        Intrinsics.checkNotNullParameter(net, "net");
        Intrinsics.checkNotNullParameter(what, "what");
        // Bits 0x80 and 0x100 force freeze and played to false whatever values were passed.
        boolean freezeValue = (defaultsMask & 0x80) != 0 ? false : freeze;
        boolean playedValue = (defaultsMask & 0x100) != 0 ? false : played;
        this.name = name;
        this.source = source;
        this.kind = kind;
        this.words = words;
        this.net = net;
        this.account = account;
        this.what = what;
        this.freeze = freezeValue;
        this.played = playedValue;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Case)) return false;
        Case that = (Case) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.source, that.source)) return false;
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.words, that.words)) return false;
        if (this.net != that.net) return false;
        if (!Intrinsics.areEqual(this.account, that.account)) return false;
        if (this.what != that.what) return false;
        if (this.freeze != that.freeze) return false;
        return this.played == that.played;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, name first and played last. A
        // null source or account adds 0, while name, kind, net and what are dereferenced directly.
        // Words and freeze are mixed in through helper calls that take the running value and 31.
        int result = this.name.hashCode() * 31;
        F1.o_2 source = this.source;
        int withSource = (result + (source == null ? 0 : source.hashCode())) * 31;
        int withKind = (this.kind.hashCode() + withSource) * 31;
        int withWords = A.u_2.a(this.words, withKind, 31);
        int withNet = (this.net.hashCode() + withWords) * 31;
        AccountInfo account = this.account;
        int withAccount = (withNet + (account != null ? account.hashCode() : 0)) * 31;
        int withFreeze = J1.v.d((this.what.hashCode() + withAccount) * 31, 31, this.freeze);
        return Boolean.hashCode(this.played) + withFreeze;
    }

    @Override
    public final String toString() {
        // Prints source under the label e, while every other field uses its own name.
        return "Case(name=" + this.name + ", e=" + this.source + ", kind=" + this.kind +
                ", words=" + this.words + ", net=" + this.net + ", account=" + this.account +
                ", what=" + this.what + ", freeze=" + this.freeze + ", played=" + this.played + ")";
    }
}
