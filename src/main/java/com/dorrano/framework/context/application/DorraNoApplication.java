/*
 * Process-wide parameter store that, on start, reads the classpath resource /action.xml into a map
 * from action name to ActionConfig and saves it under the parameter "action". Every public method
 * is synchronized on the one shared instance, so start, close and the parameter accessors never
 * interleave. close empties all parameters, so "action" is absent until start runs again.
 */
package com.dorrano.framework.context.application;

import com.dorrano.framework.context.Context;
import com.dorrano.framework.util.stax.StaxCursorVisitor;
import com.dorrano.service.action.ActionConfig;

import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;

import org.codehaus.staxmate.SMInputFactory;
import org.codehaus.staxmate.in.SMInputCursor;

public class DorraNoApplication implements Application<Serializable>, Context {

  /**
   * Created eagerly when the class loads; Main and the tests reach this same object through
   * getInstance.
   */
  protected static final DorraNoApplication instance = new DorraNoApplication();

  protected Map<String, Serializable> parameters = new HashMap<String, Serializable>();

  public static DorraNoApplication getInstance() {
    return instance;
  }

  @Override
  public synchronized void start() throws Exception {
    final HashMap<String, ActionConfig> actionConfigMap = new HashMap<String, ActionConfig>();

    StaxCursorVisitor visitor = new StaxCursorVisitor() {
      @Override
      public void visit(SMInputCursor cursor) throws Exception {
        // Maps the element's name attribute to its class attribute; if a name repeats, the later
        // element replaces the earlier entry.
        actionConfigMap.put(cursor.getAttrValue("name"), new ActionConfig(cursor.getAttrValue("class")));
      }
    };

    try (InputStream in = getClass().getResourceAsStream("/action.xml")) {
      // advance moves onto the root element, and the child cursor then visits only the root's
      // direct children named action, skipping other elements.
      SMInputCursor cursor = new SMInputFactory(XMLInputFactory.newInstance()).rootElementCursor(in).advance()
          .childElementCursor("action");

      while (cursor.getNext() != null) {
        visitor.visit(cursor);
      }
    }

    // Replaces any map stored by an earlier start; the map value is a HashMap, which is
    // Serializable as this parameter type requires.
    setParameter("action", actionConfigMap);
  }

  @Override
  public synchronized void close() {
    parameters.clear();
  }

  @Override
  public synchronized boolean hasParameter(String name) {
    return parameters.containsKey(name);
  }

  @Override
  public synchronized Serializable getParameter(String name) {
    return parameters.get(name);
  }

  @Override
  public synchronized void setParameter(String name, Serializable value) {
    parameters.put(name, value);
  }
}
