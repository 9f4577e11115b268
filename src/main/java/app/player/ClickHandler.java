/*
 * Routes a click to one of several player-UI actions chosen by the kind index given at
 * construction, casting the stored target to the type that case expects. A kind paired with a
 * target of the wrong type throws ClassCastException only when the click happens, so whoever
 * builds the listener must pair the two.
 */
package app.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kindIdx, Object targetObj) {
        this.kind = kindIdx;
        this.target = targetObj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ((PlayerModel) this.target).dispatcher.d();
                return;
            }
            case 1: {
                // Flips the current v0 flag by passing its negation to k.
                G2.s_2 controlView = (G2.s_2) this.target;
                controlView.k(!controlView.v0);
                return;
            }
            case 2: {
                G2.s_2 controlView = ((G2.g) this.target).f;
                y1.M_2 player = controlView.s0;
                // Nothing happens unless a player is attached and S(29) returns true; otherwise
                // the popup stays open.
                if (player != null && ((O2.c_2) player).S(29)) {
                    y1.Y_2 parameters = controlView.s0.G();
                    controlView.s0.E(parameters.a().b(1).k(1, false).a());
                    String autoText = controlView.getResources().getString(2131755154);
                    // Only this case also writes the resource string into slot 1 of o.d; case 4
                    // does not.
                    controlView.o.d[1] = autoText;
                    controlView.t.dismiss();
                }
                return;
            }
            case 3: {
                G2.m_2 holder = (G2.m_2) this.target;
                // Stays -1 unless r is set, the RecyclerView and its adapter exist, D returns a
                // real position and r is that same adapter; position 1 in a matching adapter gives
                // 1.
                int selectedIndex = -1;
                if (holder.r != null) {
                    RecyclerView recyclerView = holder.q;
                    if (recyclerView != null) {
                        K2.z_2 adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int adapterPosition = holder.q.D(holder);
                            if (adapterPosition != -1 && holder.r == adapter) {
                                selectedIndex = adapterPosition;
                            }
                        }
                    }
                }

                G2.s_2 controlView = holder.w;
                View anchor = controlView.I;
                if (selectedIndex == 0) {
                    // getClass() throws NullPointerException on a null anchor before d is reached.
                    anchor.getClass();
                    controlView.d(controlView.p, anchor);
                } else if (selectedIndex == 1) {
                    anchor.getClass();
                    controlView.d(controlView.r, anchor);
                } else {
                    controlView.t.dismiss();
                }

                return;
            }
            case 4: {
                G2.s_2 controlView = ((G2.g) this.target).f;
                y1.M_2 player = controlView.s0;
                if (player != null && ((O2.c_2) player).S(29)) {
                    y1.Y_2 parameters = controlView.s0.G();
                    controlView.s0.E(parameters.a().b(3).e().h(null).j().a());
                    controlView.t.dismiss();
                }
                return;
            }
            default: {
                G2.x_2 controller = (G2.x_2) this.target;
                // g() runs on every click in this case, even when the view id matches neither id
                // below.
                controller.g();
                if (v.getId() == 2131361948) {
                    controller.q.start();
                } else if (v.getId() == 2131361947) {
                    controller.r.start();
                }
                return;
            }
        }
    }
}
