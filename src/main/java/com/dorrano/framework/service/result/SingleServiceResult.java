/*
 * Outcome of one action: a status string, an optional message and optional data, usually built
 * through the three factory methods below.
 */
package com.dorrano.framework.service.result;

import com.dorrano.framework.context.exception.ClientException;

public class SingleServiceResult implements ServiceResult {

  public static final String SUCCESS = "success";

  public static final String CLIENT_ERROR = "clientError";

  public static final String SERVER_ERROR = "serverError";

  protected String status;

  protected String message;

  protected Object data;

  public SingleServiceResult(String status, String message, Object data) {
    this.status = status;
    this.message = message;
    this.data = data;
  }

  /**
   * Success carries no message, so message is null.
   */
  public static SingleServiceResult success(Object data) {
    return new SingleServiceResult(SUCCESS, null, data);
  }

  public static SingleServiceResult clientError(String message) {
    return new SingleServiceResult(CLIENT_ERROR, message, null);
  }

  /**
   * A ClientException yields clientError and any other exception yields serverError. For example,
   * a ClassCastException gives serverError with that exception's message, which may be null.
   */
  public static SingleServiceResult fromException(Exception exc) {
    return new SingleServiceResult(exc instanceof ClientException ? CLIENT_ERROR : SERVER_ERROR, exc.getMessage(), null);
  }

  public String getStatus() {
    return status;
  }

  public String getMessage() {
    return message;
  }

  public Object getData() {
    return data;
  }
}
