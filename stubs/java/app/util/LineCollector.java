// Stand-in for the line collector of Guava's Files.readLines (an anonymous class there, so with no
// public name): a Guava LineProcessor that returns the lines read, in order.
package app.util;

import com.google.common.io.LineProcessor;

import java.util.ArrayList;
import java.util.List;

public final class LineCollector implements LineProcessor<List<String>> {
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
