// Stand-in for Shimmer (obfuscated name): hands on to com.romainpiel.shimmer.Shimmer.
package e.j.a;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

public class b_2 extends Shimmer {
    public void a(ShimmerTextView view) {
        start(view);
    }
}
