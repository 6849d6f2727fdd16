/*
 * Holds one constant string, VALUE, for code in this package.
 */
package pl.prinodex.downloader;

class ChecksumFlexi {

    static public final String VALUE = "6c0503323761bfc5bd8ca9a3d36efe72";
}
