/*
 * Base for each named action. The request, context and session are injected by setters, then
 * execute runs, then close. Subclasses such as GetUserAction read the context inside execute, so
 * setContext must be called first.
 */
package com.dorrano.service.action;

import com.dorrano.framework.context.session.Session;
import com.dorrano.framework.service.result.ServiceResult;

import java.io.Serializable;

public abstract class Action {

  protected ActionRequest request;

  protected ActionContext context;

  protected Session<Serializable> session;

  public void setRequest(ActionRequest request) {
    this.request = request;
  }

  public void setContext(ActionContext context) {
    this.context = context;
  }

  public void setSession(Session<Serializable> session) {
    this.session = session;
  }

  /**
   * Failure is signalled by throwing; SingleServiceResult.fromException can turn the exception
   * into a result.
   */
  public abstract ServiceResult execute() throws Exception;

  /**
   * Drops references to the per-request objects, so an action that stays reachable no longer holds
   * them.
   */
  public void close() {
    this.request = null;
    this.context = null;
    this.session = null;
  }
}
