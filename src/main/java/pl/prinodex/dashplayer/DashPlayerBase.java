/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package pl.prinodex.dashplayer;

public abstract class DashPlayerBase {
}
