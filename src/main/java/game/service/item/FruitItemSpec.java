/*
 * An item spec subtype for fruit that adds no members of its own.
 */
package game.service.item;

import com.dorrano.service.item.ItemSpec;

public class FruitItemSpec extends ItemSpec {

}
