/*
 * Returns the registrar's components as a new list in their original order. Each component whose a
 * field is non-null is rebuilt with a TraceInterceptor labeled by that value in the sixth
 * constructor position. Components whose a is null are added without change.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import l7.f_2;

public final class TracingComponentRegistrar implements f_2 {
    @Override
    public final List<l7.b_2<?>> a(ComponentRegistrar components) {
        List<l7.b_2<?>> wrappedComponents = new ArrayList<>();
        for (l7.b_2<?> component : components.getComponents()) {
            // Named components get a factory that runs inside a trace section.
            if (component.a != null) {
                TraceInterceptor interceptor = new TraceInterceptor(component.a, component);
                // The other six fields are copied in order. The interceptor holds the original
                // component, so it delegates to the original rather than to this copy.
                component = new l7.b_2<>(
                        component.a,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        interceptor,
                        component.g);
            }
            wrappedComponents.add(component);
        }
        return wrappedComponents;
    }
}
