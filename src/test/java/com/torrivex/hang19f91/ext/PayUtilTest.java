package com.torrivex.hang19f91.ext;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrivex.hang19f91.net.CacheUtils;
import com.torrivex.hang19f91.net.constants.SysConfigEnum;
import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {

    private static void startedMinutesAgo(long minutes) {
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis() - minutes * 60_000L);
    }

    @Test
    public void bundledSettingsNeedPaymentAfterTheFreeMinutes() {
        int free = CacheUtils.getConfigInt(SysConfigEnum.FREE_MINUTES);
        assertTrue(CacheUtils.isNeedPay());
        assertTrue(free > 0);
        assertFalse("no first start stored", PayUtil.Companion.ensureUse());
        startedMinutesAgo(free - 1);
        assertTrue(PayUtil.Companion.ensureUse());
        startedMinutesAgo(free + 1);
        assertFalse(PayUtil.Companion.ensureUse());
    }
}
