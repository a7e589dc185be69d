/*
 * Stateless singleton that loads users from a persistence session and creates new ones.
 */
package com.dorrano.service.user;

import com.dorrano.framework.orm.session.PersistenceSession;

public class UserFactory {

  protected static final UserFactory instance = new UserFactory();

  public static UserFactory getInstance() {
    return instance;
  }

  /**
   * Returns null when no file is stored for uid.
   */
  public User get(PersistenceSession persistenceSession, String uid) throws Exception {
    return persistenceSession.get(User.class, uid);
  }

  /**
   * Runs the profile's registration hook first, then builds the User; nothing is written to
   * storage here.
   */
  public User register(String uid, AbstractUserProfile profile) {
    profile.onRegister();

    return new User(uid, profile);
  }
}
