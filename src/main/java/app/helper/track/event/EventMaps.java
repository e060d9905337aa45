package app.helper.track.event;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EventMaps {
    /**
     * Checks that value, named name, is non-null, and returns a new map holding key to val.
     */
    public static LinkedHashMap<String, String> create(String value, String name, String key, String val) {
        Intrinsics.checkNotNullParameter(value, name);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(key, val);
        return map;
    }
}
