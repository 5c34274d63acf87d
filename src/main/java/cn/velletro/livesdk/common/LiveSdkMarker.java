/*
 * Public class with no fields, methods or constructors declared.
 */
package cn.velletro.livesdk.common;

public class LiveSdkMarker {
}
