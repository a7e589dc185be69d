/*
 * Holder contract for a Session; setSession returns the holder so calls can be chained.
 */
package com.dorrano.framework.context.session;

public interface SessionAware<T> {
  Session<T> getSession();

  SessionAware<T> setSession(Session<T> session);
}
