// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), which no registry serves:
// it keeps the events it is given so that a run or a test can read them.
package com.bytedance.applog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class AppLog {
    /** One event as given to onEventV3. */
    public static final class Event {
        public final String name;
        public final JSONObject params;

        Event(String name, JSONObject params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Every event given so far, oldest first. */
    public static final List<Event> events = new ArrayList<>();

    public static void onEventV3(String event, JSONObject params) {
        events.add(new Event(event, params));
    }
}
