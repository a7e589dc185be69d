/*
 * String-keyed map for per-request state; Main builds a fresh, empty one for each HTTP exchange.
 */
package com.dorrano.framework.context.session;

import java.util.HashMap;

public class Session<T> extends HashMap<String, T> {
}
