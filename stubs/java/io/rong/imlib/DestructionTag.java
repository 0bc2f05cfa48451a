// Stand-in for RongCloud IMLib's @DestructionTag (not served; see README): marks a message type
// that may be sent as a burn-after-reading message. The stand-in has no such mode; it is a marker.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DestructionTag {
}
