/*
 * Lets an object hold an Application; the setter returns the holder so calls can be chained.
 */
package com.dorrano.framework.context.application;

public interface ApplicationAware<T> {
  Application<T> getApplication();

  ApplicationAware<T> setApplication(Application<T> application);
}
