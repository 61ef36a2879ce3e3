/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.soldenex.iconnect.api.model.poll;

public class EmptyPollResult {
}
