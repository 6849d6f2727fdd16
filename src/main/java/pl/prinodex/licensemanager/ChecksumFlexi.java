/*
 * Holds a fixed hexadecimal string constant for use within this package.
 */
package pl.prinodex.licensemanager;

class ChecksumFlexi
{
    public final static String VALUE = "e198dc148a7aa516ca7c16a33548e6bf";
}
