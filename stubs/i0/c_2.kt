// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder.GroupParams (private) under the shrunk
// name i0.c_2: j = its children, into which the code adds i0.I_2 paths (R8 inlined addPath).
package i0

class c_2 {
    @JvmField val j: java.util.ArrayList<Any?> = java.util.ArrayList()
}
