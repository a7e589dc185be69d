/*
 * An item spec subtype for seeds that adds no members of its own.
 */
package game.service.item;

import com.dorrano.service.item.ItemSpec;

public class SeedItemSpec extends ItemSpec {

}
