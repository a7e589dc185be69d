/*
 * Returns the context's current user as success data; MainTest expects this to work right after a
 * register in the same batch.
 */
package game.service.user;

import com.dorrano.framework.service.result.ServiceResult;
import com.dorrano.framework.service.result.SingleServiceResult;
import com.dorrano.service.action.Action;

public class GetUserAction extends Action {
  @Override
  public ServiceResult execute() throws Exception {
    return SingleServiceResult.success(context.getUser());
  }
}
