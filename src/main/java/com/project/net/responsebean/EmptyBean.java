/*
 * With no fields, Gson maps any JSON object onto it, dropping every key.
 */
package com.project.net.responsebean;

public class EmptyBean {
}
