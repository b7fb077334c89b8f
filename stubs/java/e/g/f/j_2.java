// Stand-in for Gson (obfuscated name): hands on to com.google.gson.Gson.
package e.g.f;

import com.google.gson.Gson;

public final class j_2 {
    private final Gson gson = new Gson();

    public <T> T c(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
