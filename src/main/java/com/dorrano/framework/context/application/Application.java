/*
 * Named parameter store typed by T; DorraNoApplication implements it with Serializable values.
 */
package com.dorrano.framework.context.application;

public interface Application<T> {
  boolean hasParameter(String name);

  T getParameter(String name);

  void setParameter(String name, T value);
}
