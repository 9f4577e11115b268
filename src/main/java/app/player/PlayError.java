/*
 * Value object for a playback failure: a ReportCategory, three texts, a code and two decoder
 * flags, all in final fields. equals, hashCode and toString all cover the same seven fields in the
 * same order. As a result, two errors built from equal contents compare equal and hash alike.
 */
package app.player;

public final class PlayError {
    public final ReportCategory kind;
    public final String title;
    public final String action;
    public final String details;
    public final String code;
    public final boolean decoder;
    public final boolean decoderSoft;

    /**
     * Only title, action and code are passed to k4.h_2.e with their names; kind and details are
     * not.
     */
    public PlayError(ReportCategory kind, String title, String action, String details, String code, boolean decoder, boolean decoderSoft) {
        k4.h_2.e(title, "title");
        k4.h_2.e(action, "action");
        k4.h_2.e(code, "code");
        this.kind = kind;
        this.title = title;
        this.action = action;
        this.details = details;
        this.code = code;
        this.decoder = decoder;
        this.decoderSoft = decoderSoft;
    }
    public final boolean isDecoder() { 
        return this.decoder; 
    }
    @Override public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayError)) return false;

        PlayError o = (PlayError) other;
        // kind is compared with !=, that is by identity, while the texts go through k4.h_2.a.
        if (this.kind != o.kind) return false;
        if (!k4.h_2.a(this.title, o.title)) return false;
        if (!k4.h_2.a(this.action, o.action)) return false;
        if (!k4.h_2.a(this.details, o.details)) return false;
        if (!k4.h_2.a(this.code, o.code)) return false;
        if (this.decoder != o.decoder) return false;
        if (this.decoderSoft != o.decoderSoft) return false;

        return true;
    }

    @Override public final int hashCode() {
        // kind.hashCode() is called directly, so hashCode needs a non-null kind, whereas equals
        // accepts two null kinds.
        int result = this.kind.hashCode() * 31;
        result     = A.u_2.a(this.title, result, 31);
        result     = A.u_2.a(this.action, result, 31);
        result     = A.u_2.a(this.details, result, 31);
        result     = A.u_2.a(this.code, result, 31);
        result     = J1.v.d(result, 31, this.decoder);

        // Fields fold in the order kind, title, action, details, code, decoder. decoderSoft is
        // added last, without a further multiply by 31.
        return Boolean.hashCode(this.decoderSoft) + result;
    }

    @Override public final java.lang.String toString() {
        // Output opens with PlayErr, not the class name. For example: PlayErr(kind=..., title=...,
        // ..., decoder=true, decoderSoft=false).
        StringBuilder sb = new StringBuilder("PlayErr(kind=");
        sb.append(this.kind);        sb.append(", title=");
        sb.append(this.title);        sb.append(", action=");
        sb.append(this.action);        sb.append(", details=");
        sb.append(this.details);        sb.append(", code=");
        sb.append(this.code);        sb.append(", decoder=");
        sb.append(this.decoder);        sb.append(", decoderSoft=");
        sb.append(this.decoderSoft);        sb.append(")");
        return sb.toString();
    }

}
