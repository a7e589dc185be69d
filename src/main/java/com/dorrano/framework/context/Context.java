/*
 * Two-step lifecycle: start may throw any checked exception, while close declares none.
 */
package com.dorrano.framework.context;

public interface Context {
  void start() throws Exception;

  void close();
}
