/*
 * Generic holder of named request values, which Main fills from the decoded JSON body.
 */
package com.dorrano.framework.context.request;

import java.util.HashMap;
import java.util.Map;

public class Request<T> {

  protected Map<String, T> parameters = new HashMap<String, T>();

  public Map<String, T> getParameters() {
    return parameters;
  }

  /**
   * Keeps the given map itself, so later changes to that map show through getParameter.
   */
  public void setParameters(Map<String, T> parameters) {
    this.parameters = parameters;
  }

  /**
   * Returns null both for a name that is absent and for a name mapped to null.
   */
  public T getParameter(String name) {
    return parameters.get(name);
  }
}
