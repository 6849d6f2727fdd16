/*
 * Holds one fixed string constant, VALUE, visible only within this package.
 */
package pl.prinodex.flexiplayer;

class ChecksumFlexi {

    public static final String VALUE = "d79d17420ff327339433612a9234e1da";

}
