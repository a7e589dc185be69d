/*
 * An item spec subtype for land that adds no members of its own.
 */
package game.service.item;

import com.dorrano.service.item.ItemSpec;

public class LandItemSpec extends ItemSpec {

}
