/*
 * Checked exception for faults in the caller's input; SingleServiceResult.fromException maps it to
 * clientError rather than serverError.
 */
package com.dorrano.framework.context.exception;

public class ClientException extends Exception {
  public ClientException(String message) {
    super(message);
  }
}
