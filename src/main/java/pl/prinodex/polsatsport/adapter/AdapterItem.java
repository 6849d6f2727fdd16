/*
 * Empty abstract base type with only a no-argument constructor.
 */
package pl.prinodex.polsatsport.adapter;

public abstract class AdapterItem {

    public AdapterItem() {
    }
}
