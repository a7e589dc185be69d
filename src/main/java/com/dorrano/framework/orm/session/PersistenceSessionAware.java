/*
 * Holder contract for a PersistenceSession; the setter returns the holder for chaining.
 */
package com.dorrano.framework.orm.session;

public interface PersistenceSessionAware {
  PersistenceSession getPersistenceSession();

  PersistenceSessionAware setPersistenceSession(PersistenceSession persistenceSession);
}
