/*
 * Persisted player made of an id and a profile. PersistenceSession.put calls getId reflectively,
 * so this id names the stored file.
 */
package com.dorrano.service.user;

import com.dorrano.framework.orm.annotation.Entity;

import java.io.Serializable;

@Entity
public class User implements Serializable {

  protected String id;

  protected AbstractUserProfile profile;

  public User(String id, AbstractUserProfile profile) {
    this.id = id;
    this.profile = profile;
  }

  public String getId() {
    return id;
  }

  public AbstractUserProfile getProfile() {
    return profile;
  }
}
