package pl.prinodex.redevents;

/**
 * Class that contains checksum value.
 */
class ChecksumFlexi {
    public static final String VALUE = "89a768f2e81651a9b179d7ee7c8b458b";
}
