/*
 * Request specialised to Serializable values, the same value type used by Session and Application
 * here.
 */
package com.dorrano.service.action;

import com.dorrano.framework.context.request.Request;

import java.io.Serializable;

public class ActionRequest extends Request<Serializable> {
}
