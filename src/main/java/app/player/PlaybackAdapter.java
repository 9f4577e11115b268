/*
 * One object serves four interfaces. apply wraps a B1.d_2 source in a G1.h_2. c acts on a player
 * or track according to kind. e returns decoder infos for a MIME type. k builds a one-element
 * extractor array whose extractor type depends on kind.
 */
package app.player;

import java.util.List;

/**
 * Multi-purpose callback, decoder selector and extractor factory; {@link #kind} picks the behaviour.
 */
public final class PlaybackAdapter implements M1.t_2, W1.q_2, K3.d_2, B1.p_2 {

    public final int kind;

    public PlaybackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object source) {
        return new G1.h_2((B1.d_2) source);
    }

    @Override
    public void c(Object track) {
        switch (kind) {
            // Kind 8 wraps an F1.K_2 carrying the message "Player release timed out." in an F1.o_2
            // and hands it to player.F. Kind 9 calls n() on the player instead.
            case 8:
                y1.K_2 player = (y1.K_2) track;
                F1.K_2 timeout = new F1.K_2("Player release timed out.");
                player.F(new F1.o_2(2, timeout, 1003));
                break;
            case 9:
                ((y1.K_2) track).n();
                break;
            default:
                ((G1.b_2) track).getClass();
        }
    }

    @Override
    public List e(String mimeType, boolean secure, boolean tunneled) {
        k4.h_2.e(mimeType, "mime");
        List list = M1.y_2.e(mimeType, secure, tunneled);
        k4.h_2.d(list, "getDecoderInfos(...)");

        // When y1.E_2.l accepts the MIME type, X3.n_2.E0 reorders the list with
        // OrderComparator(4). Otherwise the list from M1.y_2.e is returned unchanged.
        return y1.E_2.l(mimeType) ? X3.n_2.E0(list, new OrderComparator(4)) : list;
    }

    @Override
    public W1.n_2[] k() {
        // Kinds 1 to 5 each pick a different D2 extractor. Kind 5 builds a D2.E_2 from t2.j.a, a
        // B1.J_2 adjuster created with 0, and a TsReaderFactory. Every other kind falls back to
        // E2.c_2.
        switch (kind) {
            case 1:
                return new W1.n_2[]{new D2.a_2()};
            case 2:
                return new W1.n_2[]{new D2.c_2()};
            case 3:
                return new W1.n_2[]{new D2.d_2()};
            case 4:
                return new W1.n_2[]{new D2.B_2()};
            case 5:
                n1.b_2 parserFactory = t2.j.a;
                B1.J_2 adjuster = new B1.J_2(0L);
                L3.E_2 listConstant = L3.G_2.k;
                L3.Z_2 formats = L3.Z_2.n;
                TsReaderFactory readerFactory = new TsReaderFactory(0, formats, 1);
                return new W1.n_2[]{new D2.E_2(1, 1, parserFactory, adjuster, readerFactory)};
            default:
                return new W1.n_2[]{new E2.c_2()};
        }
    }
}
