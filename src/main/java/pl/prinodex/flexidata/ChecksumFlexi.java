/*
 * Holds one fixed string constant, VALUE, visible only inside this package.
 */
package pl.prinodex.flexidata;

class ChecksumFlexi {
    public static final String VALUE = "c0bc474f7b662355968fcf7a6534101a";
}
