/*
 * Holds one fixed string constant, VALUE, shared within this package.
 */
package pl.prinodex.watchedcontent;

class ChecksumFlexi {
    public static final String VALUE = "8f897dee32286d290f7250f91922b000";
}
