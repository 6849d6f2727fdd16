/*
 * Declares two private constant argument-key strings in a final class that has no methods.
 */
package pl.prinodex.polsatsport.fragment;

import org.jetbrains.annotations.NotNull;

public final class BlankFragmentKt {
   @NotNull
   private static final String ARG_PARAM1 = "param1";
   @NotNull
   private static final String ARG_PARAM2 = "param2";
}
