/*
 * Empty base type for response objects, with only a no-argument constructor.
 */
package com.valnedor.app.base;

public class BaseResponse {

    public BaseResponse() {
    }
}
