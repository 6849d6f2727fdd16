/*
 * Holds one fixed string constant, VALUE, visible only inside this package.
 */
package pl.prinodex.flexidataadapter;

class ChecksumFlexi {
    public static final String VALUE = "3c06a6aedb885c81658a8add23ccfb1b";
}
