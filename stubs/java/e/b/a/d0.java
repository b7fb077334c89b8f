// Stand-in for Lottie's LottieComposition (obfuscated name): only passed along by the parsers.
package e.b.a;

public final class d0 {
}
