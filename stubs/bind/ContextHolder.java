// Stand-in for datatransport's InstanceFactory<Context> (the Context given to the component) under the invented
// name bind.ContextHolder: a real Provider of its context. Serves the datatransport wiring merged into p_2.
package bind;

public final class ContextHolder implements javax.inject.Provider<Object> {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
