/*
 * Typed ArrayList of owned items; it serializes together with the profile that holds it.
 */
package com.dorrano.service.item;

import java.util.ArrayList;

public class OwnedItemCollection<T extends OwnedItem> extends ArrayList<T> {
}
