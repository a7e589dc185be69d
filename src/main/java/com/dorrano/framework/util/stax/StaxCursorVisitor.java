/*
 * A callback that is handed a StaxMate input cursor and may throw any exception.
 */
package com.dorrano.framework.util.stax;

import org.codehaus.staxmate.in.SMInputCursor;

public interface StaxCursorVisitor {
  void visit(SMInputCursor cursor) throws Exception;
}
