/*
 * An entity owned item whose ownerProperty field holds "seedItems".
 */
package game.service.item;

import com.dorrano.framework.orm.annotation.Entity;
import com.dorrano.service.item.OwnedItem;

@Entity
public class SeedItem extends OwnedItem {

  protected String ownerProperty = "seedItems";
}
