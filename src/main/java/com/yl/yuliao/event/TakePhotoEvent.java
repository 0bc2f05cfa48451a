/*
 * Empty class with no members; an instance carries nothing beyond its type.
 */
package com.yl.yuliao.event;

public class TakePhotoEvent {
}
