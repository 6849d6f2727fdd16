/*
 * Holds a fixed checksum string as a package-private constant.
 */
package pl.prinodex.flexigui;

class ChecksumFlexi {
    public static final String VALUE = "f66ce651d9861b8d733f21251a419052";
}
