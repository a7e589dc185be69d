/*
 * Batch answer that holds an id and one result per requested action, in the order they were added.
 * MainTest expects the id to match the id in the request.
 */
package com.dorrano.framework.service.result;

import java.util.ArrayList;
import java.util.List;

public class MultiServiceResult implements ServiceResult {

  protected Integer id;

  protected List<ServiceResult> results = new ArrayList<ServiceResult>();

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public List<ServiceResult> getResults() {
    return results;
  }

  public void addResult(ServiceResult result) {
    results.add(result);
  }
}
