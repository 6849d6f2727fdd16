/*
 * Checks ValueConverter's mappings for RedEvents values: percent watched, device code, device type
 * name, and the same-material check.
 */
package pl.prinodex.redevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import pl.prinodex.commonutils.Device;

/** The values RedEvents hits carry: percent watched, device code and type, and values kept per material. */
public class ValueConverterTest {

    @Test
    public void valuesMapToTheStringsReportsCarry() {
        // Computed as 30 / 120 × 100 = 25.
        assertEquals(25.0f, ValueConverter.toPercent(30, 120), 0f);
        // A position past the total is capped at 100.
        assertEquals(100.0f, ValueConverter.toPercent(150, 100), 0f);
        // A zero total also gives 100, with no division error.
        assertEquals(100.0f, ValueConverter.toPercent(0, 0), 0f);
        assertEquals("TV", ValueConverter.getDeviceCode(Device.TYPE.TV));
        // Both TABLET and null map to "CF", and only TV gets "TV".
        assertEquals("CF", ValueConverter.getDeviceCode(Device.TYPE.TABLET));
        assertEquals("CF", ValueConverter.getDeviceCode(null));
        assertEquals("phone", ValueConverter.getDeviceTypeName(Device.TYPE.PHONE));
        assertEquals("tablet", ValueConverter.getDeviceTypeName(Device.TYPE.TABLET));
        // TV has no type name of its own and falls to "unknown".
        assertEquals("unknown", ValueConverter.getDeviceTypeName(Device.TYPE.TV));
        // Material ids are compared ignoring case. A different id or a null current id gives null
        // instead of the value.
        assertEquals("x", ValueConverter.getValueIfSameMaterial("M1", "m1", "x"));
        assertNull(ValueConverter.getValueIfSameMaterial("m2", "m1", "x"));
        assertNull(ValueConverter.getValueIfSameMaterial("m1", null, "x"));
    }
}
