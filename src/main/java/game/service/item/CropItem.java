/*
 * An entity owned item that adds a growth counter starting at 1 and a reaped flag starting at
 * false. Its ownerProperty field holds "cropItems".
 */
package game.service.item;

import com.dorrano.framework.orm.annotation.Entity;
import com.dorrano.service.item.OwnedItem;

@Entity
public class CropItem extends OwnedItem {

  protected String ownerProperty = "cropItems";

  /**
   * Both fields are boxed types, so the setters accept null.
   */
  protected Integer growth = 1;

  protected Boolean reaped = false;

  public Integer getGrowth() {
    return growth;
  }

  public void setGrowth(Integer growth) {
    this.growth = growth;
  }

  public Boolean getReaped() {
    return reaped;
  }

  public void setReaped(Boolean reaped) {
    this.reaped = reaped;
  }
}
