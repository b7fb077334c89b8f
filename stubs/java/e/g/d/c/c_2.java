// Stand-in for the line collector Guava's readLines uses (obfuscated name): a Guava LineProcessor
// that returns the lines read, in order.
package e.g.d.c;

import com.google.common.io.LineProcessor;

import java.util.ArrayList;
import java.util.List;

public final class c_2 implements LineProcessor<List<String>> {
    private final List<String> lines = new ArrayList<>();

    @Override
    public boolean processLine(String line) {
        lines.add(line);
        return true;
    }

    @Override
    public List<String> getResult() {
        return lines;
    }
}
