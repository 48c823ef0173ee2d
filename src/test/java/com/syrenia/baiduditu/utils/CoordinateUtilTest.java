package com.syrenia.baiduditu.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateUtilTest {

    /** Tiananmen in BD-09 lies about 0.0063° north and 0.0064° east of its GCJ-02 place. */
    @Test
    public void baiduToGcj02() {
        Coordinate gcj = CoordinateUtil.bdDecrypt(new Coordinate(39.915, 116.404));
        assertEquals(39.9087, gcj.getLatitude(), 1e-4);
        assertEquals(116.3976, gcj.getLongitude(), 1e-4);
    }
}
