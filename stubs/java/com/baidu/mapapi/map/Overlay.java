/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
