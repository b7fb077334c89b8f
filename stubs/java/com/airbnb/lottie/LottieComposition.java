// Stand-in for Lottie's LottieComposition: only passed along by the parsers.
package com.airbnb.lottie;

public final class LottieComposition {
}
