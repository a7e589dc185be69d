/*
 * An entity owned item whose ownerProperty field holds "fruitItems".
 */
package game.service.item;

import com.dorrano.framework.orm.annotation.Entity;
import com.dorrano.service.item.OwnedItem;

@Entity
public class FruitItem extends OwnedItem {

  protected String ownerProperty = "fruitItems";
}
