/*
 * Per-action entry in a batch; MainTest reads each action's status through it at result/status.
 */
package com.dorrano.service.action;

import com.dorrano.framework.service.result.ServiceResult;

public class ActionResult implements ServiceResult {

  protected ServiceResult result;

  public ServiceResult getResult() {
    return result;
  }

  public void setResult(ServiceResult result) {
    this.result = result;
  }
}
