/*
 * Stores entities as Java-serialized files, one file per class and id, inside a single folder. put
 * reads the id by calling the entity's public getId reflectively and overwrites any earlier file
 * with the same key. get reads that file back and returns null when none exists.
 */
package com.dorrano.framework.orm.session;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;

public class PersistenceSession {

  protected File folder;

  public PersistenceSession(File folder) {
    this.folder = folder;
  }

  public synchronized void put(Object entity) throws Exception {
    folder.mkdirs();

    // An entity without a public no-argument getId fails here with NoSuchMethodException, before
    // any file is opened.
    Object id = entity.getClass().getMethod("getId").invoke(entity);

    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(entity.getClass(), id)))) {
      out.writeObject(entity);
    }
  }

  public synchronized <T> T get(Class<T> entityClass, Object id) throws Exception {
    File file = file(entityClass, id);

    if (!file.isFile()) {
      return null;
    }

    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
      return entityClass.cast(in.readObject());
    }
  }

  protected File file(Class<?> entityClass, Object id) throws Exception {
    // User id "u1" maps to the file com.dorrano.service.user.User-u1. URL-encoding keeps
    // characters such as "/" out of the name, so "a/b" becomes User-a%2Fb.
    return new File(folder, entityClass.getName() + "-" + URLEncoder.encode(String.valueOf(id), "UTF-8"));
  }
}
