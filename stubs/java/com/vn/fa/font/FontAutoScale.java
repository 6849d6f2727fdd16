// Stand-in for the unserved font-scaling library (com.vn.fa.font): @FontAutoScale marks a field
// holding a TextView (or a view group of them) whose text FontManager.bind scales.
package com.vn.fa.font;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FontAutoScale {
}
