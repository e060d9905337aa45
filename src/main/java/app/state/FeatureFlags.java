package app.state;

import java.util.HashMap;

/**
 * Switches that hold for one visit; they are reset when the app returns from the background.
 */
public final class FeatureFlags {
    public static HashMap<String, Boolean> flags = new HashMap<>();
}
