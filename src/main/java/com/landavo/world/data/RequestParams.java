/*
 * Provides a request wrapper whose body is an empty Body, created up front so body is non-null
 * right after construction.
 */
package com.landavo.world.data;

public class RequestParams {

    public Body body = new Body();

    public class Body {

    }
}
