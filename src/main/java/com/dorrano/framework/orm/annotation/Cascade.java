/*
 * Runtime retention lets reflection read the type string from an annotated element.
 */
package com.dorrano.framework.orm.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cascade {
  String type();
}
