/*
 * Checks VerifyUtil's rules for phone numbers, ID-card numbers and car plates, with cases that are
 * accepted and cases that are refused.
 */
package com.syrenia.baiduditu.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerifyUtilTest {

    @Test
    public void phoneIsElevenDigitsFrom13To19() {
        assertTrue(VerifyUtil.phone("13855550000"));
        assertTrue(VerifyUtil.phone("19955550000"));
        // A second digit of 2 is refused; 10 and 12 digits are refused; null gives false instead
        // of throwing.
        assertFalse(VerifyUtil.phone("12855550000"));
        assertFalse(VerifyUtil.phone("1385555000"));
        assertFalse(VerifyUtil.phone("138555500001"));
        assertFalse(VerifyUtil.phone(null));
    }

    /** The last character must be the ISO 7064 check of the first 17; x counts as X. */
    @Test
    public void idCardNeedsItsCheckCharacterAndARealDate() {
        assertTrue(VerifyUtil.IDCard("11010519491231002X"));
        assertTrue(VerifyUtil.IDCard("11010519491231002x"));
        assertTrue(VerifyUtil.IDCard("130102200001011232"));
        // The same first 17 digits with the last character changed from 2 to 3 fail the check.
        assertFalse(VerifyUtil.IDCard("130102200001011233"));
        // Replacing the check character X with 1 fails as well.
        assertFalse(VerifyUtil.IDCard("110105194912310021"));
        // Tests a birth month of 13.
        assertFalse(VerifyUtil.IDCard("130102200013011232"));
        // Seventeen characters are too few.
        assertFalse(VerifyUtil.IDCard("13010220000101123"));
    }

    @Test
    public void plateIsProvinceLetterAndSerial() {
        assertTrue(VerifyUtil.carPlate("冀A12345"));
        assertTrue(VerifyUtil.carPlate("冀A1234挂"));
        // Eight-character plates, with a letter at the start or end of the serial, are accepted
        // too.
        assertTrue(VerifyUtil.carPlate("京AD12345"));
        assertTrue(VerifyUtil.carPlate("京A12345F"));
        assertFalse(VerifyUtil.carPlate("冀AI2345"));
        assertFalse(VerifyUtil.carPlate("冀a12345"));
        assertFalse(VerifyUtil.carPlate("A12345"));
        assertFalse(VerifyUtil.carPlate("冀A123456"));
    }
}
