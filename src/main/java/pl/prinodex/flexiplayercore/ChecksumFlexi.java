/*
 * Package-private holder for a single fixed string constant named VALUE.
 */
package pl.prinodex.flexiplayercore;

class ChecksumFlexi {
    public static final String VALUE = "e1fb865c3fcb7a9bf1945907c9ee025c";
}
