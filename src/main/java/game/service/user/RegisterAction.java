/*
 * Creates a new player from the userID in the request's info map and refuses ids that are already
 * stored.
 */
package game.service.user;

import com.dorrano.framework.context.exception.ClientException;
import com.dorrano.framework.service.result.ServiceResult;
import com.dorrano.framework.service.result.SingleServiceResult;
import com.dorrano.service.action.Action;
import com.dorrano.service.action.ActionContext;
import com.dorrano.service.user.User;
import com.dorrano.service.user.UserFactory;

import java.util.Map;

public class RegisterAction extends Action {
  @Override
  public ServiceResult execute() throws Exception {
    Map<?, ?> info = (Map<?, ?>) context.getServiceRequest().getParameter(ActionContext.INFO);

    // A missing info map or missing key is a client error. A userID that is not a String fails the
    // cast below and surfaces as an ordinary exception.
    if (info == null || !info.containsKey(ActionContext.USERID)) {
      throw new ClientException("invalid param userID in info");
    }

    String uid = (String) info.get(ActionContext.USERID);

    // Checks storage only, so it detects users already written through PersistenceSession.put.
    if (UserFactory.getInstance().get(context.getPersistenceSession(), uid) != null) {
      throw new ClientException("user uid " + uid + " exists");
    }

    // New profiles start from UserProfile, and onRegister runs inside register. The user is handed
    // to the context rather than written here.
    User user = UserFactory.getInstance().register(uid, new UserProfile());
    context.setUser(user);

    return SingleServiceResult.success(user);
  }
}
