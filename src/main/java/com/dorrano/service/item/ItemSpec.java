/*
 * Empty abstract base for item specification types.
 */
package com.dorrano.service.item;

public abstract class ItemSpec {
}
