// Stand-in for androidx.compose.ui.graphics.vector.PathParser under the shrunk name
// com.google.android.gms.internal.cast.q_2 (R8 merged classes of several libraries into this name; the int
// constructor argument is the merged class's kind, 4 = PathParser). PathParser is final: this holds a real one.
// k = the node list the parse fills (the inlined field), o(pathData, nodes) = pathStringToNodes.
package com.google.android.gms.internal.cast;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathParser;
import java.util.ArrayList;

public final class q_2 {
    public final int kind;
    public final PathParser real = new PathParser();
    public Object k;

    public q_2(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<PathNode> o(String pathData, Object nodes) {
        ArrayList<PathNode> list = real.pathStringToNodes(pathData, (ArrayList<PathNode>) nodes);
        k = list;
        return list;
    }
}
