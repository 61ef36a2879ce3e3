/*
 * Declares a class with no members; it maps no JSON keys.
 */
package com.soldenex.iconnect.group.post;

public class GroupPostWrapper
{
}
