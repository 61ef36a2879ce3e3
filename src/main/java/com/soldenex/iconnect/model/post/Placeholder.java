/*
 * Declares an empty class in the post package with no fields or behavior.
 */
package com.soldenex.iconnect.model.post;

public class Placeholder {
}
