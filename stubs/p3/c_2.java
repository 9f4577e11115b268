// Stand-in for com.google.android.gms.common.Feature under its shrunk name p3.c_2 (the features of a TaskApiCall).
package p3;

public class c_2 extends com.google.android.gms.common.Feature {
    public c_2(String name, long version) {
        super(name, version);
    }
}
