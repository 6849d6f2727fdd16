// Stand-in for the unserved font-binding library (com.leo.font.lib): @Keep marks the generated
// <Target>$FontBinding classes, which FontBinding.bind finds by name at run time.
package com.leo.font.lib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Keep {
}
