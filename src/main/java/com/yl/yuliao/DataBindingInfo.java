/*
 * Declares an empty public class in the app package, with no members.
 */
package com.yl.yuliao;

public class DataBindingInfo {
}
