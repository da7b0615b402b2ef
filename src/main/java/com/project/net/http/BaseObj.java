/*
 * Declares an empty class with no fields or methods.
 */
package com.project.net.http;

public class BaseObj {


}
