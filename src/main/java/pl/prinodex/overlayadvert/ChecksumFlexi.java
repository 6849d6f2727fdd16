/*
 * Holds one fixed package-private string constant named VALUE.
 */
package pl.prinodex.overlayadvert;

class ChecksumFlexi {
    public static final String VALUE = "71679226a150042c95d038182cc41679";
}
