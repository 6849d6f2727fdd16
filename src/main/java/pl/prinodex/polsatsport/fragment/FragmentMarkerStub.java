/*
 * Declares an empty abstract class that holds no fields or methods.
 */
package pl.prinodex.polsatsport.fragment;

public abstract class FragmentMarkerStub {
}
