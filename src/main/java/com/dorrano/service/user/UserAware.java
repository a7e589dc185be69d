/*
 * Holder contract for the current User; both methods may throw.
 */
package com.dorrano.service.user;

public interface UserAware {
  User getUser() throws Exception;

  UserAware setUser(User user) throws Exception;
}
