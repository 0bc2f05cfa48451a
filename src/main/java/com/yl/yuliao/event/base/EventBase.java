/*
 * Empty base class marked Serializable, so every subclass inherits that interface.
 */
package com.yl.yuliao.event.base;

import java.io.Serializable;

public class EventBase implements Serializable {
}
