/*
 * Drives ActionContext directly with JSON requests against a temporary store, covering per-action
 * client and server errors and a duplicate registration. The application is started once for the
 * whole class, so the action map exists before any test runs.
 */
package com.dorrano.service.action;

import static org.junit.Assert.assertEquals;

import com.dorrano.framework.context.application.DorraNoApplication;
import com.dorrano.framework.context.request.Request;
import com.dorrano.framework.orm.session.PersistenceSession;
import com.dorrano.framework.service.result.MultiServiceResult;
import com.dorrano.framework.service.result.SingleServiceResult;
import com.dorrano.service.user.User;
import com.fasterxml.jackson.databind.ObjectMapper;

import game.service.user.UserProfile;

import java.io.Serializable;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ActionContextTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @BeforeClass
  public static void start() throws Exception {
    DorraNoApplication.getInstance().start();
  }

  /**
   * Decodes json into the request, runs it and returns one result. A batch answer is unwrapped to
   * the ActionResult at index; a top-level result, such as the one for a request without data, is
   * returned as it is.
   */
  protected SingleServiceResult execute(String json, int index) throws Exception {
    Request<Serializable> request = new Request<Serializable>();
    request.setParameters(new ObjectMapper().readValue(json, HashMap.class));

    ActionContext context = new ActionContext();
    context.setServiceRequest(request);
    context.setPersistenceSession(new PersistenceSession(folder.getRoot()));

    Object result = context.execute();

    if (result instanceof MultiServiceResult) {
      result = ((ActionResult) ((MultiServiceResult) result).getResults().get(index)).getResult();
    }

    return (SingleServiceResult) result;
  }

  protected void assertError(String status, String message, SingleServiceResult result) {
    assertEquals(status, result.getStatus());
    assertEquals(message, result.getMessage());
  }

  @Test
  public void answersClientAndServerErrors() throws Exception {
    String client = SingleServiceResult.CLIENT_ERROR;

    // With no data field the answer is a single top-level error, so the index is ignored.
    assertError(client, "invalid param data", execute("{\"id\":1}", 0));
    // The same batch is checked at both positions: the unknown action fails on its own, with its
    // name capitalised in the message, while getUser still runs and fails because info is absent.
    assertError(client, "action name Fly not defined in action.xml",
        execute("{\"data\":[{\"name\":\"fly\"},{\"name\":\"getUser\"}]}", 0));
    assertError(client, "invalid param info", execute("{\"data\":[{\"name\":\"fly\"},{\"name\":\"getUser\"}]}", 1));
    assertError(client, "invalid param userID in info", execute("{\"info\":{},\"data\":[{\"name\":\"getUser\"}]}", 0));
    // A well-formed uid with no stored file is a client error.
    assertError(client, "user uid u2 not exists",
        execute("{\"info\":{\"userID\":\"u2\"},\"data\":[{\"name\":\"getUser\"}]}", 0));
    // A numeric userID is not reported as a client fault; it surfaces as serverError.
    assertEquals(SingleServiceResult.SERVER_ERROR,
        execute("{\"info\":{\"userID\":5},\"data\":[{\"name\":\"getUser\"}]}", 0).getStatus());
  }

  @Test
  public void refusesASecondRegisterAndKeepsTheStoredPlayer() throws Exception {
    String register = "{\"info\":{\"userID\":\"u1\"},\"data\":[{\"name\":\"register\"}]}";
    // Register returns the new User as data; the test then sets 5 coins on it and stores it
    // itself.
    User user = (User) execute(register, 0).getData();
    ((UserProfile) user.getProfile()).setCoins(5);
    new PersistenceSession(folder.getRoot()).put(user);

    // The second register must be refused without writing, so the stored user still has 5 coins.
    assertError(SingleServiceResult.CLIENT_ERROR, "user uid u1 exists", execute(register, 0));
    User stored = new PersistenceSession(folder.getRoot()).get(User.class, "u1");
    assertEquals(Integer.valueOf(5), ((UserProfile) stored.getProfile()).getCoins());
  }
}
