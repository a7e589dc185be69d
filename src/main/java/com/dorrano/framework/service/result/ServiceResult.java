/*
 * Common type for single, batch and per-action results, so every result is Serializable.
 */
package com.dorrano.framework.service.result;

import java.io.Serializable;

public interface ServiceResult extends Serializable {
}
