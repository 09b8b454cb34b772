// Backend stand-in for the app's server, for running the app here: the generic store behind it.
// Named collections of JSON objects, loaded from the seed file and grown by what the app sends.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final Map<String, List<JsonObject>> cols = new LinkedHashMap<>();
    private long nextId = 1;

    /** Every array of objects in the seed is a collection; a single object is a one-record collection. */
    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) col(e.getKey()).add(v.getAsJsonObject());
            else if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) col(e.getKey()).add(x.getAsJsonObject());
        }
        for (List<JsonObject> c : cols.values()) for (JsonObject r : c) nextId = Math.max(nextId, num(r.get("id")) + 1);
        for (List<JsonObject> c : cols.values()) for (JsonObject r : c) if (!r.has("id")) r.addProperty("id", nextId++);
    }

    List<JsonObject> col(String name) {
        return cols.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** "a+b" reads collections a and b one after the other. */
    List<JsonObject> rows(String names) {
        if (!names.contains("+")) return col(names);
        List<JsonObject> all = new ArrayList<>();
        for (String n : names.split("\\+")) all.addAll(col(n));
        return all;
    }

    JsonObject add(String name, JsonObject r) {
        r.addProperty("id", nextId++);
        col(name).add(r);
        return r;
    }

    /** The record with this id in the collection, or in any collection when name is null. */
    JsonObject byId(String name, String id) {
        for (List<JsonObject> c : name == null ? cols.values() : java.util.Collections.singletonList(col(name)))
            for (JsonObject r : c) if (id != null && id.equals(str(r.get("id")))) return r;
        return null;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonElement e) {
        try { return Long.parseLong(str(e)); } catch (Exception x) { return 0; }
    }
}
