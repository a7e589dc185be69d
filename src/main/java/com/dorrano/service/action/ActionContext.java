/*
 * Runs a batch of actions described in one service request and gathers their results. Each entry
 * of the request's "data" list names an action. The name is capitalized and looked up in the
 * "action" config map held by the DorraNoApplication singleton. The configured class is then
 * created by reflection, given the entry's params together with this context and session, and
 * executed. The context also holds the application, session, request and persistence session that
 * callers inject through the setters. getUser resolves the request's user through that persistence
 * session, so the request and persistence session must be set first.
 */
package com.dorrano.service.action;

import com.dorrano.framework.context.Context;
import com.dorrano.framework.context.application.Application;
import com.dorrano.framework.context.application.ApplicationAware;
import com.dorrano.framework.context.application.DorraNoApplication;
import com.dorrano.framework.context.exception.ClientException;
import com.dorrano.framework.context.request.Request;
import com.dorrano.framework.context.session.Session;
import com.dorrano.framework.context.session.SessionAware;
import com.dorrano.framework.orm.session.PersistenceSession;
import com.dorrano.framework.orm.session.PersistenceSessionAware;
import com.dorrano.framework.service.result.MultiServiceResult;
import com.dorrano.framework.service.result.ServiceResult;
import com.dorrano.framework.service.result.SingleServiceResult;
import com.dorrano.service.user.User;
import com.dorrano.service.user.UserAware;
import com.dorrano.service.user.UserFactory;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;

public class ActionContext implements Context, SessionAware<Serializable>, ApplicationAware<Serializable>, UserAware,
    PersistenceSessionAware {

  /**
   * These are keys of the request and per-entry maps: "data" holds the list of actions, "id" tags
   * the batch, "name" and "params" describe one action, and "info"/"userID" identify the user.
   */
  public static final String DATA = "data";

  public static final String ID = "id";

  public static final String NAME = "name";

  public static final String PARAMS = "params";

  public static final String CHANGES = "changes";

  public static final String INFO = "info";

  public static final String USERID = "userID";

  public static final String METHOD = "method";

  public static final String PACKAGE = "com.dorrano.service.change.";

  protected Application<Serializable> application;

  protected Session<Serializable> session;

  protected PersistenceSession persistenceSession;

  protected Request<Serializable> serviceRequest;

  /**
   * Needs serviceRequest to be set. Results are added in the same order as the data entries. An
   * exception inside one action becomes that action's result, so the batch goes on.
   */
  public synchronized ServiceResult execute() {
    Map<String, Serializable> parameters = serviceRequest.getParameters();

    if (!parameters.containsKey(DATA)) {
      return SingleServiceResult.clientError("invalid param data");
    }

    MultiServiceResult multiServiceResult = new MultiServiceResult();

    // The id goes through toString, so both 7 and "7" give 7. A value that is not a number throws
    // NumberFormatException out of execute, because this line is outside the try.
    if (parameters.containsKey(ID)) {
      multiServiceResult.setId(Integer.valueOf(parameters.get(ID).toString()));
    }

    List<Serializable> data = (List<Serializable>) parameters.get(DATA);

    // A "data" key that is present but holds null is rejected here, the same as a missing key.
    if (data == null) {
      return SingleServiceResult.clientError("invalid param data");
    }

    for (Serializable actionData : data) {
      ActionResult actionResult = new ActionResult();

      // Each entry must be a Map. Any other type throws ClassCastException outside the try.
      Map<?, ?> actionDataMap = ((Map<?, ?>) actionData);

      // An entry with no "name" still adds an empty ActionResult, which keeps its position in the
      // batch.
      if (actionDataMap.containsKey(NAME)) {
        try {
          // Only the first character is uppercased, so "plant" becomes "Plant". The config keys
          // must therefore match this capitalized form.
          String actionName = WordUtils.capitalize((String) actionDataMap.get(NAME));

          // The config is read from the application singleton, not from the injected application
          // field. All three lookup failures report the same ClientException.
          if (!DorraNoApplication.getInstance().hasParameter("action")) {
            throw new ClientException("action name " + actionName + " not defined in action.xml");
          }

          Map<String, ActionConfig> actionConfigMap = (Map<String, ActionConfig>) DorraNoApplication
              .getInstance().getParameter("action");

          if (actionConfigMap == null || actionConfigMap.isEmpty()) {
            throw new ClientException("action name " + actionName + " not defined in action.xml");
          }

          ActionConfig actionConfig = actionConfigMap.get(actionName);

          if (actionConfig == null) {
            throw new ClientException("action name " + actionName + " not defined in action.xml");
          }

          // The configured class needs a public no-argument constructor. Reflection failures are
          // caught below and stored as that action's result.
          Class<Action> actionClass = (Class<Action>) Class.forName(actionConfig.getClassName());

          ActionRequest actionRequest = new ActionRequest();

          // Without "params", the ActionRequest keeps its default parameters.
          if (actionDataMap.containsKey(PARAMS)) {
            actionRequest.setParameters((Map) actionDataMap.get(PARAMS));
          }

          Action action = actionClass.newInstance();
          // The request, context and session are all injected before execute runs.
          action.setRequest(actionRequest);
          action.setContext(this);
          action.setSession(this.getSession());

          actionResult.setResult(action.execute());

          action.close();
        } catch (Exception exc) {
          actionResult.setResult(SingleServiceResult.fromException(exc));
          Logger.getLogger(getClass()).error(exc.getMessage(), exc);
        }
      }

      multiServiceResult.addResult(actionResult);
    }

    return multiServiceResult;
  }

  @Override
  public synchronized Application<Serializable> getApplication() {
    return application;
  }

  public synchronized Request<Serializable> getServiceRequest() {
    return serviceRequest;
  }

  @Override
  public synchronized Session<Serializable> getSession() {
    return session;
  }

  @Override
  public synchronized ActionContext setApplication(Application<Serializable> application) {
    this.application = application;

    return this;
  }

  public synchronized void setServiceRequest(Request<Serializable> request) {
    this.serviceRequest = request;
  }

  @Override
  public synchronized ActionContext setSession(Session<Serializable> session) {
    this.session = session;

    return this;
  }

  /**
   * Does nothing; no setup is needed before execute.
   */
  @Override
  public synchronized void start() {

  }

  @Override
  public synchronized User getUser() throws Exception {
    Map<?, ?> info = (Map<?, ?>) getServiceRequest().getParameter(INFO);

    if (info == null) {
      throw new ClientException("invalid param info");
    }

    if (!info.containsKey(USERID)) {
      throw new ClientException("invalid param userID in info");
    }


    // The cast needs a String. A numeric userID throws ClassCastException.
    String uid = (String) info.get(USERID);

    User user = UserFactory.getInstance().get(getPersistenceSession(), uid);

    if (user == null) {
      throw new ClientException("user uid " + uid + " not exists");
    }

    return user;
  }

  @Override
  public synchronized UserAware setUser(User user) throws Exception {
    this.getPersistenceSession().put(user);

    return this;
  }

  @Override
  public void close() {
    this.application = null;
    this.session = null;
    this.serviceRequest = null;
  }

  @Override
  public PersistenceSession getPersistenceSession() {
    return this.persistenceSession;
  }

  @Override
  public PersistenceSessionAware setPersistenceSession(PersistenceSession persistenceSession) {
    this.persistenceSession = persistenceSession;

    return this;
  }
}
