/*
 * Holds one fixed string constant of 32 hexadecimal characters.
 */
package pl.prinodex.gemiusstream;

class ChecksumFlexi {

	public static final String VALUE = "ee5fc43b06129265e9b2ef165212b20b";
}
