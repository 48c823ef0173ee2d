package com.cloud.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickUtilsTest {
    /** Callers go on only when isFastClick is true: the first tap passes, a repeat within a second doesn't. */
    @Test
    public void repeatTapWithinASecondIsDropped() throws InterruptedException {
        Thread.sleep(1000);
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
        Thread.sleep(1000);
        assertTrue(ClickUtils.isFastClick());
    }
}
