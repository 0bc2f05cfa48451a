/*
 * Empty class with only an explicit no-argument constructor, so instances hold no data.
 */
package com.yl.yuliao.event;

public class UpdateGroupConfigEvent {


    public UpdateGroupConfigEvent() {
    }
}
