/*
 * Holds one constant string, VALUE, for code in this package.
 */
package pl.prinodex.dashplayer;

class ChecksumFlexi {

    static public final String VALUE = "04456ca19a2db4126397702f32eb5559";
}
