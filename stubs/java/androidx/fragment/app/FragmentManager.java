// Stand-in for AndroidX FragmentManager: only a handle; the pager adapter creates the fragments'
// views itself.
package androidx.fragment.app;

public class FragmentManager {
}
