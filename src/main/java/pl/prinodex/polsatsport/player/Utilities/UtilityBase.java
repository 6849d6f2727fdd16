/*
 * Abstract class with no members, so subclasses inherit no state or behavior.
 */
package pl.prinodex.polsatsport.player.Utilities;

public abstract class UtilityBase {

}
