// Stand-in for Guava's Throwables (obfuscated name): hands on to com.google.common.base.Throwables.
package e.g.d.a;

import com.google.common.base.Throwables;

public final class j_2 {
    @SuppressWarnings("deprecation")
    public static <X extends Throwable> void c(Throwable throwable, Class<X> declaredType) throws X {
        Throwables.propagateIfPossible(throwable, declaredType);
    }
}
