package app.map.amap.route.util;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * The icon of a route step's action.
 */
public class RouteIconUtil {

    /** A walking step's action ("左转", "直行", "通过人行横道", ...) to its dir icon; straight on when unknown. */
    public static int getWalkActionIcon(String action) {
        // A switch on a null String throws, so null is handled first and falls back to straight
        // on.
        if (action == null) {
            return R.drawable.dir3;
        }
        // Matching is exact. Other wording or extra spaces fall to the default icon.
        switch (action) {
            case "右转":
                return R.drawable.dir1;
            case "左转":
                return R.drawable.dir2;
            // Actions that share an icon are stacked as fall-through cases.
            case "向右前方":
            case "靠右":
                return R.drawable.dir5;
            case "向左前方":
            case "靠左":
                return R.drawable.dir6;
            case "向左后方":
            case "左转调头":
                return R.drawable.dir7;
            case "向右后方":
                return R.drawable.dir8;
            case "通过人行横道":
                return R.drawable.dir9;
            case "通过地下通道":
                return R.drawable.dir10;
            case "通过过街天桥":
                return R.drawable.dir11;
            default:
                return R.drawable.dir3;
        }
    }
}
