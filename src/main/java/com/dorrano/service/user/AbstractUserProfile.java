/*
 * Persisted profile base; UserFactory.register calls onRegister before wrapping the profile in a
 * User.
 */
package com.dorrano.service.user;

import com.dorrano.framework.orm.annotation.Entity;

import java.io.Serializable;

@Entity
public abstract class AbstractUserProfile implements Serializable {
  public abstract void onRegister();
}
