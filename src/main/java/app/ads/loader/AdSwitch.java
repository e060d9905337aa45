package app.ads.loader;

/**
 * While enabled, reward ads load even for VIP users.
 */
public final class AdSwitch {
    public static boolean enabled;
}
