/*
 * Serializable base, so owned items inside a profile can be written by PersistenceSession.
 */
package com.dorrano.service.item;

import com.dorrano.framework.orm.annotation.Entity;

import java.io.Serializable;

@Entity
public abstract class OwnedItem implements Serializable {
}
