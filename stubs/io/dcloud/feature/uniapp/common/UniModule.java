/* Stand-in for the uni-app host SDK (not served by any registry): the base of a module whose
 * @UniJSMethod methods the host calls from JS. */
package io.dcloud.feature.uniapp.common;

/**
 * Empty here, unlike the SDK class, which also gives a module its host instance in
 * mUniSDKInstance.
 */
public class UniModule {
}
