/*
 * Holds one constant string, VALUE, for code in this package.
 */
package pl.prinodex.custommodule;

class ChecksumFlexi {

    static public final String VALUE = "e92f04488463696f502fcff0e68ff5d3";
}
