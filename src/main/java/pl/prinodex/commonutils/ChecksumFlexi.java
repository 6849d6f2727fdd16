/*
 * Holds one fixed string constant, visible only within this package.
 */
package pl.prinodex.commonutils;

class ChecksumFlexi {
   public static final String VALUE = "fb5f6b23e7ca8031e4fea988e9a38acb";

}
