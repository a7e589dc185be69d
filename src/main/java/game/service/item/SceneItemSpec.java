/*
 * An item spec subtype for scenes that adds no members of its own.
 */
package game.service.item;

import com.dorrano.service.item.ItemSpec;

public class SceneItemSpec extends ItemSpec {

}
