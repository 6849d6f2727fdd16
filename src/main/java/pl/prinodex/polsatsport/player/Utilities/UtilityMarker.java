/*
 * Abstract class with no members; it contributes only a common supertype.
 */
package pl.prinodex.polsatsport.player.Utilities;

public abstract class UtilityMarker {

}
