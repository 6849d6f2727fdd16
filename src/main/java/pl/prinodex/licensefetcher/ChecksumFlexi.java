/*
 * Holds one fixed hexadecimal string constant, visible only within this package.
 */
package pl.prinodex.licensefetcher;

class ChecksumFlexi
{
    public final static String VALUE = "0434fc069ad110275df861a6247214be";
}
