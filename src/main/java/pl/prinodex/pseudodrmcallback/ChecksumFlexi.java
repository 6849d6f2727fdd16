package pl.prinodex.pseudodrmcallback;

/**
 * Class that contains checksum value.
 */

class ChecksumFlexi {
    /**
     * Compile-time constant, so readers get it inlined and must be recompiled after a change.
     */
    public static final String VALUE = "b61fb868a2958bad0615edacb2734db4";
}
