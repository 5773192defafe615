/*
 * Calls the static VinValidator checks with one valid 17-character VIN and variants of it. A
 * changed ninth character, a dropped last character and a changed first character each fail the
 * check digit. calcDateOffset compares the VIN's model-year character with a year[month] scope
 * string.
 */
package app.landeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The VIN checks the scan flow relies on before it trusts a VIN read from the vehicle.
 */
public class VinValidatorTest {

    @Test
    public void checkDigitIsVerified() {
        assertTrue(VinValidator.isCheckDigitValid("1M8GDM9AXKP042788"));
        assertFalse(VinValidator.isCheckDigitValid("1M8GDM9A1KP042788"));
        assertFalse(VinValidator.isCheckDigitValid("1M8GDM9AXKP04278"));
        assertFalse(VinValidator.isCheckDigitValid("IM8GDM9AXKP042788"));
    }

    @Test
    public void placeholdersAndRepeatedCharactersAreDummies() {
        assertTrue(VinValidator.isDummyVin("00000000000000000"));
        assertTrue(VinValidator.isDummyVin(""));
        assertTrue(VinValidator.isDummyVin("0"));
        assertFalse(VinValidator.isDummyVin("1M8GDM9AXKP042788"));
        assertFalse(VinValidator.isAlphanumeric("AB-12"));
    }

    @Test
    public void modelYearIsMatchedAgainstTheScope() {
        // 'K' at position 10 is 2019
        assertEquals(0, VinValidator.calcDateOffset("1M8GDM9AXKP042788", "2018[01-12]|2019[01-06]"));
        // The scope names only 2020, one year after the VIN's 2019, and the offset comes out as
        // 365; a three-character VIN has no tenth character and gives Integer.MAX_VALUE.
        assertEquals(365, VinValidator.calcDateOffset("1M8GDM9AXKP042788", "2020[03]"));
        assertEquals(Integer.MAX_VALUE, VinValidator.calcDateOffset("BAD", "2020"));
    }
}
