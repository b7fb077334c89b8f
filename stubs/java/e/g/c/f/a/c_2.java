// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (obfuscated name).
package e.g.c.f.a;

public final class c_2 {
}
