// Stand-in for the ad SDK's banner control: no ad network can be had here, so it shows no ad.
package app.ad.control;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class AdControl {
    private ViewGroup container;

    /** Shows no ad: the container is emptied and hidden. */
    public void showAd(ViewGroup container, Activity activity) {
        this.container = container;
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public void release() {
        if (container != null) container.removeAllViews();
        container = null;
    }
}
