/*
 * Holds two integer player status codes, one for error and one for finish.
 */
package com.yl.yuliao.base;

public class Playerfig {
    public static final int PLAYER_ERROR = 11;
    public static final int PLAYER_FINISH = 5;
}
