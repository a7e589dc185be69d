/*
 * An entity owned item with a reclaimed flag that starts at false, and an ownerProperty field
 * holding "landItems".
 */
package game.service.item;

import com.dorrano.framework.orm.annotation.Entity;
import com.dorrano.service.item.OwnedItem;

@Entity
public class LandItem extends OwnedItem {

  protected String ownerProperty = "landItems";

  protected Boolean reclaimed = false;

  public Boolean getReclaimed() {
    return reclaimed;
  }

  public void setReclaimed(Boolean reclaimed) {
    this.reclaimed = reclaimed;
  }
}
