/*
 * An item spec subtype for crops that adds no members of its own.
 */
package game.service.item;

import com.dorrano.service.item.ItemSpec;

public class CropItemSpec extends ItemSpec {

}
