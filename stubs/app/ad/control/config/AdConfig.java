// Stand-in for the ad SDK's switch: ads are off, no ad network can be had here.
package app.ad.control.config;

public class AdConfig {
    public static boolean isEnabled() {
        return false;
    }
}
