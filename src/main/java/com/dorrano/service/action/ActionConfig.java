/*
 * One action.xml entry: the class name that DorraNoApplication read for an action name.
 */
package com.dorrano.service.action;

import java.io.Serializable;

public class ActionConfig implements Serializable {

  protected String className;

  public ActionConfig(String className) {
    this.className = className;
  }

  public String getClassName() {
    return className;
  }
}
